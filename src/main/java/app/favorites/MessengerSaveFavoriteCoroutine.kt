/*
 * Inserts a favorite built from the card's id, title and image, and discards the DAO's return
 * value.
 */
package app.favorites

import app.model.Favorites
import app.model.UserMessagesCard

suspend fun messengerSaveFavorite(viewModel: MessengerViewModel, message: UserMessagesCard) {
    viewModel.messengerData.database.dao.insertFavorite(Favorites(message.id, message.title, message.img))
}
