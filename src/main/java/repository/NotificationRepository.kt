/*
 * Gets the database from Koin at construction, so Koin must be started before the first instance
 * is made.
 */
package repository

import android.content.Context
import com.app.unseen.storage.DB
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Built by the notification service for each insert; the database is the app's single one from Koin.
 */
class NotificationRepository(context: Context) : KoinComponent {
    @JvmField val database: DB = get()
}
