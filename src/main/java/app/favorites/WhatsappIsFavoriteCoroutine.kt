/*
 * Holds a view model, card and callback, and when invoked looks up the card's favorites in the
 * caller's context.
 */
package app.favorites

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.UserMessagesCard

class WhatsappIsFavoriteCoroutine(
    private val viewModel: WhatsappViewModel,
    private val message: UserMessagesCard,
    private val callback: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        val favorites = viewModel.whatsappData.findFavorites(message)
        withContext(Dispatchers.Main) {
            // The result goes to the callback on the main dispatcher: true if at least one
            // favorite was found.
            callback.invoke(favorites.isNotEmpty())
        }
    }
}
