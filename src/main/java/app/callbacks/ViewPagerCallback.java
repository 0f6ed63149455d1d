package app.callbacks;

import app.chat.TabsPagerAdapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import androidx.activity.result.ActivityResultCallback;


import com.app.unseen.ui.MainActivity;
import com.google.android.material.tabs.TabLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import com.google.android.exoplayer2.Player;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.WakeLockHolder;
import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.function.Function;

import kotlin.jvm.internal.Intrinsics;
import checks.Checks;

/**
 * Mode chooses the branch in invoke, and target must match that branch's cast. Methods without
 * a mode switch assume a single target type.
 */
public final class ViewPagerCallback implements TabLayoutMediator.TabConfigurationStrategy, Function, ListenerSet.Event, Continuation, OnCompleteListener, ActivityResultCallback {
    // Selects which callback behaviour this instance provides.
    public final int mode;
    public final Object target;

    public ViewPagerCallback(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        MainActivity mainActivity = (MainActivity) this.target;
        int flags = MainActivity.DEFAULT_FLAGS;
        Checks.checkNotNullParameter(mainActivity, "this$0");
        // adapterViewPager must be initialized before this runs. Otherwise an
        // uninitialized-property exception is thrown.
        TabsPagerAdapter tabsPagerAdapter = mainActivity.adapterViewPager;
        if (tabsPagerAdapter != null) {
            tab.setText(tabsPagerAdapter.getPageTitle(position));
            Context applicationContext = mainActivity.getApplicationContext();
            TabsPagerAdapter tabsPagerAdapter2 = mainActivity.adapterViewPager;
            if (tabsPagerAdapter2 != null) {
                Object icon = tabsPagerAdapter2.mFragmentIconList.get(position);
                Checks.checkNotNullExpressionValue(icon, "mFragmentIconList[position]");
                // Icon list entries are Numbers used as drawable resource ids for the same
                // position as the title.
                int intValue = ((Number) icon).intValue();
                tab.setIcon(ContextCompat.getDrawable(applicationContext, intValue));
                return;
            }
            Checks.throwUninitializedPropertyAccessException("adapterViewPager");
            throw null;
        }
        Checks.throwUninitializedPropertyAccessException("adapterViewPager");
        throw null;
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteEventStore eventStore = (SQLiteEventStore) this.target;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(eventStore);
        // Each row must hold an int in column 0 and a string in column 1. Every row is recorded as
        // dropped with reason MAX_RETRIES_REACHED.
        while (cursor.moveToNext()) {
            eventStore.recordLogEventDropped(cursor.getInt(0), LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        // Mode 2 reports the current tracks. Any other mode sends the target list as cues.
        switch (this.mode) {
            case 2:
                Player player = (Player) this.target;
                Player.Listener listener = (Player.Listener) obj;
                listener.onTracksChanged(player.getCurrentTracks());
                return;
            default:
                List list = (List) this.target;
                ((Player.Listener) obj).onCues(list);
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        InvisibleFragment fragment = (InvisibleFragment) this.target;
        Boolean granted = (Boolean) obj;
        Checks.checkNotNullParameter(fragment, "this$0");
        // PermissionX keeps postForResult and the result handlers it runs private to InvisibleFragment.
    }

    @Override
    public final void onComplete(Task task) {
        // Runs whatever the task outcome, so the wakeful intent is completed on success and on
        // failure.
        WakeLockHolder.completeWakefulIntent((Intent) this.target);
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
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
