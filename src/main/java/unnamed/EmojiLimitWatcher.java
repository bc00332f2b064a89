/*
 * Reacts to each edit of the amount field in SendMoneyFragment. It scans the text for any UTF-16
 * surrogate unit and turns the field's error state and message on or off to match. It then
 * rewrites the title with a length counter against a fixed 50 and asks the fragment to recompute
 * whether submit is enabled.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quavora.veryable.R;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiLimitWatcher implements TextWatcher {
    public final SendMoneyFragment owner;

    public EmojiLimitWatcher(SendMoneyFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CharSequence sequence = String.valueOf(editable);
        int index = 0;
        Character emoji;
        // The scan stops at the first surrogate unit. emoji stays null when there is none, so "a1"
        // gives null, while any character above U+FFFF gives its high surrogate.
        while (true) {
            if (index >= sequence.length()) {
                emoji = null;
                break;
            }
            char ch = sequence.charAt(index);
            if ('\ud800' <= ch && ch < '\ue000') { // surrogate pairs
                emoji = ch;
                break;
            }
            index++;
        }
        boolean hasEmoji;
        if (emoji != null) {
            hasEmoji = true;
        } else {
            hasEmoji = false;
        }
        SendMoneyFragment fragment = this.owner;
        TransferSendBinding binding = fragment.binding;
        // Each binding read throws if the fragment's binding is still null, so this watcher must
        // only receive edits while the view is bound.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.amountLayout.setErrorEnabled(hasEmoji);
        TransferSendBinding binding1 = fragment.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String errorText = hasEmoji ? fragment.getString(R.string.no_emoji) : null;
        binding1.amountLayout.setError(errorText);
        TransferSendBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The counter uses the current length, or 0 for a null editable. The text is never cut at
        // 50, so a 60-character entry still passes 60 and 50 to the format.
        String counterText = fragment.getString(R.string.num_out_of_num, Integer.valueOf(editable != null ? editable.length() : 0),
                Integer.valueOf(50));
        binding2.titleView.setText(counterText);
        // Runs last, after the error state is set, so the submit check sees the updated field.
        fragment.updateSubmitEnabled();
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {}
}
