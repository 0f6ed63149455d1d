package app.unseen.media;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import app.chat.PhotosAdapter;
import app.favorites.MediaViewModel;
import app.ui.helpers.ClickHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import viewmodel.RemoteConfigViewModel;

/**
 * Base of the media tabs: a grid of saved files of one kind for the package in the "ticker"
 * argument. Until media access is granted it shows the permission panel instead of loading.
 * Subclasses pick the folder and the loader in loadMedia().
 */
public class PermissionsFragment extends Fragment {
    public String targetPackage;
    public PhotosAdapter adapter;
    public View emptyView;
    public View permissionView;

    // Both resolved from this fragment's own view model store, so each tab has its own lists.
    public final Lazy<MediaViewModel> viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () ->
            (MediaViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MediaViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
    public final Lazy<RemoteConfigViewModel> exportService = LazyKt.lazy(LazyThreadSafetyMode.NONE, () ->
            (RemoteConfigViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(RemoteConfigViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));

    public PermissionsFragment() {
        super(R.layout.fragment_media);
    }

    public final MediaViewModel getViewModel() {
        return viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // MediaActivity passes the package as "ticker". Without it nothing matches and nothing loads.
        targetPackage = arguments == null ? "" : arguments.getString("ticker", "");
        adapter = new PhotosAdapter();
        adapter.onItemClick = new MediaOpenHandler(this);
        adapter.onListChanged = () -> {
            showEmptyState();
            return Unit.INSTANCE;
        };
        RecyclerView recyclerView = view.findViewById(R.id.rvMedia);
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        recyclerView.setAdapter(adapter);
        emptyView = view.findViewById(R.id.tvEmptyMedia);
        permissionView = view.findViewById(R.id.layoutMediaPermission);
        view.findViewById(R.id.btnMediaPermission).setOnClickListener(new ClickHandler(this, 4));
        if (hasMediaPermission(view.getContext())) {
            loadMedia();
        } else {
            permissionView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called once the view exists and media access is granted: subclasses observe their list and
     * launch their loader here.
     */
    public void loadMedia() {
        permissionView.setVisibility(View.GONE);
        showEmptyState();
    }

    public final void showEmptyState() {
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        emptyView.setVisibility(empty && permissionView.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    // The same permissions ExFunctionsKt.requestPermissions asks for.
    public static boolean hasMediaPermission(Context context) {
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"}
                : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Result of the request started by the permission panel's button (ClickHandler type 4): once
     * granted, the tab loads.
     */
    public static final class PermissionCallback implements Function1<Boolean, Unit> {
        public final PermissionsFragment fragment;

        public PermissionCallback(PermissionsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Unit invoke(Boolean allGranted) {
            if (allGranted && fragment.getView() != null && fragment.permissionView.getVisibility() == View.VISIBLE) {
                fragment.loadMedia();
            }
            return Unit.INSTANCE;
        }
    }
}
