/*
 * Animation update listener that, on every frame, sets the drawable's interpolation from the
 * animator's progress and reapplies the drawable as the view's background at full alpha.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.WeakHashMap;

public final class ShapeAlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialShapeDrawable shapeDrawable;
    public final View view;

    public ShapeAlphaAnimatorListener(View view, MaterialShapeDrawable shapeDrawable) {
        this.shapeDrawable = shapeDrawable;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Runs opposite to the animation: fraction 0 gives 1, fraction 0.25 gives 0.75, and
        // fraction 1 gives 0.
        float interpolation = 1.0f - animator.getAnimatedFraction();
        this.shapeDrawable.setInterpolation(interpolation);
        WeakHashMap<View, ViewPropertyAnimation> animators = ViewHelper.animators;
        ViewHelper.Impl.setBackground(this.view, this.shapeDrawable);
        // Alpha is reset to fully opaque on each frame, so only the drawable's interpolation
        // changes what is seen.
        this.view.setAlpha(1.0f);
    }
}
