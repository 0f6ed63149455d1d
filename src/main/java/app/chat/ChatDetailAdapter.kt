/*
 * Turns a list of messages into RecyclerView rows of two kinds: rows whose id is "AD" become
 * native ad slots, and all other rows become message cards. For a message row, the day label and
 * the clock time are both derived from the row's time string. The day label is hidden when the row
 * above falls on the same day, and a checkbox appears when the selection tracker holds the row's
 * position. For an ad row, the first bind starts an ad request and hands the holder to the loader
 * callback; later binds, once the holder's nativeAd is set, inflate and show the ad view. Both
 * listOfMessages and selectionTracker must be assigned before any row is bound.
 */
package app.chat

import android.app.Activity
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ads.NativeAdFailedLogger
import app.ads.NativeBannerAdLoader
import app.chat.binding.AdViewContainerBinding
import app.chat.binding.ChatItemBindingBase
import com.app.unseen.adUtils.isPurchased
import com.app.unseen.adUtils.populateFullAdView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.unseen.nolastseen.withoutseen.message.unseenread.R
import app.format.DateFormatter
import app.ui.helpers.isNetworkAvailable
import app.model.MessagesList
import app.model.MessagesListCard
import java.text.SimpleDateFormat

class ChatDetailAdapter(@JvmField val context: Activity, @JvmField val ticker: String?, @JvmField val adPlacement: Int) : RecyclerView.Adapter<ChatDetailAdapter.ViewHolder>() {
    /**
     * Keys are row positions as Long, the same values getItemId returns; it is dereferenced with
     * !! for every message row.
     */
    @JvmField
    var selectionTracker: SelectionTracker<Long>? = null

    init {
        // The selection library needs stable ids; here each id is just the position (see
        // getItemId).
        setHasStableIds(true)
    }

