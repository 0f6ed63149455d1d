/*
 * Deletes the user row and then the favorite row under messageId through whatsappData.
 */
package app.favorites

suspend fun whatsappBusinessDeleteMessage(viewModel: WhatsappBusinessViewModel, messageId: String) {
    viewModel.whatsappData.database.dao.deleteUser(messageId)
    viewModel.whatsappData.database.dao.deleteFavorite(messageId)
}
