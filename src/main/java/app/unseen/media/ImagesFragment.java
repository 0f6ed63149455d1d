/*
 * Shows image files for one of five messenger package names in the fragment's list. loadMedia runs
 * the parent step, then observes the view model's images. The observer passes each list through
 * ListUpdater to the shared adapter. It then picks the image folder for targetPackage and starts
 * LoadImages on the IO dispatcher in the view model's scope. The WhatsApp names use dedicated
 * StoragePaths lookups. Viber, Line and Imo build a path under this app's files directory and pass
 * it through getAppMediaPath. An unmatched package loads nothing.
 */
package app.unseen.media;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import viewmodel.LoadImages;
import app.favorites.MediaViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;
import kotlin.Unit;

import storage.StoragePaths;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImagesFragment extends PermissionsFragment {
    @Override
    public final void loadMedia() {
        super.loadMedia();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack observers on images.
        getViewModel().images.observe(getViewLifecycleOwner(), new ImagesObserver(new ListUpdater()));
        // FragmentActivity is a Context, so the activity serves directly as ctx for the path
        // lookups.
        Context ctx = getActivity();
        if (ctx != null) {
            String path = null;
            // A switch on a String throws NullPointerException for null, so targetPackage must be
            // set before loadMedia runs.
            switch (targetPackage) {
                case "com.whatsapp":
                    path = StoragePaths.getWhatsAppImagesPath(ctx);
                    break;
                case "com.whatsapp.w4b":
                    path = StoragePaths.getBusinessWhatsAppImagesPath(ctx);
                    break;
                case "com.viber.voip":
                    // getFilesDir returns a File whose string form is joined with the suffix; for
                    // a files directory F the argument is F followed by "/Viber/Media/Images".
                    path = StoragePaths.getAppMediaPath(ctx.getFilesDir() + "/Viber/Media/Images");
                    break;
                case "jp.naver.line.android":
                    // Same pattern as Viber: the Line images subfolder under this app's own files
                    // directory.
                    path = StoragePaths.getAppMediaPath(ctx.getFilesDir() + "/Line/Media/Images");
                    break;
                case "com.imo.android.imoim":
                    // Same pattern again, with the Imo images subfolder.
                    path = StoragePaths.getAppMediaPath(ctx.getFilesDir() + "/Imo/Media/Images");
                    break;
            }
            // No case matched, or a lookup returned null, so no load is launched.
            if (path != null) {
                MediaViewModel viewModel = getViewModel();
                Objects.requireNonNull(viewModel);
                // The lambda below needs a variable that is not reassigned.
                String folder = path;
                // Like the WhatsApp-only fragments, this names the background dispatcher
                // explicitly. The job is still tied to the view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new LoadImages(viewModel, folder).invoke(continuation));
            }
        }
    }

    public final class ListUpdater extends Lambda implements Function1 {
        public ListUpdater() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            // The cast throws for any value that is not an ArrayList; null passes through to
            // submitList.
            ArrayList it = (ArrayList) obj;
            ListAdapter listAdapter = ImagesFragment.this.adapter;
            // While adapter is null, updates are discarded and not replayed later.
            if (listAdapter != null) {
                listAdapter.submitList(it);
            }
            return Unit.INSTANCE;
        }
    }

    public final class ImagesObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        public ImagesObserver(Function1 function) {
            this.function = function;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                return false;
            }
            // Two observers are equal when their wrapped functions are equal. A new ListUpdater
            // per call keeps observers from separate calls distinct.
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }

        @Override // kotlin.jvm.internal.FunctionAdapter
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            // Derived from the delegate so hash-based lookups agree with equals.
            return this.function.hashCode();
        }
    }
}
