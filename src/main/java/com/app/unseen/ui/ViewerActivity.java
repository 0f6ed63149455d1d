package com.app.unseen.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.binding.VideoPlayerBinding;

import app.callbacks.MultiActionClickListener;
import app.callbacks.NavClickHandler;
import app.callbacks.ViewClickListener;

import collect.ArrayBackedList;
import collect.ImmutableSeq;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import common.SeekPositionException;
import common.StateChecks;

import core.LazyValue;

import events.ReleaseTimeoutEvent;

import functions.NoArgFunction;

import app.ui.helpers.ExFunctionsKt;

import intrinsics.Checks;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import metadata.MetadataEntries;

import player.DeviceDetails;
import player.FocusManager;
import player.LibraryInfo;
import player.MediaEntry;
import player.MediaInfo;
import player.PlaybackSettings;
import player.PlaybackSnapshot;
import player.PlayerBase;
import player.PlayerBuilder;
import player.PlayerContract;
import player.PlayerCore;
import player.PlayerError;
import player.PlayerInternal;
import player.PlaylistTimeline;
import player.ReleasedCheck;
import player.SourceList;
import player.TrackList;
import player.VolumeTracker;

import source.ShuffleOrdering;
import source.SourceNode;

import text.CueSet;

import util.PlayerLog;
import util.PlayerUtil;
import util.SystemHandler;

import video.VideoDimensions;

import views.ViewBindingUtils;

/**
 * Full-screen viewer for one local file, chosen by the "type" and "path" intent extras. Types 123
 * and 127 are shown as an image. Types 124, 125 and 128 are played in the player view. Any other
 * type only shows an error toast. The activity registers itself as a player listener, but only
 * onPlayerError does anything.
 */
