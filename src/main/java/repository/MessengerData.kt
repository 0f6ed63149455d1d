/*
 * Only carries the shared database handle, exposed to Java as a field.
 */
package repository

import com.app.unseen.storage.DB

class MessengerData(@JvmField val database: DB)
