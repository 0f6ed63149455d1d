/*
 * Saves a message through the WhatsApp view model's data, passing the card as given.
 */
package app.favorites

import app.model.UserMessagesCard

class WhatsappSaveFavoriteCoroutine(
    private val viewModel: WhatsappViewModel,
    private val message: UserMessagesCard
) {
    suspend operator fun invoke() {
        viewModel.whatsappData.saveMessage(message)
    }
}
