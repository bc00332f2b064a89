/*
 * Dialog button listener that dismisses the dialog whichever button was pressed; the button index
 * is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        KProperty<Object>[] delegatedProperties = MessageListView.O0;
        dialogInterface.dismiss();
    }
}
