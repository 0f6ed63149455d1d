package repository

import com.app.unseen.storage.DB

class CacheStorage(@JvmField val database: DB)
