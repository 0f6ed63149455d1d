/*
 * Opens a tabbed media browser in which six fragments (photos, videos, audios, docs, stickers and
 * GIFs) sit in a ViewPager2 linked to a TabLayout. The intent supplies a ticker, handed to every
 * fragment in one shared argument Bundle, and a type code that picks the starting tab. onCreate
 * builds the pager adapter, fills it, attaches it to the pager and then links the tabs, while a
 * posted task moves the pager to the chosen tab after the current main-thread work ends.
 */
package com.app.unseen.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import views.ViewBindingUtils;

import app.chat.TabsPagerAdapter;

import app.chat.binding.TabViewPagerBinding;

import app.callbacks.ClickHandler;
import app.callbacks.EmptyTabListener;
import app.callbacks.MultiListener;
import app.callbacks.SetCurrentItemTask;

import app.unseen.media.ChatAudioFragment;
import app.unseen.media.ChatDocumentsFragment;
import app.unseen.media.ChatPhotosFragment;
import app.unseen.media.GifsFragment;
import app.unseen.media.StickersFragment;
import app.unseen.media.VideosFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class MediaActivity extends AppCompatActivity {
    public final Lazy bindingLazy;
    /**
     * onCreate replaces this with the intent's ticker extra, or keeps the empty string when that
     * extra is absent.
     */
    public java.lang.String ticker = "";
    
    public MediaActivity() {
        super();
        final class InflateBinding extends Lambda implements Function0 {
            @java.lang.Override()
            public final Object invoke() {
                View view = MediaActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_media, null, false);
                // missingId tracks the view being looked up, so the exception below names the
                // first one that is absent.
                int missingId = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewBindingUtils.findChildViewById(view, R.id.ivBack);
                if (ivBack != null) {
                    missingId = R.id.slider;
                    ViewPager2 slider = (ViewPager2) ViewBindingUtils.findChildViewById(view, R.id.slider);
                    if (slider != null) {
                        missingId = R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout) ViewBindingUtils.findChildViewById(view, R.id.tabLayout);
                        if (tabLayout != null) {
                            missingId = R.id.toolbar;
                            // toolbar is only checked for presence and is not passed to the
                            // binding.
                            if ((ConstraintLayout) ViewBindingUtils.findChildViewById(view, R.id.toolbar) != null) {
                                return new TabViewPagerBinding((ConstraintLayout) view, ivBack, slider, tabLayout);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public InflateBinding() {
                super(0);
            }
        }
        InflateBinding inflateBinding = new InflateBinding();
        bindingLazy = LazyKt.lazy(inflateBinding);
    }
    
    @java.lang.Override()
    public final void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootView);
        // 123 is the fallback when no type extra is sent; it reaches the default case below and
        // opens tab 0.
        int type = getIntent().getIntExtra("type", 123);
        String stringExtra = getIntent().getStringExtra("ticker");
        ticker = stringExtra == null ? "" : stringExtra;
        // maps the requested media type to the tab opened first
        int startTab;
        // Codes 124 to 128 map to tabs 1 to 5; for example type 126 gives startTab 3, the fourth
        // page added below, Docs. Any other value, 123 included, opens Photos at tab 0.
        switch (type) {
            case 124:
                startTab = 1;
                break;
            case 125:
                startTab = 2;
                break;
            case 126:
                startTab = 3;
                break;
            case 127:
                startTab = 4;
                break;
            case 128:
                startTab = 5;
                break;
            default:
                startTab = 0;
                break;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        TabsPagerAdapter pagerAdapter = new TabsPagerAdapter(fragmentManager, lifecycle);
        // One Bundle object is given to all six fragments, so each reads the same ticker under the
        // key "ticker".
        Bundle arguments = new Bundle();
        arguments.putString("ticker", ticker);
        Fragment photosFragment = new ChatPhotosFragment();
        photosFragment.setArguments(arguments);
        // startTab indexes pages in the order they are added here, so reordering these calls
        // changes which tab each type code opens.
        pagerAdapter.addFragment(photosFragment, "Photos", R.drawable.ic_photos);
        Fragment videosFragment = new VideosFragment();
        videosFragment.setArguments(arguments);
        pagerAdapter.addFragment(videosFragment, "Videos", R.drawable.ic_videos);
        Fragment audiosFragment = new ChatAudioFragment();
        audiosFragment.setArguments(arguments);
        pagerAdapter.addFragment(audiosFragment, "Audios", R.drawable.ic_audios);
        Fragment docsFragment = new ChatDocumentsFragment();
        docsFragment.setArguments(arguments);
        pagerAdapter.addFragment(docsFragment, "Docs", R.drawable.ic_docs);
        Fragment stickersFragment = new StickersFragment();
        stickersFragment.setArguments(arguments);
        pagerAdapter.addFragment(stickersFragment, "Stickers", R.drawable.ic_stickers);
        Fragment gifsFragment = new GifsFragment();
        gifsFragment.setArguments(arguments);
        pagerAdapter.addFragment(gifsFragment, "GIF", R.drawable.ic_gifs);
        ViewPager2 slider = getBinding().viewPager;
        // Called after every fragment is added so the limit covers all pages; keeping them all
        // alive offscreen stops pages from being rebuilt when the user swipes between tabs.
        slider.setOffscreenPageLimit(pagerAdapter.getItemCount());
        slider.setAdapter(pagerAdapter);
        // Posted instead of being run directly, so it runs after onCreate returns and the adapter
        // set above is in place.
        slider.post(new SetCurrentItemTask(slider, startTab));
        TabLayout tabLayout = getBinding().tabLayout;
        ViewPager2 pager = getBinding().viewPager;
        MultiListener tabConfiguration = new MultiListener(pagerAdapter, this, 0);
        // attach must follow setAdapter, since TabLayoutMediator throws if the ViewPager2 has no
        // adapter yet.
        new TabLayoutMediator(tabLayout, pager, tabConfiguration).attach();
        getBinding().tabLayout.addOnTabSelectedListener(new EmptyTabListener());
        getBinding().iconImage.setOnClickListener(new ClickHandler(this, 0));
    }
    
    /**
     * The first call inflates activity_media; later calls reuse that binding.
     */
    public final TabViewPagerBinding getBinding() {
        return (TabViewPagerBinding) bindingLazy.getValue();
    }
}
