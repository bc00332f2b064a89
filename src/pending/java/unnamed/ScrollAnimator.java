/*
 * Animates a value from one number to another over 400 ms with deceleration. Each frame's value
 * and a fixed focus point are passed to the view's moveRelativeTo, and the view snaps to a page
 * when the animation ends. Starting a new animation first stops the old one, so at most one runs;
 * view and scroller must be set before use.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

public final class ScrollAnimator {
   public PdfView view;
   public ValueAnimator animator;
   public OverScroller scroller;
   public boolean animating;

   public final void animateFling(float centerX, float centerY, float from, float to) {
      this.stopAnimation();
      this.animator = ValueAnimator.ofFloat(from, to);
      this.animator.setInterpolator(new DecelerateInterpolator());
      ScrollAnimationListener listener = new ScrollAnimationListener(centerX, centerY);
      this.animator.addUpdateListener(listener);
      this.animator.addListener(listener);
      this.animator.setDuration(400L);
      this.animator.start();
   }

   public final void stopAnimation() {
      ValueAnimator current = this.animator;
      if(current != null) {
         // Cancelling makes Android call the listener's onAnimationEnd, so an interrupted
         // animation still snaps to a page.
         current.cancel();
         this.animator = null;
      }

      this.animating = false;
      // Also ends any motion left in the OverScroller.
      this.scroller.forceFinished(true);
   }

   public final class ScrollAnimationListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
      public final float x;
      public final float y;

      public ScrollAnimationListener(float x, float y) {
         this.x = x;
         this.y = y;
      }

      @Override
      public final void onAnimationCancel(Animator animation) {
      }

      @Override
      public final void onAnimationEnd(Animator animation) {
         ScrollAnimator.this.view.performPageSnap();
         ScrollAnimator.this.view.getScrollHandle();
      }

      @Override
      public final void onAnimationRepeat(Animator animation) {
      }

      @Override
      public final void onAnimationStart(Animator animation) {
      }

      @Override
      public final void onAnimationUpdate(ValueAnimator animation) {
         // The animated value runs from the from argument to the to argument; the point stays the
         // one given to animateFling.
         float value = (Float) animation.getAnimatedValue();
         ScrollAnimator.this.view.moveRelativeTo(value, new PointF(this.x, this.y));
      }
   }
}
