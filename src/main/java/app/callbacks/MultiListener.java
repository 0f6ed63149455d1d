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

import com.google.android.exoplayer2.source.TrackGroup;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.common.collect.ImmutableList;

/**
 * Implements several callback interfaces on one class. Only invoke reads kind, and first and
 * second must match the types each method casts them to.
 */
public final class MultiListener implements
        TabLayoutMediator.TabConfigurationStrategy,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event {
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
        // Kind 2 reports video enabled with its counters. Kind 3 was a processed seek, which ExoPlayer
        // 2.19 no longer reports; all other kinds report a video size change, in both forms.
        switch (kind) {
            case 2:
                DecoderCounters counters = (DecoderCounters) second;
                AnalyticsListener listener = (AnalyticsListener) o;
                listener.onVideoEnabled((AnalyticsListener.EventTime) first, counters);
                return;
            case 3:
                return;
            default:
                VideoSize videoSize = (VideoSize) second;
                AnalyticsListener sizeListener = (AnalyticsListener) o;
                sizeListener.onVideoSizeChanged((AnalyticsListener.EventTime) first, videoSize);
                int width = videoSize.width;
                sizeListener.onVideoSizeChanged((AnalyticsListener.EventTime) first, width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
                return;
        }
    }

    @Override
    public Object execute() {
        ClientHealthMetricsStore recorder = (ClientHealthMetricsStore) first;
        Map map = (Map) second;
        Objects.requireNonNull(recorder);
        // Each map key is a string name and each value an Integer count, recorded as dropped with
        // the INVALID_PAYLOD reason.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            recorder.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        app.chat.TabsPagerAdapter adapter = (app.chat.TabsPagerAdapter) first;
        Context mediaActivity = (MediaActivity) second;
        int defaultIndex = MediaActivity.DEFAULT_INDEX;
        common.Checks.checkNotNullParameter(adapter, "$adapterViewPager");
        common.Checks.checkNotNullParameter(mediaActivity, "this$0");
        tab.setText(adapter.getPageTitle(i));
        Context applicationContext = mediaActivity.getApplicationContext();
        // The icon list must have an entry at every tab position, and each entry must be a Number
        // used as a drawable resource id.
        Object icon = adapter.mFragmentIconList.get(i);
        common.Checks.checkNotNullExpressionValue(icon, "mFragmentIconList[position]");
        int intValue = ((Number) icon).intValue();
        tab.setIcon(androidx.core.content.ContextCompat.getDrawable(applicationContext, intValue));
    }

    public List create(int i, TrackGroup trackGroup, int[] support) {
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) first;
        String str = (String) second;
        Object[] elements = new Object[4];
        int index = 0;
        int size = 0;
        while (index < trackGroup.length) {
            Format worker = trackGroup.getFormat(index);
            int newSize = size + 1;
            // The array starts at capacity 4 and grows by half plus one only when the next
            // element would not fit.
            if (elements.length < newSize) {
                elements = Arrays.copyOf(elements, elements.length + (elements.length >> 1) + 1);
            }
            elements[size] = worker;
            index++;
            size = newSize;
        }
        return ImmutableList.copyOf(Arrays.copyOf(elements, size));
    }
}
