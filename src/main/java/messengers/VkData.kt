/*
 * Only carries the shared database handle, exposed to Java as a field.
 */
package messengers

import com.app.unseen.storage.DB

class VkData(@JvmField val database: DB)
