/*
 * Handles two click actions chosen by mode. Mode 0 forwards the tapped media entry to the
 * adapter's onItemClick callback and does nothing when no callback is set. Any other mode closes
 * the main activity's drawer and shows a new RateUsDialog through the activity's support fragment
 * manager.
 */
package app.chat;

import kotlin.jvm.functions.Function1;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.app.unseen.ui.MainActivity;
import app.chat.binding.DrawerLayoutBinding;
import app.model.MediaModel;
import app.ui.RateUsDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object target;

    public PhotoClickListener(Object owner, Object target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                PhotosAdapter adapter = (PhotosAdapter) this.owner;
                MediaModel media = (MediaModel) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(media, "$m");
                // onItemClick is read at tap time, so a callback assigned after the row was bound
                // still receives the tap.
                Function1 onItemClick = adapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(media);
                }
                return;
            }
            default: {
                DrawerLayoutBinding binding = (DrawerLayoutBinding) this.owner;
                FragmentActivity activity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding.drawerEnd.closeDrawers();
                // A new dialog instance is created on every tap; the tag is the name under which
                // the fragment manager records it.
                new RateUsDialog().show(activity.getSupportFragmentManager(), "RateUsDialog");
                return;
            }
        }
    }
}
