/*
 * Holds a DrawerLayout root, a second DrawerLayout and two nested bindings. settingsPanel holds
 * the mute and hide switches and their groups, and contentPanel holds the tab, pager and shimmer
 * views.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final SettingsSwitchBinding settingsPanel;

  @NonNull
  public final DrawerLayout drawerEnd;

  @NonNull
  public final TabPagerCardBinding contentPanel;

  /**
   * Nested bindings are kept whole, so their views are reached through them, for example
   * settingsPanel.switchMute.
   */
  public DrawerLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull SettingsSwitchBinding settingsPanel, @NonNull DrawerLayout drawerEnd,
      @NonNull TabPagerCardBinding contentPanel) {
    this.rootView = rootView;
    this.settingsPanel = settingsPanel;
    this.drawerEnd = drawerEnd;
    this.contentPanel = contentPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
