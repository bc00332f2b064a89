/*
 * Observes dialog state and, for each non-null value, builds and shows a new dialog from the
 * messaging dialog layout with yes and no buttons. The negative button's click handler receives
 * the dialog, the state and this observer. Title and message text are cleared before the dialog is
 * shown.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;

public final class MessageDialogObserver implements Observer {
    public final AppCompatActivity activity;
    public final zendesk.classic.messaging.i callback;
    public final MessagingModel messagingModel;

    public MessageDialogObserver(AppCompatActivity activity, zendesk.classic.messaging.i callback, MessagingModel messagingModel) {
        this.activity = activity;
        this.callback = callback;
        this.messagingModel = messagingModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DialogState dialogState = (DialogState) obj;
        // A null state shows nothing.
        if (dialogState == null) {
            return;
        }
        // A fresh dialog is made for each change, so two non-null values in a row show two dialogs
        // unless the first was dismissed.
        final Dialog dialog = new Dialog(this.activity);
        // The views are looked up after setContentView, since before that the dialog has no layout
        // to search.
        dialog.setContentView(R.layout.zui_messaging_dialog);
        TextView textView = (TextView) dialog.findViewById(R.id.zui_dialog_title);
        TextView textView2 = (TextView) dialog.findViewById(R.id.zui_dialog_message);
        Button button = (Button) dialog.findViewById(R.id.zui_dialog_positive_button);
        final Button button2 = (Button) dialog.findViewById(R.id.zui_dialog_negative_button);
        TextInputEditText textInputEditText = (TextInputEditText) dialog.findViewById(R.id.zui_dialog_input);
        TextInputLayout textInputLayout = (TextInputLayout) dialog.findViewById(R.id.zui_dialog_input_layout);
        button2.setOnClickListener(new zendesk.classic.messaging.e(dialog, dialogState, this));
        dialog.setTitle(null);
        textView2.setText(null);
        textView.setText(null);
        button2.setText(R.string.zui_button_label_no);
        button.setText(R.string.zui_button_label_yes);
        dialog.show();
    }
}
