/*
 * Adapts a PermissionX RequestCallback to a one-argument function, passing on only the overall
 * grant flag.
 */
package app.ui.helpers

import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.callback.RequestCallback

/**
 * Hands onResult whether every requested permission was granted.
 */
class PermissionResultCallback(
    private val onResult: (allGranted: Boolean) -> Unit,
    private val activity: FragmentActivity,
    private val kind: Int
) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        // Resolves to the onResult property's lambda, not back into this method.
        onResult(allGranted)
    }
}
