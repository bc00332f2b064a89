/*
 * Keeps a shared AtomicBoolean in step with the controllable insets that a WindowInsetsController
 * reports; each callback overwrites it with whether bit 8 is set in the type mask.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {

    public final AtomicBoolean insetsVisible;

    public InsetsVisibilityListener(AtomicBoolean insetsVisible) {
        this.insetsVisible = insetsVisible;
    }

    // 8 is the IME insets type mask.
    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        this.insetsVisible.set((typeMask & 8) != 0);
    }

}
