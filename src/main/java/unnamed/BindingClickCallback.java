/*
 * Forwards every click on its view to the listener's single callback, whichever view was clicked.
 */
package unnamed;

import android.view.View;

/** Click listener of a binding's bound view: hands each click to the binding. */
public final class BindingClickCallback implements View.OnClickListener {
    public interface Listener {
        void _internalCallbackOnClick();
    }

    private final Listener listener;

    public BindingClickCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick();
    }
}
