package app.ui.helpers

import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope

/**
 * Explains nothing before a permission request is repeated.
 */
class NoOpRationale : ExplainReasonCallback {
    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
    }

    companion object {
        @JvmField
        val instance = NoOpRationale()
    }
}
