/*
 * Shows the action-mode popup of an AppCompat delegate and brings in its view. It fades the view
 * from transparent to opaque when the sub-decor is installed and laid out, and otherwise shows it
 * at once. Any fade still running is cancelled first, and the new fade is stored on the delegate
 * until it ends.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegateImpl;

import java.util.WeakHashMap;

public final class ShowPopupRunnable implements Runnable {
    public final AppCompatDelegateImpl host;

    public ShowPopupRunnable(AppCompatDelegateImpl delegate) {
        this.host = delegate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppCompatDelegateImpl delegate = this.host;
        delegate.mActionModePopup.showAtLocation(delegate.mActionModeView, 55, 0, 0);
        ViewPropertyAnimation viewPropertyAnimation = delegate.mFadeAnim;
        if (viewPropertyAnimation != null) {
            viewPropertyAnimation.cancel();
        }
        boolean z = false;
        // A fade runs only if the sub-decor is installed, non-null and laid out.
        if (delegate.mSubDecorInstalled) {
            ViewGroup viewGroup = delegate.mSubDecor;
            if (viewGroup != null) {
                WeakHashMap<View, ViewPropertyAnimation> weakHashMap = ViewCompatHelper.tagMap;
                if (ViewCompatHelper.sHelper.isLaidOut(viewGroup)) {
                    z = true;
                }
            }
        }
        if (z) {
            delegate.mActionModeView.setAlpha(0.0f);
            ViewPropertyAnimation animate = ViewCompatHelper.animate(delegate.mActionModeView);
            animate.alpha(1.0f);
            delegate.mFadeAnim = animate;
            animate.setListener(new LayoutHelper() {
                // On end the alpha is pinned at 1 and both the listener and the stored animation
                // are cleared, so a later call finds no fade to cancel.
                @Override
                public final void onAnimationEnd() {
                    ShowPopupRunnable showPopupRunnable = ShowPopupRunnable.this;
                    showPopupRunnable.host.mActionModeView.setAlpha(1.0f);
                    AppCompatDelegateImpl delegate2 = showPopupRunnable.host;
                    delegate2.mFadeAnim.setListener(null);
                    delegate2.mFadeAnim = null;
                }

                @Override
                public final void onCleared() {
                    // Makes the view visible when this callback fires, so the fade from alpha 0
                    // can be seen.
                    ShowPopupRunnable.this.host.mActionModeView.setVisibility(0);
                }
            });
            return;
        }
        delegate.mActionModeView.setAlpha(1.0f);
        delegate.mActionModeView.setVisibility(0);
    }
}
