/*
 * Shows one file passed through the intent: "type" picks an image shown with Glide or a media file
 * played with ExoPlayer, "path" names the file, and an optional "name" sets the title. The layout
 * is bound lazily on the first getBinding call, and showOnlyView hides both the photo and the
 * player before revealing the chosen one. The activity listens to its own player, and only
 * onPlayerError reacts, with a toast. The player is created in onCreate, paused in onPause while
 * it plays, and released and cleared in onDestroy.
 */
package com.app.unseen.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.binding.VideoPlayerBinding;

import app.callbacks.MultiActionClickListener;
import app.callbacks.NavClickHandler;
import app.callbacks.ViewClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import app.ui.helpers.ExFunctionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import com.google.android.exoplayer2.metadata.Metadata;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

import com.google.android.exoplayer2.text.CueGroup;

import com.google.android.exoplayer2.video.VideoSize;

import views.ViewBindingUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ViewerActivity extends AppCompatActivity implements Player.Listener {
   /**
    * Set from the "path" extra in onCreate; when that extra is missing this is null and neither
    * the image nor the player is loaded.
    */
   public String filePath;
   /**
    * Inflation runs once, on first access, and each later access returns the same binding.
    */
   public final Lazy bindingLazy = LazyKt.lazy(new Function0() {
      @Override
      public VideoPlayerBinding invoke() {
         // The null parent with attach false leaves the root unattached; onCreate attaches it
         // through setContentView.
         View view = ViewerActivity.this.getLayoutInflater().inflate(R.layout.activity_viewer, null, false);
         int id = R.id.ivAudioPlaceholder;
         ImageView audioPlaceholder = (ImageView)ViewBindingUtils.findChildViewById(view, id);
         // Each lookup runs only if the previous view was found, so the first missing view stops
         // the chain with id still holding its id.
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

         // The id left by the chain names the missing view; for example, if ivPhoto is absent, id
         // is R.id.ivPhoto and the message ends with that resource name.
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   });
   /**
    * Non-null only from a successful media setup in onCreate until onDestroy; it stays null for
    * images or an unresolved file, so every use checks for null.
    */
   public ExoPlayer player;
   public int fileType;

   public ViewerActivity() {
      // -1 matches the getIntExtra default used in onCreate and falls into the switch's default
      // branch, which shows the invalid-file toast.
      this.fileType = -1;
   }

   public final VideoPlayerBinding getBinding() {
      return (VideoPlayerBinding)this.bindingLazy.getValue();
   }

   /**
    * Passing the photo or the player leaves exactly that one visible; the audio placeholder is not
    * touched here and is set separately in onCreate.
    */
   public final void showOnlyView(View view) {
      VideoPlayerBinding binding = this.getBinding();
      ImageView photo = binding.imageThree;
      Intrinsics.checkNotNullExpressionValue(photo, "ivPhoto");
      photo.setVisibility(View.GONE);
      PlayerView playerView = binding.playerView;
      Intrinsics.checkNotNullExpressionValue(playerView, "playerView");
      playerView.setVisibility(View.GONE);
      view.setVisibility(View.VISIBLE);
   }

   /**
    * This and the other empty overrides take player events that the viewer ignores.
    */
   @Override
   public void onCues(List<Cue> cues) {
   }

   @Override
   public void onIsPlayingChanged(boolean isPlaying) {
   }

   @Override
   public void onTimelineChanged(Timeline timeline, int reason) {
   }

   @Override
   public void onAvailableCommandsChanged(Player.Commands commands) {
   }

   @Override
   public void onRepeatModeChanged(int repeatMode) {
   }

   @Override
   public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
   }

   @Override
   public void onPlaybackStateChanged(int playbackState) {
   }

   @Override
   public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
   }

   @Override
   public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
   }

   @Override
   public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
   }

   @Override
   public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
   }

   @Override
   public void onPlayerErrorChanged(PlaybackException error) {
   }

   @Override
   public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
   }

   @Override
   public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
   }

   @Override
   public void onVideoSizeChanged(VideoSize videoSize) {
   }

   @Override
   public void onMetadata(Metadata metadata) {
   }

   @Override
   public void onMediaItemTransition(MediaItem mediaItem, int reason) {
   }

   @Override
   public void onAudioSessionIdChanged(int audioSessionId) {
   }

   @Override
   public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
   }

   @Override
   public void onCues(CueGroup cues) {
   }

   @Override
   public void onLoadingChanged(boolean isLoading) {
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A null window skips the status bar tint instead of failing; the colour is parsed from the
      // string "#2B2B2B".
      Window window = this.getWindow();
      if (window != null) {
         StringBuilder color = new StringBuilder();
         color.append('#');
         color.append("2B2B2B");
         window.setStatusBarColor(Color.parseColor(color.toString()));
      }

      // This first getBinding call triggers inflation, so a missing view throws here, before any
      // extra is read.
      this.setContentView(this.getBinding().rootView);
      this.fileType = this.getIntent().getIntExtra("type", -1);
      this.filePath = this.getIntent().getStringExtra("path");
      String name = this.getIntent().getStringExtra("name");
      // The title is set only for a non-empty name; a null or empty name keeps the layout's own
      // title text.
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

      // 123 and 127 go to the image branch; 124, 125 and 128 go to the player, and 125 alone also
      // shows the audio placeholder.
      switch(this.fileType) {
      case 123:
      case 127:
         String photoPath = this.filePath;
         // A null path makes this case show nothing and raise no toast.
         if (photoPath != null) {
            ImageView photo = this.getBinding().imageThree;
            Intrinsics.checkNotNullExpressionValue(photo, "binding.ivPhoto");
            this.showOnlyView(photo);
            // The request is tied to the image view, and the file is decoded as a Drawable
            // straight into the photo view.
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
            Intrinsics.checkNotNullExpressionValue(playerView, "binding.playerView");
            this.showOnlyView(playerView);
            View audioPlaceholder = this.getBinding().imageOne;
            Intrinsics.checkNotNullExpressionValue(audioPlaceholder, "binding.ivAudioPlaceholder");
            boolean isAudio;
            // For example, type 125 gives isAudio true and a visible placeholder over the player,
            // while 124 or 128 give false and hide it.
            if (this.fileType == 125) {
               isAudio = true;
            } else {
               isAudio = false;
            }

            int visibility;
            if (isAudio) {
               visibility = View.VISIBLE;
            } else {
               visibility = View.GONE;
            }

            audioPlaceholder.setVisibility(visibility);
            Uri fileUri = ExFunctionsKt.getFileUri(this, new File(mediaPath));
            // An unresolved URI shows a toast and leaves player null, which the null checks in
            // onPause and onDestroy rely on.
            if (fileUri == null) {
               ExFunctionsKt.showToast(this, "Something went wrong, Could not open file!");
            } else {
               // Builds the player and sets the file as its only media item
               ExoPlayer newPlayer = new ExoPlayer.Builder(this).build();
               this.getBinding().playerView.setPlayer(newPlayer);
               // Only one media item is set, so the next and previous controls are hidden.
               this.getBinding().playerView.setShowNextButton(false);
               this.getBinding().playerView.setShowPreviousButton(false);
               newPlayer.setMediaItem(MediaItem.fromUri(fileUri));
               // The listener is added before prepare, so errors raised while preparing reach
               // onPlayerError.
               newPlayer.addListener(this);
               this.player = newPlayer;
               // With playWhenReady true, playback starts on its own once prepare has loaded
               // enough; seekTo(0, 0L) puts the start at the first item's beginning.
               newPlayer.setPlayWhenReady(true);
               ExoPlayer base = this.player;
               if (base != null) {
                  base.seekTo(0, 0L);
               }

               ExoPlayer current = this.player;
               if (current != null) {
                  current.prepare();
               }
            }
         }
         break;
      default:
         // Any other type, including the -1 used when the extra is missing, shows this toast; the
         // click listeners below are still set.
         ExFunctionsKt.showToast(this, "Something went wrong, invalid file!");
      }

      // Each listener gets this activity and an action code: imageTwo gets 1, the root view 2 and
      // imageFour 4.
      this.getBinding().imageTwo.setOnClickListener(new NavClickHandler(this, 1));
      this.getBinding().rootView.setOnClickListener(new ViewClickListener(this, 2));
      this.getBinding().imageFour.setOnClickListener(new MultiActionClickListener(this, 4));
   }

   @Override
   public void onDestroy() {
      ExoPlayer current = this.player;
      if (current != null) {
         // Releasing frees the player's resources, and clearing the field keeps later code from
         // using a released player; this happens before super.onDestroy.
         current.release();
         this.player = null;
      }

      super.onDestroy();
   }

   @Override
   public void onPause() {
      super.onPause();
      boolean isPlaying;
      ExoPlayer base = this.player;
      // A null player, as for images, counts as not playing, so nothing is paused.
      if (base != null && base.isPlaying()) {
         isPlaying = true;
      } else {
         isPlaying = false;
      }

      if (isPlaying) {
         ExoPlayer current = this.player;
         if (current != null) {
            // Clearing playWhenReady pauses while keeping the position and the prepared media; the
            // player is not released until onDestroy.
            current.setPlayWhenReady(false);
         }
      }

   }

   @Override
   public void onSurfaceSizeChanged(int width, int height) {
   }

   @Override
   public void onRenderedFirstFrame() {
   }

   @Override
   public void onPlayerError(PlaybackException error) {
      Intrinsics.checkNotNullParameter(error, "error");
      // If the error has no message, StringBuilder appends "null", so the toast reads "Player
      // Error: null".
      StringBuilder message = new StringBuilder();
      message.append("Player Error: ");
      message.append(error.getMessage());
      ExFunctionsKt.showToast(this, message.toString());
   }

   @Override
   public void onPositionDiscontinuity(int reason) {
   }

   @Override
   public void onEvents(Player player, Player.Events events) {
   }

   @Override
   public void onPlaylistMetadataChanged(MediaMetadata metadata) {
   }

   @Override
   public void onIsLoadingChanged(boolean isLoading) {
   }

   @Override
   public void onTracksChanged(Tracks tracks) {
   }

   @Override
   public void onDeviceVolumeChanged(int volume, boolean muted) {
   }
}
