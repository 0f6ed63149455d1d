/*
 * Checks the Room DAO against a fresh in-memory database under Robolectric. One sender with two
 * messages should list as a single conversation carrying the later message's text, and only under
 * its own ticker. Marking the sender read should update every message, and deleting the sender
 * should remove its messages too. JUnit builds a new instance for each test, so each test gets its
 * own database.
 */
package app.inbox

import android.app.Application
import androidx.room.Room
import app.model.Messages
import app.model.User
import com.app.unseen.storage.DB
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageDaoTest {

    /**
     * allowMainThreadQueries lets the blocking DAO calls and the raw column() queries run on the
     * test thread, which Room otherwise refuses.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DB::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.getDao()

    /**
     * Reads the first column of each row as a string, in cursor order, and closes the cursor
     * through use.
     */
    private fun column(sql: String) = db.query(sql, null).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }

    @Test
    fun storesConversationMarksReadAndDeletesWithUser() = runBlocking {
        dao.insertUser(User("alice", "Alice", byteArrayOf(1)))
        dao.insertMessage(Messages("100", "com.whatsapp", "hi", "t1", "alice", "Unread"))
        dao.insertMessage(Messages("101", "com.whatsapp", "are you there?", "t2", "alice", "Unread"))

        val chats = dao.getConversations().first()
        assertEquals(listOf("Alice" to "are you there?"), chats.map { it.title to it.msg })
        // The ticker filter should match the stored package exactly and return nothing for any
        // other package.
        assertEquals(1, dao.getConversationsByTicker("com.whatsapp").first().size)
        assertEquals(0, dao.getConversationsByTicker("com.facebook.orca").first().size)

        dao.markAsRead("alice")
        assertEquals(listOf("Read", "Read"), column("SELECT msgStatus FROM messages"))

        dao.deleteUser("alice")
        assertEquals(0, dao.getConversations().first().size)
        // count(*) comes back as the string "0" because column() reads every value with getString.
        assertEquals(listOf("0"), column("SELECT count(*) FROM messages"))
    }
}