    @JvmField
    val dateParser = DateFormatter()
    /**
     * Shared across bind calls: it is overwritten on every message bind and ends up holding the
     * label of the last row bound, which is not always the row above on screen.
     */
    @JvmField
    var lastDateHeader: String = ""
    /**
     * Touching it before assignment, even through getItemCount, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listOfMessages: ArrayList<MessagesList>

    override fun getItemViewType(position: Int): Int {
        // Type 1 marks an ad slot and 0 a message row; onCreateViewHolder and onBindViewHolder
        // branch on these same two numbers.
        return if (listOfMessages[position].id == "AD") 1 else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            var sameDayAsAbove = false
            if (position == 0) {
                // The first row keeps sameDayAsAbove false, so its day header is always visible.
                lastDateHeader = dateParser.formatDayLabel(listOfMessages[position].time!!)
            } else if (position >= 1) {
                lastDateHeader = dateParser.formatDayLabel(listOfMessages[position].time!!)
                // sameDayAsAbove is true when this row falls on the same day as the row above. The
                // header is then hidden, so each day's label appears once.
                sameDayAsAbove = (lastDateHeader == dateParser.formatDayLabel(listOfMessages[position - 1].time!!))
            }

            // The stored time must match yyyy-MM-dd'T'HH:mm:ss.SSS or parse throws; a time of
            // 14:05:09.123 is shown as 02:05 PM, with the AM/PM marker taken from the default
            // locale.
            val onlyTime = SimpleDateFormat("hh:mm a").format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(listOfMessages[position].time!!)!!)
            // The icon is picked from the row's own ticker package name; any package not listed
            // gives 0.
            val item = MessagesListCard(
                listOfMessages[position].id,
                listOfMessages[position].title,
                listOfMessages[position].msg,
                when (listOfMessages[position].ticker) {
                    "org.telegram.messenger" -> R.drawable.telegram_chatbox
                    "com.whatsapp" -> R.drawable.whatsapp_chatbox_icon
                    "com.facebook.orca" -> R.drawable.messenger_chatbox_icon
                    "com.instagram.android" -> R.drawable.chat_instagram_icon
                    "com.kakao.talk" -> R.drawable.talk_chatbox
                    "com.imo.android.imoim" -> R.drawable.imo_chatbox
                    "com.vkontakte.android" -> R.drawable.vk_chatbox
                    "jp.naver.line.android" -> R.drawable.line_chatbox
                    "com.viber.voip" -> R.drawable.viber_chatbox
                    else -> 0
                },
                onlyTime,
                lastDateHeader
            )

            val messageHolder = holder as ViewHolder.MessagesViewHolder
            // Selection is looked up by position, which matches the stable ids.
            val isSelected = selectionTracker!!.isSelected(position.toLong())
            val binding = messageHolder.binding
            binding.item = item
            binding.checkBox.visibility = if (isSelected) View.VISIBLE else View.GONE
            binding.dayText.visibility = if (sameDayAsAbove) View.GONE else View.VISIBLE
            binding.rowLayout.setOnClickListener(ItemClickListener(item, binding, messageHolder, 0))
        } else {
            val adHolder = holder as ViewHolder.AdViewHolder

            // Ads load only when the app is not purchased, the network is up and this adapter was
            // built with adPlacement 1; otherwise the ad row is left untouched.
            if (!context.isPurchased() && context.isNetworkAvailable() && adPlacement == 1) {
                // No ad is displayed in this pass. A new request starts on each bind for as long
                // as the holder's nativeAd stays null.
                if (adHolder.nativeAd == null) {
                    val builder = AdLoader.Builder(context, context.getString(R.string.messageDetailNativeID))
                    val container = adHolder.binding.adContainer
                    // The loader callback receives the row's container together with a
                    // NativeAdSetter that wraps this holder.
                    builder.forNativeAd(NativeBannerAdLoader(context, NativeAdSetter(adHolder), container))

                    val videoOptionsBuilder = VideoOptions.Builder()
                    videoOptionsBuilder.setStartMuted(true)
                    val videoOptions = videoOptionsBuilder.build()
                    // Native ad options carrying the video options
                    try {
                        // A RemoteException is only logged, so the ad request still goes ahead
                        // without these options.
                        builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                    } catch (e: RemoteException) {
                        Log.e("Ads", "Failed to specify native ad options", e)
                    }

                    // Second set of native ad options, without video options
                    try {
                        builder.withNativeAdOptions(NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).build())
                    } catch (e: RemoteException) {
                        Log.e("Ads", "Failed to specify native ad options", e)
                    }

                    // Load failures go to NativeAdFailedLogger; nothing here retries.
                    val adLoader = builder.withAdListener(NativeAdFailedLogger()).build()
                    adLoader.loadAd(AdRequest.Builder().build())
                } else {
                    val adContainer = adHolder.binding.adContainer
                    val nativeAd = adHolder.nativeAd!!

                    // A fresh ad view is inflated on every bind of a loaded row.
                    val adView = LayoutInflater.from(context).inflate(R.layout.adview_native_ad_media, null, false) as NativeAdView
                    populateFullAdView(nativeAd, adView)
                    adContainer.visibility = View.VISIBLE
                    // Clearing first keeps exactly one ad view in the container when the row is
                    // rebound.
                    adContainer.removeAllViews()
                    adContainer.addView(adView)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewBinding
        return if (viewType == 0) {
            binding = ChatItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
            // Each message holder carries the adapter's ticker.
            ViewHolder.MessagesViewHolder(binding, ticker)
        } else {
            binding = AdViewContainerBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.ad_view_container, parent, false)
            )
            ViewHolder.AdViewHolder(binding)
        }
    }

    override fun getItemCount(): Int = listOfMessages.size

    /**
     * The id is the position, so ids move whenever rows are inserted or removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()



    /**
     * Every holder has a nativeAd slot, but it is read only for ad rows.
     */
    abstract class ViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField
        var nativeAd: NativeAd? = null

        class AdViewHolder(@JvmField val binding: AdViewContainerBinding) : ViewHolder(binding)

        class MessagesViewHolder(@JvmField val binding: ChatItemBindingBase, @JvmField val ticker: String?) : ViewHolder(binding)
    }
}
