/*
 * Observes the view model's gif list for the view's lifetime and hands each update to the adapter.
 * It then launches LoadGifs on the IO dispatcher for the package's gif folder.
 */
package app.unseen.media;

import androidx.fragment.app.FragmentActivity;

import app.favorites.MediaViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import storage.StoragePaths;

import viewmodel.LoadGifs;

/**
 * Lists gifs for the WhatsApp or WhatsApp Business package in targetPackage. For any other
 * package no load is launched and the list stays empty.
 */
public final class GifsFragment extends PermissionsFragment {
    @Override
    public final void loadMedia() {
        // Runs first so the permission panel hides and the empty view shows before any list
        // arrives.
        super.loadMedia();
        getViewModel().gifsData.observe(getViewLifecycleOwner(), list -> {
            if (adapter != null) {
                adapter.submitList(list);
            }
        });
        FragmentActivity activity = getActivity();
        if (activity != null) {
            String path = null;
            if (Intrinsics.areEqual(targetPackage, "com.whatsapp")) {
                path = StoragePaths.getWhatsAppGifsPath(activity);
            } else if (Intrinsics.areEqual(targetPackage, "com.whatsapp.w4b")) {
                path = StoragePaths.getBusinessWhatsAppGifsPath(activity);
            }
            if (path != null) {
                MediaViewModel viewModel = getViewModel();
                String folder = path;
                // Launched in the view model's scope, so the load outlives a destroyed view and is
                // cancelled only when the view model is cleared. folder is a final copy that the
                // lambda can capture.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new LoadGifs(viewModel, folder).invoke(continuation));
            }
        }
    }
}
