/*
 * Inserts a favorite built from the card's id, title and image, and stores the DAO's returned Long
 * in the shared holder.
 */
package app.favorites

import android.util.Log
import app.model.Favorites
import app.model.UserMessagesCard
import kotlin.jvm.internal.Ref

suspend fun allSaveFavorite(idHolder: Ref.ObjectRef<Long>, viewModel: AllViewModel, message: UserMessagesCard) {
    idHolder.element = viewModel.allData.database.dao
        .insertFavorite(Favorites(message.id, message.title, message.img))
    // Logs the stored value at error level under the tag "TAG".
    Log.e("TAG", "Test:: " + idHolder.element)
}
