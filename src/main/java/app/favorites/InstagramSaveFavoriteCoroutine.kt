/*
 * Saves a message as an Instagram favorite by copying its id, title and image into a Favorites
 * record.
 */
package app.favorites

import app.model.Favorites
import app.model.UserMessagesCard

class InstagramSaveFavoriteCoroutine(
    private val viewModel: InstagramViewModel,
    private val message: UserMessagesCard
) {
    suspend operator fun invoke() {
        viewModel.instagramData.saveFavorites(
            Favorites(
                message.id,
                message.title,
                message.img
            )
        )
    }
}
