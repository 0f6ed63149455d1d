/*
 * Called with a favorite flag, this opens the options bottom sheet for a MessengerChatListAdapter
 * card, wired to that adapter's listener.
 */
package app.chat

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Lambda
import app.model.UserMessagesCard
import app.ui.MessageOptionsSheet

class MessengerOptionsSheetOpener(
    @JvmField val card: UserMessagesCard,
    @JvmField val host: MessengerChatListAdapter
) : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(isFavorite: Any): Any {
        // Only a Boolean is accepted; true maps to 2 and false to 1 in setup.
        val favorite = isFavorite as Boolean
        val optionsSheet = MessageOptionsSheet()
        optionsSheet.setup(if (favorite) 2 else 1, card, host.listener)
        // The sheet is shown through the adapter's context, which must be an AppCompatActivity.
        val supportFragmentManager: FragmentManager = (host.context as AppCompatActivity).supportFragmentManager
        optionsSheet.show(supportFragmentManager, "FavoritesBottomSheet")
        return Unit
    }
}
