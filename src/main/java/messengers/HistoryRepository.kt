package messengers

import com.app.unseen.storage.DB

class HistoryRepository(@JvmField val database: DB)
