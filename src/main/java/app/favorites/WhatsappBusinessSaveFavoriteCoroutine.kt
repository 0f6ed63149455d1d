/*
 * Saves a message through the WhatsApp Business view model's data, passing the card as given.
 */
package app.favorites

import app.model.UserMessagesCard

class WhatsappBusinessSaveFavoriteCoroutine(
    private val viewModel: WhatsappBusinessViewModel,
    private val message: UserMessagesCard
) {
    suspend operator fun invoke() {
        viewModel.whatsappData.saveMessage(message)
    }
}
