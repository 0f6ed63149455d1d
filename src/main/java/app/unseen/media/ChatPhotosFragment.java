/*
 * Shows the photo files of a chosen messenger in the fragment's list. loadMedia runs the parent
 * step, then observes the view model's images. The observer wraps a ListUpdater, which hands each
 * list to the shared adapter. For the two WhatsApp package names only, it looks up the photos
 * folder and launches LoadPhotos on the IO dispatcher in the view model's scope. Any other
 * targetPackage registers the observer but loads nothing.
 */
package app.unseen.media;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import viewmodel.LoadPhotos;
import app.favorites.MediaViewModel;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

import storage.StoragePaths;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatPhotosFragment extends PermissionsFragment {
    @Override
    public final void loadMedia() {
        super.loadMedia();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack observers on images.
        getViewModel().images.observe(getViewLifecycleOwner(), new ChatPhotosObserver(new ListUpdater()));
        FragmentActivity activity = getActivity();
        if (activity != null) {
            String path = null;
            // Intrinsics.areEqual compares with equals and treats a null targetPackage as unequal
            // rather than throwing.
            if (Intrinsics.areEqual(targetPackage, "com.whatsapp")) {
                path = StoragePaths.getWhatsAppPhotosPath(activity);
            } else if (Intrinsics.areEqual(targetPackage, "com.whatsapp.w4b")) {
                path = StoragePaths.getBusinessWhatsAppPhotosPath(activity);
            }
            if (path != null) {
                MediaViewModel viewModel = getViewModel();
                Objects.requireNonNull(viewModel);
                // The lambda below needs a variable that is not reassigned.
                String folder = path;
                // Each call launches a fresh job, so calling loadMedia twice runs two loads of the
                // same folder in parallel.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new LoadPhotos(viewModel, folder).invoke(continuation));
            }
        }
    }

    public final class ListUpdater extends Lambda implements Function1 {
        public ListUpdater() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            // The unchecked cast assumes images only ever holds ArrayList values.
            ArrayList it = (ArrayList) obj;
            ListAdapter listAdapter = ChatPhotosFragment.this.adapter;
            // A null adapter silently skips the update; it is not retried when the adapter appears
            // later.
            if (listAdapter != null) {
                listAdapter.submitList(it);
            }
            // Function1 must return a value, so Unit.INSTANCE stands for no result.
            return Unit.INSTANCE;
        }
    }

    public final class ChatPhotosObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        public ChatPhotosObserver(Function1 function) {
            this.function = function;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                return false;
            }
            // Only the delegate is compared, so the observer's own identity plays no part in
            // equality.
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }

        @Override // kotlin.jvm.internal.FunctionAdapter
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            // hashCode uses the same delegate as equals, so equal observers share a hash.
            return this.function.hashCode();
        }
    }
}
