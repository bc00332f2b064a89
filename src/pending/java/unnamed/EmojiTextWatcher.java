/*
 * Text watcher that feeds newly inserted text in an EditText to EmojiCompat. When EmojiCompat's
 * load state is 1, the inserted range is passed straight to EmojiCompat.g. When the state is 0 or
 * 3, a callback is handed to EmojiCompat.h instead. When that callback's onInitialized runs, it
 * posts itself to the view's handler and passes the whole text to g, putting the selection back
 * afterwards. The callback holds the EditText only weakly, and one instance is created per watcher
 * and reused.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
    public final boolean alwaysProcess;
    public final EditText editText;
    public boolean enabled;
    public WeakEditTextCallback pendingCallback;

    /**
     * Posting to the EditText's handler moves the work onto the view's thread; a collected view or
     * a view with no handler ends the callback silently.
     */
    public static final class WeakEditTextCallback extends EmojiCompat.InitCallback implements Runnable {
        public final WeakReference editTextRef;

        public WeakEditTextCallback(EditText editText) {
            this.editTextRef = new WeakReference<>(editText);
        }

        @Override
        public void onInitialized() {
            EditText editText = (EditText) this.editTextRef.get();
            if (editText == null) {
                return;
            }
            Handler handler = editText.getHandler();
            if (handler == null) {
                return;
            }
            handler.post(this);
        }

        @Override
        public void run() {
            reprocessEmoji((EditText) this.editTextRef.get(), 1);
        }
    }

    public EmojiTextWatcher(EditText editText) {
        this.alwaysProcess = false;
        this.enabled = true;
        this.editText = editText;
    }

    public static final void reprocessEmoji(EditText editText, int i) {
        // Does nothing unless the flag is 1 and the view still exists and is attached to a window.
        if (i != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editableText = editText.getEditableText();
        // Selection endpoints are saved before the call to g so they can be set again after it; a
        // negative endpoint is treated as absent and is not restored.
        int selectionStart = Selection.getSelectionStart(editableText);
        int selectionEnd = Selection.getSelectionEnd(editableText);
        EmojiCompat emojiCompat = EmojiCompat.get();
        // Range runs from 0 to the text length, or 0 to 0 when the view has no editable text.
        emojiCompat.g(0, editableText == null ? 0 : editableText.length(), editableText);
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(editableText, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionEnd);
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.editText;
        // Returns early in editor previews, when disabled, when EmojiCompat is unconfigured and
        // alwaysProcess is false, when fewer characters were inserted than removed (before 3,
        // count 1), or when the text cannot carry spans.
        if (editText.isInEditMode() || !this.enabled || ((!this.alwaysProcess && !EmojiCompat.isConfigured()) || before > count || !(charSequence instanceof Spannable))) {
            return;
        }
        int loadState = EmojiCompat.get().getLoadState();
        // State 1 passes only the inserted range (start 4, count 2 gives 4 to 6). States 0 and 3
        // fall through to the callback path, and any other state does nothing.
        if (loadState != 0) {
            if (loadState == 1) {
                EmojiCompat.get().g(start, start + count, (Spannable) charSequence);
                return;
            }
            if (loadState != 3) {
                return;
            }
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        // Created once and reused, so repeated edits hand EmojiCompat.h the same callback object.
        if (this.pendingCallback == null) {
            this.pendingCallback = new WeakEditTextCallback(editText);
        }
        emojiCompat.h(this.pendingCallback);
    }
}
