/*
 * Keeps the chat detail header in step with the message selection. With one or more items selected
 * it shows a count and reveals imageView. Otherwise it restores the contact name and hides
 * imageView.
 */
package app.callbacks;

import android.view.View;

import com.app.unseen.ui.ChatDetailActivity;

import app.chat.binding.RecyclerPanelBinding;
import androidx.recyclerview.selection.Selection;
import androidx.recyclerview.selection.SelectionTracker;

public final class SelectionCountObserver extends SelectionTracker.SelectionObserver<Long> {
    public SelectionCountObserver(ChatDetailActivity chatActivity) {
        super();
        this.chatActivity = chatActivity;
    }

    public final ChatDetailActivity chatActivity;

    @Override
    public final void onSelectionChanged () {
        SelectionTracker tracker = this.chatActivity.selectionTracker;
        Integer size = null;
        if(tracker != null) {
            Selection selection = tracker.getSelection();
            if (selection != null) {
                size = selection.size();
            }
        }

        // Example: three selected rows give the text "3 items selected". A null tracker, a null
        // selection or a count of 0 all take the else branch.
        if (size != null && size.intValue() > 0) {

            RecyclerPanelBinding binding = this.chatActivity.getBinding();
            binding.statusText.setText(size + " items selected");
            binding.imageView.setVisibility(View.VISIBLE);

        } else {
            RecyclerPanelBinding binding = this.chatActivity.getBinding();
            binding.statusText.setText(this.chatActivity.contactName);
            binding.imageView.setVisibility(View.GONE);
        }
    }
}
