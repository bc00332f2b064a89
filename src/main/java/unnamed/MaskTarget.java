/*
 * Receives a rectangle, given as a RectF, to use as a mask.
 */
package unnamed;

import android.graphics.RectF;

public interface MaskTarget {
    void setMaskRectF(RectF rectF);
}
