/*
 * One click listener class reused for several unrelated buttons. The int kind picks the branch and
 * also fixes the real type of target, which each branch casts to an activity, a sheet or a search
 * holder. The branches delete the selected chat messages, open settings for a result, open a help
 * page, open the system notification-listener settings, confirm a delete from an options sheet, or
 * clear a search field.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.app.unseen.ui.ChatDetailActivity;
import com.app.unseen.ui.MainActivity;
import com.app.unseen.ui.ProVersionActivity;
import com.app.unseen.ui.SettingsActivity;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import app.ui.CancelClickListener;
import app.ui.MessageActionListener;
import app.ui.MessageOptionsSheet;
import app.favorites.ChatDetailMessagesViewModel;
import app.favorites.DeleteSelectedMessages;
import androidx.recyclerview.selection.SelectionTracker;
import textfield.SearchFieldHolder;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MiscClickListener implements View.OnClickListener {

    public final Object target;

    /**
     * Values 0 to 4 select a case, and any other value falls to the search-field branch. A kind
     * paired with the wrong target type fails with ClassCastException at the cast.
     */
    public final int kind;

    public MiscClickListener (Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick (View v) {
        switch (kind) {
            case 0: {
                ChatDetailActivity chatActivity = (ChatDetailActivity) target;
                try {
                    // The cast requires getSelectedMessageIds to return an ArrayList. The catch
                    // below handles only index errors.
                    ArrayList<String> messageIds = (ArrayList) chatActivity.getSelectedMessageIds();
                    int size = messageIds.size();
                    for (int i = 0; i < size; i++) {
                        ChatDetailMessagesViewModel messagesViewModel = chatActivity.getMessagesViewModel();
                        String messageId = messageIds.get(i);
                        // Each id gets its own coroutine on the view model's scope, on the IO
                        // dispatcher. The loop does not wait for them, so the selection is cleared
                        // while deletions may still be running.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(messagesViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteSelectedMessages(messagesViewModel, messageId, null));
                    }
                    SelectionTracker tracker = chatActivity.selectionTracker;
                    if (tracker != null) {
                        tracker.clearSelection();
                    }
                } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                    Log.e("ChatDetail", "Error::" + indexOutOfBoundsException);
                }
                return;
            }

            case 1: {
                MainActivity mainActivity = (MainActivity) target;
                // Started through the activity's result launcher. The settings back button in
                // MultiActionClickListener finishes with RESULT_CANCELED, and that result comes
                // back to this launcher's callback.
                mainActivity.settingsLauncher.launch(new Intent(mainActivity, SettingsActivity.class));
                return;
            }

            case 2: {
                ProVersionActivity proActivity = (ProVersionActivity) target;
                try {
                    Uri uri = Uri.parse("https://support.google.com/googleplay/answer/7018481?hl=en&co=GENIE.Platform%3DAndroid");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    proActivity.startActivity(intent);
                } catch (ActivityNotFoundException activityNotFoundException) {
                    // no app can open the link; nothing to do
                }
                return;
            }

            case 3: {
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // Opens the system screen where the user grants notification-listener access.
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                settingsActivity.startActivity(intent);
                return;
            }

            case 4: {
                MessageOptionsSheet optionsSheet = (MessageOptionsSheet) target;
                // The dialog is built from the sheet's context before dismiss is called, because
                // requireContext throws once the fragment is detached.
                AlertDialog.Builder builder = new AlertDialog.Builder(optionsSheet.requireContext());
                builder.setTitle(R.string.title_delete);
                builder.setMessage(R.string.description_delete);
                builder.setPositiveButton(R.string.yes, new MessageActionListener(optionsSheet));
                builder.setNegativeButton(R.string.no, CancelClickListener.INSTANCE);
                Dialog dialog = builder.create();
                dialog.show();
                optionsSheet.dismiss();
                return;
            }

            default: {
                SearchFieldHolder searchField = (SearchFieldHolder) target;
                EditText editText = searchField.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // refresh runs only when the EditText exists. The text is cleared in place
                    // rather than replaced with a new string.
                    searchField.refresh();
                }
                return;
            }

        }

    }
}
