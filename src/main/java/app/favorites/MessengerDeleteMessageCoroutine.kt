/*
 * Deletes the user row and then the favorite row stored under messageId.
 */
package app.favorites

suspend fun messengerDeleteMessage(viewModel: MessengerViewModel, messageId: String) {
    viewModel.messengerData.database.dao.deleteUser(messageId)
    viewModel.messengerData.database.dao.deleteFavorite(messageId)
}
