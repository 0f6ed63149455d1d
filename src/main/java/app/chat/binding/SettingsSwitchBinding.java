/*
 * Holds a ConstraintLayout root, six ConstraintLayout Groups and two SwitchCompat toggles for mute
 * and hide. getRoot returns the root.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class SettingsSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Group controls the visibility of the views it references, so setting groupFirst's visibility
   * shows or hides all of its members together.
   */
  @NonNull
  public final Group groupFirst;

  @NonNull
  public final Group groupSecond;

  @NonNull
  public final Group groupThird;

  @NonNull
  public final Group groupFourth;

  @NonNull
  public final Group groupFifth;

  @NonNull
  public final Group groupSixth;

  @NonNull
  public final SwitchCompat switchMute;

  @NonNull
  public final SwitchCompat switchHide;

  /**
   * The six Group parameters share one type, so their order decides which group lands in which
   * field. A swap compiles without error, as does swapping the two switches.
   */
  public SettingsSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupFirst,
      @NonNull Group groupSecond, @NonNull Group groupThird, @NonNull Group groupFourth,
      @NonNull Group groupFifth, @NonNull Group groupSixth, @NonNull SwitchCompat switchMute,
      @NonNull SwitchCompat switchHide) {
    this.rootView = rootView;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.groupFourth = groupFourth;
    this.groupFifth = groupFifth;
    this.groupSixth = groupSixth;
    this.switchMute = switchMute;
    this.switchHide = switchHide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
