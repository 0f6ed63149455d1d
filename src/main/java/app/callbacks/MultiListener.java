/*
 * Bundles four callback interfaces into one class that acts on the pair held in first and second.
 * Only invoke reads kind, sending playback listeners counter, seek or video-size events. execute
 * records dropped events from a map, onConfigureTab sets a tab's title and icon from a pager
 * adapter, and create builds one track candidate per track in a group. Each method casts the pair
 * to its own types.
 */
package app.callbacks;

import android.content.Context;

import com.app.unseen.ui.MediaActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import shared.ArgChecks;
import tracks.TrackGroup;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MultiListener implements
        TabLayoutMediator.TabConfigurationStrategy,
        sync.Guard.Section,
        ListenerSet.Event,
        selection.TrackSelector.TrackInfo.Factory {
    // Selects which callback body runs for the shared interfaces.
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object o) {
        switch (kind) {
            // Kind 2 passes the counters held in second, then reports the renderer as enabled, in
            // that order.
            case 2:
                decoding.Counters counters = (decoding.Counters) second;
                player.PlaybackListener listener = (player.PlaybackListener) o;
                listener.onCountersUpdated(counters);
                listener.onRendererEnabled();
                return;
            case 3:
                ((player.PlaybackListener) o).onSeekProcessed();
                return;
            // Every kind other than 2 and 3, including 0 and 1, reports the video size held in
            // second and then that the size was reported.
            default:
                video.VideoSize videoSize = (video.VideoSize) second;
                player.PlaybackListener sizeListener = (player.PlaybackListener) o;
                sizeListener.onSizeChanged(videoSize);
                sizeListener.onSizeReported();
                return;
        }
    }

    @Override
    public Object execute() {
        scheduling.Uploader uploader = (scheduling.Uploader) first;
        Map map = (Map) second;
        Objects.requireNonNull(uploader);
        // Each entry maps a string key to an Integer count that is recorded as dropped for an
        // invalid payload; a value that is not an Integer throws ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            uploader.recorder.recordDropped(((Integer) entry.getValue()).intValue(), events.DroppedEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        app.chat.TabsPagerAdapter adapter = (app.chat.TabsPagerAdapter) first;
        Context mediaActivity = (MediaActivity) second;
        Intrinsics.checkNotNullParameter(adapter, "$adapterViewPager");
        Intrinsics.checkNotNullParameter(mediaActivity, "this$0");
        tab.setText(adapter.getPageTitle(i));
        Context applicationContext = mediaActivity.getApplicationContext();
        // The icon list holds drawable resource ids by tab position, so it needs an entry for
        // every position the mediator configures.
        Object icon = adapter.mFragmentIconList.get(i);
        Intrinsics.checkNotNullExpressionValue(icon, "mFragmentIconList[position]");
        int intValue = ((Number) icon).intValue();
        tab.setIcon(androidx.core.content.ContextCompat.getDrawable(applicationContext, intValue));
    }

    @Override
    public List create(int i, TrackGroup trackGroup, int[] support) {
        selection.TrackSelector.Parameters parameters = (selection.TrackSelector.Parameters) first;
        String str = (String) second;
        ArgChecks.checkNonNegative(4, "initialCapacity");
        Object[] elements = new Object[4];
        int index = 0;
        int size = 0;
        // support needs at least trackGroup.length entries. Capacity starts at 4 and grows only
        // when full: for 6 tracks, slots 0 to 3 fill, the fifth candidate calls expandedCapacity,
        // and the list wraps the first 6 slots.
        while (index < trackGroup.length) {
            selection.TrackSelector.TrackCandidate worker = new selection.TrackSelector.TrackCandidate(i, trackGroup, index, parameters, support[index], str);
            int newSize = size + 1;
            if (elements.length < newSize) {
                elements = Arrays.copyOf(elements, collect.FixedCollection.Builder.expandedCapacity(elements.length, newSize));
            }
            elements[size] = worker;
            index++;
            size = newSize;
        }
        return collect.FixedList.wrap(elements, size);
    }
}
