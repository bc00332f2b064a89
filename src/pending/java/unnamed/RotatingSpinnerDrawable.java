/*
 * Draws child drawables as spokes around the center, each rotated by an equal share of 360
 * degrees. All spokes share one size, which is computed when the bounds change.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class RotatingSpinnerDrawable extends ChildDrawableContainer {

   @Override
   public final void drawSpokes(Canvas canvas) {
      for (int i = 0; i < this.getChildCount(); i++) {
         ChildDrawable segment = this.getChild(i);
         int saveCount = canvas.save();
         // With 12 children, child 5 is rotated by 5*360/12 = 150 degrees. Integer division
         // truncates any fractional angle.
         canvas.rotate((float) ((i * 360) / this.getChildCount()), this.getBounds().centerX(), this.getBounds().centerY());
         segment.draw(canvas);
         canvas.restoreToCount(saveCount);
      }
   }

   @Override
   public final void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);

      final Rect contentBounds = ChildDrawable.insetBounds(bounds);

      // The stroke is width × π / 3.6 / count. For width 120 and 12 children, 120·π/3.6 ≈ 104.7
      // and /12 ≈ 8.7, truncated to 8. Each segment is then 2×stroke wide and tall, centred
      // horizontally at the top of the content bounds.
      int stroke = (int) ((double) contentBounds.width() * Math.PI / 3.6F / getChildCount());

      int left = contentBounds.centerX() - stroke;
      int right = contentBounds.centerX() + stroke;

      for (int i = 0; i < this.getChildCount(); i++) {
         ChildDrawable segment = this.getChild(i);

         segment.setDrawBounds(left, contentBounds.top, right, contentBounds.top + stroke * 2);

      }
   }
}
