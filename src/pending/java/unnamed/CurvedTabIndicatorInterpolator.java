/*
 * Moves a tab indicator between two tabs with each edge following a quarter-wave curve instead of
 * a straight line. The edge on the side of travel moves fast at first while the other lags, so the
 * indicator stretches mid-move. Only the left and right bounds change; top and bottom are kept.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import unnamed.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class CurvedTabIndicatorInterpolator extends TabIndicatorInterpolator {
    @Override
    public final void updateIndicatorForOffset(TabLayout tabs, View startTitle, View endTitle, float fraction, Drawable indicator) {
        RectF startBounds = TabIndicatorInterpolator.a(tabs, startTitle);
        RectF endBounds = TabIndicatorInterpolator.a(tabs, endTitle);
        float startLeft = startBounds.left;
        float endLeft = endBounds.left;
        float leftFraction;
        float rightFraction;
        // The edge in the direction of travel follows sin, the other edge follows 1 - cos.
        if (startLeft < endLeft) {
            // Example: at fraction 0.5 the factor is about 0.785. That gives sin ≈ 0.707 and 1 −
            // cos ≈ 0.293, so when moving right the right edge is 70.7% of the way and the left
            // edge 29.3%. At fraction 0 and 1 both curves give 0 and 1.
            double factor = fraction * 3.141592653589793 / 2.0;
            leftFraction = (float) (1.0 - Math.cos(factor));
            rightFraction = (float) Math.sin(factor);
        } else {
            double factor = fraction * 3.141592653589793 / 2.0;
            leftFraction = (float) Math.sin(factor);
            rightFraction = (float) (1.0 - Math.cos(factor));
        }

        // Bounds are cast to int before lerp, so fractional pixels are dropped.
        indicator.setBounds(AnimationUtils.lerp((int) startBounds.left, (int) endBounds.left, leftFraction),
                indicator.getBounds().top,
                AnimationUtils.lerp((int) startBounds.right, (int) endBounds.right, rightFraction),
                indicator.getBounds().bottom);
    }
}
