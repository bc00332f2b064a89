/*
 * A text watcher that, after each edit, calls the fragment's static updateSubmitState, so the
 * submit state is recomputed from the current text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class NameTextWatcher implements TextWatcher
{
    public final AddAccountManualFragment fragment;
    
    public NameTextWatcher(final AddAccountManualFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
        AddAccountManualFragment.updateSubmitState(this.fragment);
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