public final class ViewerActivity extends AppCompatActivity implements PlayerContract.Listener {
   public static final int NO_TYPE = 0;
   public String filePath;
   /**
    * The layout is inflated on first access. Each required child is then looked up in turn, and
    * the binding is built only if all seven exist.
    */
   public final LazyValue binding$delegate = new LazyValue<>(new NoArgFunction() {
      @Override
      public VideoPlayerBinding invoke() {
         View view = ViewerActivity.this.getLayoutInflater().inflate(R.layout.activity_viewer, (ViewGroup)null, false);
         // id is updated before each lookup, so when a lookup fails, id still holds the view that
         // was missing and the exception below names it.
         int id = R.id.ivAudioPlaceholder;
         ImageView audioPlaceholder = (ImageView)ViewBindingUtils.findChildViewById(view, id);
         if (audioPlaceholder != null) {
            id = R.id.ivBack;
            ImageView backButton = (ImageView)ViewBindingUtils.findChildViewById(view, id);
            if (backButton != null) {
               id = R.id.ivPhoto;
               ImageView photo = (ImageView)ViewBindingUtils.findChildViewById(view, id);
               if (photo != null) {
                  id = R.id.ivShare;
                  ImageView shareButton = (ImageView)ViewBindingUtils.findChildViewById(view, id);
                  if (shareButton != null) {
                     id = R.id.playerView;
                     PlayerView playerView = (PlayerView)ViewBindingUtils.findChildViewById(view, id);
                     if (playerView != null) {
                        id = R.id.toolbar;
                        ConstraintLayout toolbar = (ConstraintLayout)ViewBindingUtils.findChildViewById(view, id);
                        if (toolbar != null) {
                           id = R.id.tvTitle;
                           TextView title = (TextView)ViewBindingUtils.findChildViewById(view, id);
                           if (title != null) {
                              return new VideoPlayerBinding((ConstraintLayout)view, audioPlaceholder, backButton, photo, shareButton, playerView, toolbar, title);
                           }
                        }
                     }
                  }
               }
            }
         }

         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   });
   public PlayerCore player;
   public int fileType;

   /**
    * -1 marks "no type". It is also the fallback when the extra is absent, which leads to the
    * invalid-file toast.
    */
   public ViewerActivity() {
      this.fileType = -1;
   }

   public final VideoPlayerBinding getBinding() {
      return (VideoPlayerBinding)this.binding$delegate.getValue();
   }

   /**
    * Hides both content views, then shows the given one. Because the order is hide first, then
    * show, passing the photo or player view itself leaves that view visible.
    */
   public final void showOnlyView(View view) {
      VideoPlayerBinding binding = this.getBinding();
      ImageView photo = binding.imageThree;
      Checks.checkExpressionValueIsNotNull(photo, "ivPhoto");
      photo.setVisibility(8);
      PlayerView playerView = binding.playerView;
      Checks.checkExpressionValueIsNotNull(playerView, "playerView");
      playerView.setVisibility(8);
      view.setVisibility(0);
   }

   @Override
   public void onListChanged(List list) {
   }

   @Override
   public void onActiveChanged(boolean active) {
   }

   @Override
   public void onRefresh() {
   }

   @Override
   public void onCommandsChanged(PlayerContract.Commands commands) {
   }

   @Override
   public void onModeChanged(int mode) {
   }

   @Override
   public void onPlayStateChanged(boolean playing, int state) {
   }

   @Override
   public void onStateChanged(int state) {
   }

   @Override
   public void onMediaInfoChanged(MediaInfo info) {
   }

   @Override
   public void onReasonChanged(int reason) {
   }

   @Override
   public void onEnabledChanged(boolean enabled) {
   }

   @Override
   public void onDeviceDetailsChanged(DeviceDetails details) {
   }

   @Override
   public void onErrorChanged(PlayerError error) {
   }

   @Override
   public void onPositionJump(PlayerContract.PositionInfo oldPosition, PlayerContract.PositionInfo newPosition, int reason) {
   }

   @Override
   public void onSettingsChanged(PlaybackSettings settings) {
   }

   @Override
   public void onVideoDimensionsChanged(VideoDimensions dimensions) {
   }

   @Override
   public void onMetadataReceived(MetadataEntries entries) {
   }

   @Override
   public void onMediaEntryChanged(MediaEntry entry, int reason) {
   }

   @Override
   public void onCountChanged(int count) {
   }

   @Override
   public void onReadyChanged(boolean ready, int reason) {
   }

   @Override
   public void onCueSetChanged(CueSet cues) {
   }

   @Override
   public void onLoadingChanged(boolean loading) {
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Window window = this.getWindow();
      if (window != null) {
         StringBuilder color = new StringBuilder();
         color.append('#');
         color.append("2B2B2B");
         window.setStatusBarColor(Color.parseColor(color.toString()));
      }

      this.setContentView((View)this.getBinding().rootLayout);
      this.fileType = this.getIntent().getIntExtra("type", -1);
      this.filePath = this.getIntent().getStringExtra("path");
      String name = this.getIntent().getStringExtra("name");
      // A null or empty name leaves the layout's own title text in place.
      if (name != null) {
         boolean hasName;
         if (name.length() > 0) {
            hasName = true;
         } else {
            hasName = false;
         }

         if (hasName) {
            TextView titleView = this.getBinding().titleText;
            titleView.setText(name);
         }
      }

      switch(this.fileType) {
      case 123:
      case 127:
         String photoPath = this.filePath;
         // A null path shows neither view and gives no toast. The image view keeps the visibility
         // it has in the layout.
         if (photoPath != null) {
            ImageView photo = this.getBinding().imageThree;
            Checks.checkExpressionValueIsNotNull(photo, "binding.ivPhoto");
            this.showOnlyView((View)photo);
            // The request is tied to the photo view, so Glide can clear it together with that
            // view.
            RequestManager requestManager = Glide.with(this.getBinding().imageThree);
            Objects.requireNonNull(requestManager);
            requestManager.as(Drawable.class).load(photoPath).into(this.getBinding().imageThree);
         }
         break;
      case 124:
      case 125:
      case 128:
         String mediaPath = this.filePath;
         if (mediaPath != null) {
            PlayerView playerView = this.getBinding().playerView;
            Checks.checkExpressionValueIsNotNull(playerView, "binding.playerView");
            this.showOnlyView((View)playerView);
            View audioPlaceholder = this.getBinding().imageOne;
            Checks.checkExpressionValueIsNotNull(audioPlaceholder, "binding.ivAudioPlaceholder");
            boolean isAudio;
            // Only type 125 shows the audio placeholder above the player. Types 124 and 128 hide
            // it.
            if (this.fileType == 125) {
               isAudio = true;
            } else {
               isAudio = false;
            }

            int visibility;
            if (isAudio) {
               visibility = 0;
            } else {
               visibility = 8;
            }

            audioPlaceholder.setVisibility(visibility);
            Uri fileUri = ExFunctionsKt.getFileUri(this, new File(mediaPath));
            // If the file has no usable Uri, the player is never created and this.player stays
            // null.
            if (fileUri == null) {
               ExFunctionsKt.showToast(this, "Something went wrong, Could not open file!");
            } else {
               // Builds the player and sets the file as its only media item
               PlayerBuilder builder = new PlayerBuilder(this);
               // A builder may build only once. A second build fails the state check.
               StateChecks.checkState(!builder.built);
               builder.built = true;
               PlayerCore newPlayer = new PlayerCore(builder);
               this.getBinding().playerView.setPlayer(newPlayer);
               this.getBinding().playerView.setShowNextButton(false);
               this.getBinding().playerView.setShowPreviousButton(false);
               MediaEntry.Builder entryBuilder = new MediaEntry.Builder();
               entryBuilder.uri = fileUri;
               ImmutableSeq entries = ImmutableSeq.of(entryBuilder.build());
               newPlayer.verifyThread();
               ArrayList sources = new ArrayList<>();
               ArrayBackedList entryList = (ArrayBackedList)entries;
               // Creates one source per media entry. Here the list always holds exactly one entry.
               for (int i = 0; i < entryList.size; i++) {
                  sources.add(newPlayer.sourceFactory.create((MediaEntry)entryList.get(i)));
               }

               newPlayer.verifyThread();
               newPlayer.currentIndexInternal();
               newPlayer.currentPosition();
               newPlayer.pendingAcks++;
               // Any existing holders are removed first, so the playlist consists only of the new
               // file.
               if (!newPlayer.holders.isEmpty()) {
                  newPlayer.removeHolders(newPlayer.holders.size());
               }

               ArrayList holders = new ArrayList<>();
               for (int i = 0; i < sources.size(); i++) {
                  SourceList.Holder holder = new SourceList.Holder((SourceNode)sources.get(i), newPlayer.lazyPreparation);
                  holders.add(holder);
                  // The holders list and the player's holder snapshots are filled at the same
                  // indices and must stay aligned.
                  newPlayer.holders.add(i, new PlayerCore.HolderSnapshot(holder.uid, holder.source.timeline));
               }

               // Adds one shuffle slot for each new holder. For this single file that is 1.
               newPlayer.shuffle = newPlayer.shuffle.withInserted(holders.size());
               PlaylistTimeline timeline = new PlaylistTimeline(newPlayer.holders, newPlayer.shuffle);
               if (!timeline.isEmpty() && -1 >= timeline.windowCount) {
                  throw new SeekPositionException();
               }

               // A first index of -1 means the timeline has no window to start from. The state
               // below is then left unchanged.
               int firstIndex = timeline.firstIndex(newPlayer.shuffleEnabled);
               PlaybackSnapshot masked = newPlayer.maskTimeline(newPlayer.snapshot, timeline, newPlayer.periodPosition(timeline, firstIndex, -9223372036854775807L));
               int playbackState = masked.playbackState;
               // A state of 1 is kept as it is. Otherwise the state becomes 2 when the first index
               // falls inside the timeline, and 4 when it does not.
               if (firstIndex != -1 && playbackState != 1) {
                  if (!timeline.isEmpty() && firstIndex < timeline.windowCount) {
                     playbackState = 2;
                  } else {
                     playbackState = 4;
                  }
               }

               PlaybackSnapshot updated = masked.withPlaybackState(playbackState);
               PlayerInternal internal = newPlayer.internal;
               long startPositionUs = PlayerUtil.msToUs(-9223372036854775807L);
               ShuffleOrdering shuffle = newPlayer.shuffle;
               ((SystemHandler.HandlerMessage)internal.handler.obtainMessage(17, new PlayerInternal.SourceUpdate(holders, shuffle, firstIndex, startPositionUs, null))).sendToTarget();
               // The flag passed here is true only when the period uid changes and the previous
               // timeline was not empty.
               newPlayer.updateSnapshot(updated, 0, 1, false, !newPlayer.snapshot.periodId.periodUid.equals(updated.periodId.periodUid) && !newPlayer.snapshot.timeline.isEmpty(), 4, newPlayer.currentPositionUs(updated), -1, false);
               // The listener is registered before play and prepare, so errors raised while
               // preparing reach onPlayerError.
               newPlayer.listeners.add(this);
               this.player = newPlayer;
               newPlayer.setPlayWhenReady(true);
               PlayerBase base = this.player;
               if (base != null) {
                  // Seeks to window 0 at position 0, then prepares, so playback starts from the
                  // beginning.
                  base.seekTo(0, 0L, false);
               }

               PlayerCore current = this.player;
               if (current != null) {
                  current.prepare();
               }
            }
         }
         break;
      default:
         ExFunctionsKt.showToast(this, "Something went wrong, invalid file!");
      }

      // These click listeners are attached for every file type, including an invalid one.
      this.getBinding().imageTwo.setOnClickListener(new NavClickHandler(this, 1));
      this.getBinding().rootLayout.setOnClickListener(new ViewClickListener(this, 2));
      this.getBinding().imageFour.setOnClickListener(new MultiActionClickListener(this, 4));
   }

   @Override
   public void onDestroy() {
      // Releases the player in place. The steps run in order: stop, release the components, wait
      // for the playback thread, then clear the remaining state.
      PlayerCore current = this.player;
      if (current != null) {
         current.verifyThread();
         current.verifyThread();
         current.focusManager.updateFocus(current.getPlayWhenReady(), 1);
         current.stopWith(null);
         current.cues = new CueSet(ArrayBackedList.EMPTY, current.snapshot.positionUs);
         PlayerCore released = this.player;
         Checks.checkNotNull(released);
         StringBuilder message = new StringBuilder();
         message.append("Release ");
         message.append(Integer.toHexString(System.identityHashCode(released)));
         message.append(" [");
         message.append("ExoPlayerLib/2.18.6");
         message.append("] [");
         message.append(PlayerUtil.deviceInfo);
         message.append("] [");
         HashSet<String> modules = LibraryInfo.modules;
         String modulesString;
         synchronized(LibraryInfo.class) {
            modulesString = LibraryInfo.modulesString;
         }
         message.append(modulesString);
         message.append("]");
         PlayerLog.info("ExoPlayerImpl", message.toString());
         released.verifyThread();
         // Only below SDK 21 does the player hold its own session audio track, which must be
         // released here.
         if (PlayerUtil.sdkInt < 21 && released.sessionAudioTrack != null) {
            released.sessionAudioTrack.release();
            released.sessionAudioTrack = null;
         }

         released.noisyManager.disable();
         VolumeTracker volumeTracker = released.volumeTracker;
         VolumeTracker.VolumeReceiver receiver = volumeTracker.receiver;
         if (receiver != null) {
            // Unregistering may throw if the receiver is no longer registered. The receiver is
            // cleared either way, so no second attempt is made.
            try {
               volumeTracker.context.unregisterReceiver(receiver);
            } catch (RuntimeException e) {
               PlayerLog.warn("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }

            volumeTracker.receiver = null;
         }

         released.wakeLock.enabled = false;
         released.wifiLock.enabled = false;
         FocusManager focusManager = released.focusManager;
         focusManager.listener = null;
         focusManager.abandonFocus();
         PlayerInternal internal = released.internal;
         boolean releasedInternally;
         // Waits for the playback thread to finish releasing
         synchronized(internal) {
            // No release message is sent if the player is already released or the playback thread
            // has died. Both cases count as a successful release.
            if (!internal.released && internal.playbackThread.getThread().isAlive()) {
               internal.handler.sendEmptyMessage(7);
               // Blocks for at most releaseTimeoutMs.
               internal.waitUninterruptibly(new ReleasedCheck(internal, 1), internal.releaseTimeoutMs);
               releasedInternally = internal.released;
            } else {
               releasedInternally = true;
            }
         }

         // When the timeout passes without a release, listeners receive event 10 before they are
         // themselves released.
         if (!releasedInternally) {
            released.listeners.send(10, ReleaseTimeoutEvent.INSTANCE);
         }

         released.listeners.release();
         released.playbackHandler.removeAll();
         released.bandwidthMeter.removeListener(released.analytics);
         // Leaves the snapshot in state 1 with nothing buffered beyond the current position.
         released.snapshot = released.snapshot.withPlaybackState(1);
         PlaybackSnapshot snapshot = released.snapshot;
         released.snapshot = snapshot.withLoadingPeriod(snapshot.periodId);
         released.snapshot.bufferedPositionUs = released.snapshot.positionUs;
         released.snapshot.totalBufferedUs = 0L;
         released.analytics.release();
         released.trackSelector.release();
         released.removeSurfaceCallbacks();
         // Only a surface the player created and owns is released here.
         Surface surface = released.ownedSurface;
         if (surface != null) {
            surface.release();
            released.ownedSurface = null;
         }

         released.cues = CueSet.EMPTY;
         // With the player cleared, onPause and a later onDestroy both skip all player work.
         this.player = null;
      }

      // The superclass is called only after the player is fully released.
      super.onDestroy();
   }

   @Override
   public void onPause() {
      super.onPause();
      boolean isPlaying;
      PlayerBase base = this.player;
      // Only a player that is actually playing is paused. The player is not released here.
      if (base != null && base.isPlaying()) {
         isPlaying = true;
      } else {
         isPlaying = false;
      }

      if (isPlaying) {
         PlayerCore current = this.player;
         if (current != null) {
            current.setPlayWhenReady(false);
         }
      }

   }

   @Override
   public void onSizeChanged(int width, int height) {
   }

   @Override
   public void onRendered() {
   }

   @Override
   public void onPlayerError(PlayerError error) {
      Checks.checkParameterIsNotNull(error, "error");
      StringBuilder message = new StringBuilder();
      message.append("Player Error: ");
      // A null message is appended as the text "null".
      message.append(error.getMessage());
      ExFunctionsKt.showToast(this, message.toString());
   }

   @Override
   public void onSettled() {
   }

   @Override
   public void onEventSet(PlayerContract.EventFlags flags) {
   }

   @Override
   public void onCleared() {
   }

   @Override
   public void onVisibleChanged(boolean visible) {
   }

   @Override
   public void onTracksChanged(TrackList tracks) {
   }

   @Override
   public void onVolumeChanged(int volume, boolean muted) {
   }
}
