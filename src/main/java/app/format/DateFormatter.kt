/*
 * Turns timestamp strings in the pattern yyyy-MM-dd'T'HH:mm:ss.SSS into calendar-day labels or
 * Dates, and turns Dates into relative "ago" phrases measured against the current clock. Each call
 * builds its own SimpleDateFormat and Calendar objects, so calls share no formatting state. The
 * class also has interface methods with empty or pass-through bodies, a KeyPairGenerator factory,
 * Parcel marshalling of a list and a table from integer codes to fixed rates.
 */
package app.format

import a8.y_2
import android.os.Bundle
import android.os.Parcel
import b9.ah2
import b9.b0
import b9.e0_2
import b9.j_2
import b9.m_2
import b9.qx1
import b9.uz1
import b9.w92
import b9.wh0
import b9.wk
import h9.vc_2
import ie.d0_2
import app.format.h1_2
import app.format.j1_2
import p7.a_2
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.concurrent.Executor

class DateFormatter() : h1_2, m_2, y_2, qx1, uz1, w92, ah2 {

    constructor(value: d0_2) : this()

    override fun s(value: b0) {
    }

    override fun r() {
    }

    override fun u(first: Int, second: Int): e0_2 {
        return j_2()
    }

    @Throws(ParseException::class)
    fun formatDayLabel(
        dateString: String,
    ): String {
        // The pattern has no zone field, so the text is read in the default time zone. Parse
        // throws ParseException when the start of the string does not match the pattern.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        val date: Date = sdf.parse(dateString)!!
        val d: Calendar? = Calendar.getInstance()
        d?.setTime(date) // my date object
        val todayCal: Calendar = Calendar.getInstance()
        val yesterdayCal: Calendar = Calendar.getInstance()
        yesterdayCal.add(Calendar.DATE, -1) // suppose that if today is 6 march , then yesterday is 5 march
        val weakCal: Calendar = Calendar.getInstance()
        weakCal.add(Calendar.DAY_OF_WEEK_IN_MONTH, -1) // suppose that if today is 6 march , then weak date is 27 feb

        // Matching both YEAR and DAY_OF_YEAR compares calendar days and ignores the time, so 00:01
        // and 23:59 on the current day both give "Today ". The year check stops the same day
        // number in another year from matching.
        if (d != null && d.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR) && d.get(Calendar.DAY_OF_YEAR) == todayCal.get(Calendar.DAY_OF_YEAR)) {
            return "Today "
        } else if (d != null && d.get(Calendar.YEAR) == yesterdayCal.get(Calendar.YEAR) && d.get(Calendar.DAY_OF_YEAR) == yesterdayCal.get(Calendar.DAY_OF_YEAR)) {
            return "Yesterday "
        } else {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            val cal1: Calendar = Calendar.getInstance()
            val date1: Date = sdf.parse(dateString)!!
            cal1.setTime(date1) // my date object
            val dayOfWeek: String
            dayOfWeek = when (cal1.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> {
                    "Sun"
                }
                Calendar.MONDAY -> {
                    "Mon"
                }
                Calendar.TUESDAY -> {
                    "Tue"
                }
                Calendar.WEDNESDAY -> {
                    "Wed"
                }
                Calendar.THURSDAY -> {
                    "Thur"
                }
                Calendar.FRIDAY -> {
                    "Fri"
                }
                Calendar.SATURDAY -> {
                    "Sat"
                }
                 else -> {""}
            }
            // Calendar.MONTH counts from zero, hence the +1. Day and month are not zero-padded, so
            // a Tuesday on day 5 of month 3 of 2024 gives "Tue 5/3/2024".
            return  "$dayOfWeek ${cal1.get(Calendar.DATE)}/${cal1.get(Calendar.MONTH) + 1}/${cal1.get(Calendar.YEAR)}"


        }
    }


    fun timeAgo(date: Date?): String {
        var time = date!!.time
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000
        }
        val now: Long = Calendar.getInstance().time.time
        // Timestamps that are in the future, zero or negative all return the fixed text "days
        // ago".
        if (time > now || time <= 0) {
            return "days ago"
        }

        val diff = now - time
        // Bounds are tested from smallest up (1 min, 2 min, 1 h, 2 h, 1 day, 2 days), and counts
        // truncate by integer division. A diff of 150000 ms gives "2 minutes ago", 10800000 ms
        // gives "3 hours ago" and 90000000 ms gives "yesterday".
        return when {
            diff < 60000L -> {
                "few moments ago"
            }
            diff < 120000L -> {
                "1 minute ago"
            }
            diff < 3600000L -> {
                ""+diff / 60000 + " minutes ago"
            }
            diff < 7200000L -> {
                "1 hour ago"
            }
            diff < 86400000L -> {
                ""+diff / 3600000 + " hours ago"
            }
            diff < 172800000L -> {
                "yesterday"
            }
            else -> {
                ""+diff / 86400000 + " days ago"
            }
        }
    }

    override fun a_7(): Any? {
        val instance = j1_2.b
        return vc_2.v.a().b()
    }

    override fun b(value: Long): Long {
        return value
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun c(algorithm: String, provider: Provider?): Any {
        // The provider-specific overload is used only when the provider is non-null. Either call
        // throws NoSuchAlgorithmException when the algorithm is unavailable.
        return if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
    }

    // Packs the list into a bundle under "c" and returns the marshalled parcel bytes
    fun marshall(list: List<*>): ByteArray {
        val parcelables = a_2.b(list)
        val bundle = Bundle()
        bundle.putParcelableArrayList("c", parcelables)
        // Parcel.obtain takes a parcel from a shared pool, so the bytes are read out before
        // recycle returns it to the pool.
        val parcel = Parcel.obtain()
        parcel.writeBundle(bundle)
        val bytes = parcel.marshall()
        parcel.recycle()
        return bytes
    }

    fun parseDate(str: String): Date {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(str) as Date
    }

    companion object {
        @JvmField
        val INSTANCE = DateFormatter()

        // Unknown codes are rejected
        @JvmStatic
        fun rateFor(code: Int): Int {
            return when (code) {
                5 -> 80000
                // Codes 6 and 18 share one rate. Gaps in the list, such as 13 and 19, fall through
                // to the throwing branch.
                6, 18 -> 768000
                7 -> 192000
                8 -> 2250000
                9 -> 40000
                10 -> 100000
                11 -> 16000
                12 -> 7000
                14 -> 3062500
                15 -> 8000
                16 -> 256000
                17 -> 336000
                20 -> 63750
                else -> throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun singletonIfEnabled(value: Any?, executor: Executor): Set<*> {
            // The check's result is cast to Boolean, so any other type throws ClassCastException.
            // Both returned sets are immutable.
            if (wk.a.e() as Boolean) {
                return Collections.singleton(wh0(value, executor))
            }
            return Collections.emptySet<Any>()
        }
    }
}
