/*
 * Inflates the chat screen layout and checks that each required view is present. It returns a
 * binding that holds the permission prompt, the empty state, a progress bar and the message list.
 * inflate looks up each id in turn and stops at the first one that is missing, turning it into a
 * NullPointerException that names the resource. Two of the looked-up views, a Group and a
 * permission TextView, are checked but not kept in the binding.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import views.ViewBindingUtils;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button allowButton;

  @NonNull
  public final ConstraintLayout permissionLayout;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter names differ from the fields they fill: emptyLayout goes to emptyView and chatList
   * to recyclerView.
   */
  public FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull Button allowButton,
      @NonNull ConstraintLayout permissionLayout, @NonNull ConstraintLayout emptyLayout,
      @NonNull TextView messageText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView chatList) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.permissionLayout = permissionLayout;
    this.emptyView = emptyLayout;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.recyclerView = chatList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root from its layout attributes.
    // The root gets them from whatever container it is later added to.
    View rootView = inflater.inflate(R.layout.fragment_chat_layout, null, false);
    int id;
    // Each step assigns id before its lookup, so after a break id still names the view that was
    // not found. For example, a missing rvChat leaves id at R.id.rvChat.
    missingId: {
      id = R.id.btnAllow;
      Button allowButton = (Button) ViewBindingUtils.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.clPermission;
      ConstraintLayout permissionLayout =
          (ConstraintLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.emptyChatLayout;
      ConstraintLayout emptyLayout =
          (ConstraintLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.group_whatsapp_empty;
      Group groupWhatsappEmpty = (Group) ViewBindingUtils.findChildViewById(rootView, id);
      if (groupWhatsappEmpty == null) {
        break missingId;
      }

      id = R.id.msgnot;
      TextView messageText = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindingUtils.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView chatList = (RecyclerView) ViewBindingUtils.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      TextView tvPermission = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the layout's top view to be
      // a ConstraintLayout.
      return new FragmentChatBinding((ConstraintLayout) rootView, allowButton, permissionLayout,
          emptyLayout, messageText, progressBar, chatList);
    }
    // getResourceName gives the id in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
