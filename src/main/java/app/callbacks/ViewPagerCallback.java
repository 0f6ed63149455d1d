/*
 * Another multi-role callback holding a target and a mode; each method casts the target to the
 * type its role needs. Only invoke reads mode. Tab setup, the cursor drain, the permission result,
 * wakeful intent completion and task forwarding each assume one fixed target type. Tab setup takes
 * the title and icon for a position from the MainActivity's pager adapter.
 */
package app.callbacks;

import app.chat.TabsPagerAdapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import androidx.activity.result.ActivityResultCallback;


import com.app.unseen.ui.MainActivity;
import com.google.android.material.tabs.TabLayout;


import java.util.List;
import java.util.Objects;

import player.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ViewPagerCallback implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, eventstore.EventStore.Function, ListenerSet.Event, Continuation, OnCompleteListener, ActivityResultCallback {
    // Selects which callback behaviour this instance provides.
    public final int mode;
    public final Object target;

    public ViewPagerCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        MainActivity mainActivity = (MainActivity) this.target;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        TabsPagerAdapter tabsPagerAdapter = mainActivity.adapterViewPager;
        if (tabsPagerAdapter != null) {
            // Title and icon are read at the same position, so mFragmentIconList needs an entry
            // for every page the mediator asks about. Each icon entry is a drawable resource id
            // stored as a Number.
            tab.setText(tabsPagerAdapter.getPageTitle(position));
            Context applicationContext = mainActivity.getApplicationContext();
            TabsPagerAdapter tabsPagerAdapter2 = mainActivity.adapterViewPager;
            if (tabsPagerAdapter2 != null) {
                Object icon = tabsPagerAdapter2.mFragmentIconList.get(position);
                Intrinsics.checkNotNullExpressionValue(icon, "mFragmentIconList[position]");
                int intValue = ((Number) icon).intValue();
                tab.setIcon(androidx.core.content.ContextCompat.getDrawable(applicationContext, intValue));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapterViewPager");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterViewPager");
        throw null;
    }

    @Override
    public final Object apply(Object obj) {
        eventstore.EventStore eventStore = (eventstore.EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(eventStore);
        // Walks every remaining row from the cursor's current position. Each row's int in column 0
        // and string in column 1 are recorded as one event dropped for reaching max retries; for
        // example, 3 rows record 3 drops. The method always returns null.
        while (cursor.moveToNext()) {
            eventStore.recordLogEventDropped(cursor.getInt(0), metrics.LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        // Mode 2 forwards the current tracks from the PlaybackInfo target. Any other mode passes
        // the target list to onCues.
        switch (this.mode) {
            case 2:
                PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
                Player.Listener listener = (Player.Listener) obj;
                listener.onTracksChanged(playbackInfo.trackSelectorResult.tracks);
                return;
            default:
                List list = (List) this.target;
                ((Player.Listener) obj).onCues(list);
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        screens.PermissionFragment fragment = (screens.PermissionFragment) this.target;
        Boolean granted = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The permission outcome reaches the fragment wrapped in a PermissionResultAction that
        // carries the granted flag as received.
        fragment.runAction(new screens.PermissionResultAction(fragment, granted));
    }

    @Override
    public final void onComplete(Task task) {
        // Runs on completion whether the task succeeded or failed, releasing the wakeful Intent
        // held as target.
        messaging.WakeLockHolder.completeWakefulIntent((Intent) this.target);
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
        // Unlike the try variants, setResult and setException throw if the completion source is
        // already complete, so this source must be fed by only one task. A failed task with no
        // exception leaves the source incomplete.
        if (task.isSuccessful()) {
            completionSource.setResult(task.getResult());
        } else if (task.getException() == null) {
            return null;
        } else {
            completionSource.setException(task.getException());
        }
        return null;
    }
}
