/*
 * Runnable that ends the pending view transition of the held view through endViewTransition, then
 * calls a() on the animation info. run first null-checks fragment and animationInfo.
 */
package unnamed;

import android.view.View;

public final class ViewTransitionEndRunnable implements Runnable {
    public final androidx.fragment.app.d fragment;
    public final androidx.fragment.app.d.a animationInfo;
    public final View view;

    public ViewTransitionEndRunnable(androidx.fragment.app.d fragment, View view, androidx.fragment.app.d.a animationInfo) {
        this.fragment = fragment;
        this.view = view;
        this.animationInfo = animationInfo;
    }

    @Override
    public final void run() {
        androidx.fragment.app.u uVar = this.fragment;
        Intrinsics.checkNotNullParameter(uVar, "this$0");
        androidx.fragment.app.d.b info = this.animationInfo;
        Intrinsics.checkNotNullParameter(info, "$animationInfo");
        uVar.a_4.endViewTransition(this.view);
        info.a();
    }
}
