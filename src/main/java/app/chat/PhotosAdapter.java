/*
 * Shows media entries as rows with a thumbnail, name, formatted size and a type icon. Each bind
 * loads the entry's path through Glide at 300 by 300, picks the icon from the type code and
 * attaches PhotoClickListener mode 0. That listener passes the entry to onItemClick. After every
 * list update, onCurrentListChanged runs onListChanged. Entries are diffed by PhotoDiffCallback,
 * and the view type is the entry's type code, although every type inflates the same layout.
 */
package app.chat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;
import views.ViewBindingUtils;
import java.util.List;
import java.util.Objects;
import app.chat.binding.ListItemPhotosBinding;
import app.model.MediaModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PhotosAdapter extends ListAdapter<MediaModel, RecyclerView.ViewHolder> {
    /**
     * Optional hook run after each list update; when null, updates go unreported.
     */
    public Function0<Unit> onListChanged;
    /**
     * Optional tap handler; PhotoClickListener skips the call when this is null.
     */
    public Function1<? super MediaModel, Unit> onItemClick;

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final int getItemViewType(int position) {
        // RecyclerView keeps recycled holders per view type, so a holder is reused only for
        // entries with the same type code, such as 124 for 124.
        return getCurrentList().get(position).type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        Object current = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(current, "currentList[position]");
        MediaModel media = (MediaModel) current;
        // Glide is tied to the image view, and into replaces any earlier request on that view, so
        // a recycled holder does not show the previous entry's image.
        RequestManager requestManager = Glide.with(holder.binding.ivPhoto);
        String path = media.path;
        // override(300, 300) makes Glide load the image at that size instead of the view's
        // measured size.
        Objects.requireNonNull(requestManager);
        ((RequestBuilder) requestManager.as(Drawable.class).load(path).override(300, 300))
                .into(holder.binding.ivPhoto);
        holder.binding.tvName.setText(media.name);
        ListItemPhotosBinding binding = holder.binding;
        // formatFileSize turns the byte count into a localized string, for example 1536 bytes into
        // a kB value.
        binding.tvDesc.setText(Formatter.formatFileSize(binding.root.getContext(), media.size));
        View ivPlay = holder.binding.ivPlay;
        Intrinsics.checkNotNullExpressionValue(ivPlay, "binding.ivPlay");
        // Visibility is reset on every bind because holders are recycled; the default case below
        // changes it again for types without an icon.
        ivPlay.setVisibility(0);
        ImageView playIcon;
        int iconRes;
        // Types 124, 125, 126 and 128 each get their own icon; every other code, including 123 and
        // 127, falls to the default case.
        switch (media.type) {
            case 124:
                playIcon = holder.binding.ivPlay;
                iconRes = R.drawable.ic_play;
                playIcon.setImageResource(iconRes);
                break;
            case 125:
                playIcon = holder.binding.ivPlay;
                iconRes = R.drawable.ic_audio;
                playIcon.setImageResource(iconRes);
                break;
            case 126:
                playIcon = holder.binding.ivPlay;
                iconRes = R.drawable.ic_doc;
                playIcon.setImageResource(iconRes);
                break;
            case 128:
                playIcon = holder.binding.ivPlay;
                iconRes = R.drawable.ic_gif;
                playIcon.setImageResource(iconRes);
                break;
            default: {
                View hiddenPlay = holder.binding.ivPlay;
                Intrinsics.checkNotNullExpressionValue(hiddenPlay, "binding.ivPlay");
                hiddenPlay.setVisibility(8);
                break;
            }
        }
        View root = holder.binding.root;
        // The listener captures this entry, so it is replaced on each bind to follow the entry now
        // at this position.
        root.setOnClickListener(new PhotoClickListener(this, media, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to parent so RecyclerView can attach it; the binding is then
        // assembled by looking up each child by id.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_photos, parent, false);
        // Tracks the id being looked up so a missing view can be reported by name
        int missingId = R.id.cbSelected;
        // cbSelected and cvPhoto are checked only for presence and are not stored in the binding.
        // If a lookup fails, missingId names that view; for example it is tvDesc when the first
        // four are found and tvDesc is not.
        if ((CheckBox) ViewBindingUtils.findChild(view, R.id.cbSelected) != null) {
            missingId = R.id.cvPhoto;
            if ((CardView) ViewBindingUtils.findChild(view, R.id.cvPhoto) != null) {
                missingId = R.id.ivPhoto;
                ImageView ivPhoto = (ImageView) ViewBindingUtils.findChild(view, R.id.ivPhoto);
                if (ivPhoto != null) {
                    missingId = R.id.ivPlay;
                    ImageView ivPlay = (ImageView) ViewBindingUtils.findChild(view, R.id.ivPlay);
                    if (ivPlay != null) {
                        missingId = R.id.tvDesc;
                        TextView tvDesc = (TextView) ViewBindingUtils.findChild(view, R.id.tvDesc);
                        if (tvDesc != null) {
                            missingId = R.id.tvName;
                            TextView tvName = (TextView) ViewBindingUtils.findChild(view, R.id.tvName);
                            if (tvName != null) {
                                // The cast assumes the inflated root is a ConstraintLayout.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                ListItemPhotosBinding binding = new ListItemPhotosBinding(layout, ivPhoto, ivPlay, tvDesc, tvName);
                                return new PhotoViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the full resource
        // name of the missing id for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public PhotosAdapter() {
        super(PhotoDiffCallback.INSTANCE);
    }

    @Override
    public final void onCurrentListChanged(List previousList, List currentList) {
        Intrinsics.checkNotNullParameter(previousList, "previousList");
        Intrinsics.checkNotNullParameter(currentList, "currentList");
        Function0<Unit> onListChanged = this.onListChanged;
        if (onListChanged != null) {
            onListChanged.invoke();
        }
    }

    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ListItemPhotosBinding binding;

        public PhotoViewHolder(ListItemPhotosBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * areItemsTheSame matches two entries by path alone, while areContentsTheSame needs the whole
     * MediaModel to be equal. The same path with a different size passes the first but fails the second.
     */
    public static final class PhotoDiffCallback extends DiffUtil.ItemCallback {
        /**
         * One shared instance is enough because the callback keeps no state.
         */
        public static final PhotoDiffCallback INSTANCE = new PhotoDiffCallback();

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            MediaModel oldMedia = (MediaModel) oldItem;
            MediaModel newMedia = (MediaModel) newItem;
            // Entries with equal paths count as the same item; two null paths also match, since
            // areEqual treats two nulls as equal.
            return Intrinsics.areEqual(oldMedia.path, newMedia.path);
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return Intrinsics.areEqual((MediaModel) oldItem, (MediaModel) newItem);
        }
    }
}
