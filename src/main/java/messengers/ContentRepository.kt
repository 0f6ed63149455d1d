package messengers

import com.app.unseen.storage.DB

class ContentRepository(@JvmField val database: DB)
