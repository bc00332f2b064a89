/*
 * Reinstalls a TextLinkMovementMethod as the movement method of its own view after every text
 * change; the before and during hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class LinkTextWatcher implements TextWatcher {
	private     final TextLinkMovementMethod textView;

    public LinkTextWatcher(TextLinkMovementMethod zuiConversationlogTextView) {
        super();
        this.textView = zuiConversationlogTextView;
    }

    public final void afterTextChanged(Editable editable) {
        this.textView.view.setMovementMethod(this.textView);
    }

    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }
}
