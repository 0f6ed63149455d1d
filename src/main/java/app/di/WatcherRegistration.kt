package app.di

import android.app.Application
import app.media.MediaFileObserver
import com.app.unseen.app.MyUnseenApp

/**
 * Keeps the observer in the app's list and starts it. FileObserverService.onStartCommand runs on
 * every startService, so an observer for a folder pair that is already watched is not added again.
 */
fun registerWatcher(app: Application, observer: MediaFileObserver) {
    val listeners = (app as MyUnseenApp).listeners
    if (listeners.any { it.srcDir == observer.srcDir && it.destDir == observer.destDir }) {
        return
    }
    listeners.add(observer)
    observer.startWatching()
}
