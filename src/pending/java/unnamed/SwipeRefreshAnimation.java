/*
 * View animation that runs the layout's animation progress in reverse: as the interpolated time
 * goes from 0 to 1, progress goes from 1 to 0.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(SwipeRefreshLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        // For example, an interpolated time of 0.25 sets the progress to 0.75.
        this.layout.setAnimationProgress(1.0F - f);
    }
}
