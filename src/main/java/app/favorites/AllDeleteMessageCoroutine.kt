/*
 * Deletes the user row and then the favorite row stored under messageId.
 */
package app.favorites

suspend fun allDeleteMessage(viewModel: AllViewModel, messageId: String) {
    viewModel.allData.database.dao.deleteUser(messageId)
    viewModel.allData.database.dao.deleteFavorite(messageId)
}
