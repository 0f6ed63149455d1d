/*
 * Passes true to the callback when the list holds any favorite.
 */
package app.favorites

import app.model.Favorites

fun notifyWhatsappBusinessIsFavorite(callback: (Boolean) -> Unit, list: List<Favorites>) {
    callback(!list.isEmpty())
}
