/*
 * Runs on any completion of the fetch task, successful or not. It reads the settings, which fall
 * back to defaults for keys without values, stores them in the view model and passes them to the
 * callback.
 */
package services

import android.app.Activity
import com.app.unseen.remoteConfig.RemoteConfigAdSettings
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import viewmodel.RemoteConfigViewModel

/**
 * Hands the ad settings on once remote config is fetched and activated.
 */
class RemoteConfigCompleteListener(
    private val viewModel: RemoteConfigViewModel,
    private val activity: Activity,
    private val callback: (RemoteConfigAdSettings) -> Unit,
) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        val settings = viewModel.readSettings(activity)
        viewModel.adSettings.value = settings
        callback(settings)
    }
}
