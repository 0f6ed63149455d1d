/*
 * Registers the app's container definitions on the Module it is invoked with. The Room database,
 * the preferences, the purchase state and the data repositories are singles, and the screens' view
 * models are viewModel definitions. Each get() is resolved by type when the definition is first
 * created, so the order of the lines does not matter. MediaData takes the Android context rather
 * than a resolved dependency.
 */
package app.di

import androidx.room.Room
import app.favorites.AllViewModel
import app.favorites.ChatDetailMessagesViewModel
import app.favorites.FavoriteMessagesViewModel
import app.favorites.InstagramViewModel
import app.favorites.MediaViewModel
import app.favorites.MessengerViewModel
import app.favorites.WhatsappBusinessViewModel
import app.favorites.WhatsappViewModel
import com.app.unseen.storage.DB
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import purchase.ProVersionViewModel
import repository.AllData
import repository.MessengerData
import repository.ChatDetailMessagesData
import repository.InstagramData
import repository.MediaData
import repository.WhatsappData
import storage.AppPreferences
import viewmodel.RemoteConfigViewModel

/**
 * The definitions that the app resolves from the container.
 */
class AppModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Builds one database per container on first request. androidContext() throws if the
        // container was started without an Android context.
        module.single { Room.databaseBuilder(androidContext(), DB::class.java, "unseen_database").build() }
        module.single { AppPreferences(androidContext()) }
        // A single rather than a viewModel, so every screen shares one ProVersionViewModel
        // instance.
        module.single { ProVersionViewModel() }
        module.single { AllData(get()) }
        module.single { ChatDetailMessagesData(get()) }
        module.single { MessengerData(get()) }
        module.single { WhatsappData(get()) }
        module.single { InstagramData(get()) }
        module.single { MediaData(androidContext()) }
        module.viewModel { RemoteConfigViewModel() }
        module.viewModel { AllViewModel(get()) }
        module.viewModel { FavoriteMessagesViewModel(get()) }
        module.viewModel { ChatDetailMessagesViewModel(get()) }
        module.viewModel { WhatsappViewModel(get()) }
        module.viewModel { WhatsappBusinessViewModel(get()) }
        module.viewModel { MessengerViewModel(get()) }
        module.viewModel { InstagramViewModel(get()) }
        module.viewModel { MediaViewModel(get()) }
    }

    companion object {
        /**
         * JvmField exposes instance to Java callers as a static field.
         */
        @JvmField
        val instance = AppModule()
    }
}
