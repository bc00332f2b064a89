/*
 * Tears down a ComposeViewHolder in this order: dispose its composition, clear its view-tree
 * lifecycle owner, then remove it from its window manager.
 */
package unnamed;

import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class ViewDisposable implements Disposable {

    public final ComposeViewHolder view;

    public ViewDisposable(ComposeViewHolder view) {
        this.view = view;
    }

    @Override
    public final void dispose() {
        ComposeViewHolder view = this.view;
        view.disposeComposition();
        view.getClass();
        ViewTreeLifecycleOwner.set(view, null);
        // removeViewImmediate detaches the view synchronously, before dispose returns.
        view.windowManager.removeViewImmediate(view);
    }
}
