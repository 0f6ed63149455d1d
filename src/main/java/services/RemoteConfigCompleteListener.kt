package services

import android.app.Activity
import com.app.unseen.remoteConfig.RemoteConfigAdSettings
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.JsonParser
import viewmodel.ExportService

/**
 * Reads the ad settings once remote config is fetched and activated: each key holds a JSON object
 * such as {"value":1}; a key without a value keeps its default.
 */
class RemoteConfigCompleteListener(
    private val viewModel: ExportService,
    private val activity: Activity,
    private val callback: (RemoteConfigAdSettings) -> Unit,
) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        val gson = Gson()
        val json = gson.toJsonTree(viewModel.getDefaultSettings(activity)).asJsonObject
        for (key in json.keySet().toList()) {
            val value = viewModel.remoteConfig.getString(key)
            if (value.isNotEmpty()) json.add(key, JsonParser.parseString(value))
        }
        val settings = gson.fromJson(json, RemoteConfigAdSettings::class.java)
        viewModel.adSettings.value = settings
        callback(settings)
    }
}
