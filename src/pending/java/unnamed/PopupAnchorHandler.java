/*
 * Reacts to taps on an anchor view for a popup host and hands back the listener given at
 * construction.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public final class PopupAnchorHandler extends ViewTarget {
    public final PopupView host;
    public final PopupView.Listener listener;

    @Override
    public final TapListener getListener() {
        return listener;
    }

    @Override
    @SuppressLint("SyntheticAccessor")
    public final boolean handleTap() {
        // Only while the popup is hidden are the positioner's offsets passed to the presenter; the
        // tap is consumed either way, since true is returned.
        PopupView host = this.host;
        if (!host.getInternalPopup().isShowing()) {
            int offsetY = PopupView.Positioner.offsetY(host);
            int offsetX = PopupView.Positioner.offsetX(host);
            host.presenter.setOffset(offsetY, offsetX);
        }
        return true;
    }

    public PopupAnchorHandler(PopupView host, View anchor, PopupView.Listener listener) {
        super(anchor);
        this.host = host;
        this.listener = listener;
    }
}
