/*
 * Ties disposal of an owner to the view leaving its window. Attaching does nothing, while a detach
 * disposes the owner.
 */
package unnamed;

import android.view.View;

public final class DetachListener implements View.OnAttachStateChangeListener {
    public final DisposableOwner owner;
    public final View view;

    public DetachListener(View view, DisposableOwner owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The listener is removed before disposing, so a later reattach and detach of the view no
        // longer reach this owner.
        this.view.removeOnAttachStateChangeListener(this);
        this.owner.dispose();
    }
}
