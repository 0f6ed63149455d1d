package messengers

import com.app.unseen.storage.DB

class GalleryRepository(@JvmField val database: DB)
