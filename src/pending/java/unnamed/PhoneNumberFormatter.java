/*
 * Reformats a text field as the user types: it keeps only the digits and rewrites them through the
 * pattern (###) ###-####, and it leaves deletions alone.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneNumberFormatter implements TextWatcher {
    public boolean isDeleting;
    public boolean isFormatting;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        // The flag stops the rewrite below from reformatting itself, since changing the editable
        // fires afterTextChanged again; deletions are skipped so mask characters can be erased.
        if (this.isFormatting || this.isDeleting) {
            return;
        }
        this.isFormatting = true;
        StringBuilder sb = new StringBuilder();
        int length = editable.length();
        for (int i = 0; i < length; i++) {
            char charAt = editable.charAt(i);
            if (Character.isDigit(charAt)) {
                sb.append(charAt);
            }
        }
        editable.clear();
        // i2 walks the collected digits, i3 walks the mask
        int i2 = 0;
        // Literals are written only while digits remain, and digits past the tenth are dropped.
        // For example, 5551234 becomes (555) 123-4, and input with no digits gives empty text.
        for (int i3 = 0; i2 < sb.length() && i3 < 14; i3++) {
            if ("(###) ###-####".charAt(i3) != '#') {
                editable.append("(###) ###-####".charAt(i3));
            } else {
                editable.append(sb.charAt(i2));
                i2++;
            }
        }
        this.isFormatting = false;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // A change that removes more characters than it adds counts as deleting.
        this.isDeleting = i2 > i3;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
