/*
 * Ignores both the scope and the denied list, so no settings prompt is shown. One shared instance,
 * a static field for Java, serves every request.
 */
package callbacks

import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope

/**
 * Sends nobody to the app settings for permissions denied for good.
 */
class NoOpCallback : ForwardToSettingsCallback {
    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
    }

    companion object {
        @JvmField
        val instance = NoOpCallback()
    }
}
