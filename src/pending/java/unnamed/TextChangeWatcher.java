package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that ignores the before and after callbacks and calls notifyChanged on its listener
 * whenever the text changes.
 */
public final class TextChangeWatcher implements TextWatcher {

    public final ClickListenerBase listener;

    public TextChangeWatcher(ClickListenerBase listener) {
        this.listener = listener;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        ClickListenerBase clickListenerBase = this.listener;
        // A null listener is allowed, and text changes then have no effect.
        if (clickListenerBase != null) {
            clickListenerBase.notifyChanged();
        }
    }
}
