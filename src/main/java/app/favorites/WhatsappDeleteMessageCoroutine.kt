/*
 * Holds a view model and message id, and deletes that message when invoked.
 */
package app.favorites

class WhatsappDeleteMessageCoroutine(
    private val viewModel: WhatsappViewModel,
    private val messageId: String?
) {
    suspend operator fun invoke() {
        // A null messageId throws here, so clearMessage is never reached.
        viewModel.whatsappData.deleteMessage(messageId!!)
        viewModel.whatsappData.clearMessage(messageId)
    }
}
