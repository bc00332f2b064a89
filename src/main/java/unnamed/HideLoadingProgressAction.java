/*
 * No-argument callback that hides the captured ChatFragment's loading progress bar.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideLoadingProgressAction extends Lambda implements Function0 {
    public final ChatFragment fragment;

    public HideLoadingProgressAction(ChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final View loadingProgressBar = this.fragment.binding.loadingProgressBar;
        Intrinsics.checkNotNullExpressionValue(loadingProgressBar, "loadingProgressBar");
        // GONE rather than INVISIBLE, so the bar also stops taking layout space. Calling this
        // again only sets the same visibility.
        loadingProgressBar.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
