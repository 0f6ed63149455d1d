/*
 * Deletes, then clears, one Instagram message by id through the view model's data.
 */
package app.favorites

class DeleteInstagramMessageCoroutine(
    private val viewModel: InstagramViewModel,
    private val messageId: String?
) {
    suspend operator fun invoke() {
        // A null id throws here, before either call runs.
        viewModel.instagramData.deleteMessage(messageId!!)
        viewModel.instagramData.clearMessage(messageId)
    }
}
