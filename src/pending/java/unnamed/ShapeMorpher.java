/*
 * Creates a shape from seven floats, validates shapes, and morphs one within the given bounds.
 */
package unnamed;

import android.graphics.RectF;

public interface ShapeMorpher {
    MorphShape createShape(float f, float f2, float f3, float f4, float f5, float f6, float f7);

    boolean isShapeValid(MorphShape shape);

    void morphShape(RectF bounds, float f, MorphShape shape);
}
