/*
 * Waits for the window to gain focus before acting on an EditText. On the first focus gain, it
 * unregisters itself and, if the field is focused, posts a KeyedRunnable for that view.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

public final class KeyboardFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {

    public final View view;

    public KeyboardFocusListener(EditText editText) {
        this.view = editText;
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean z) {
        if (z) {
            View view = this.view;
            // Unregistering here makes the listener one-shot. A focus loss does nothing and leaves
            // it registered.
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
            if (view.isFocused()) {
                view.post(new KeyedRunnable(1, view));
            }
        }
    }
}
