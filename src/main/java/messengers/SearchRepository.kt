package messengers

import com.app.unseen.storage.DB

class SearchRepository(@JvmField val database: DB)
