package app.inbox

import app.model.Favorites
import app.model.Messages
import app.model.User
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The DAO's suspend methods take their Continuation as a last parameter, as Java sees them; these
// let Kotlin callers call them as suspend functions.

suspend fun MessageDao.insertFavorite(favorites: Favorites): Long =
    suspendCoroutineUninterceptedOrReturn { insertFavorite(favorites, it) }

suspend fun MessageDao.insertUser(user: User): Unit =
    suspendCoroutineUninterceptedOrReturn { insertUser(user, it) }

suspend fun MessageDao.deleteUser(uId: String): Unit =
    suspendCoroutineUninterceptedOrReturn { deleteUser(uId, it) }

suspend fun MessageDao.insertMessage(messages: Messages): Unit =
    suspendCoroutineUninterceptedOrReturn { insertMessage(messages, it) }
