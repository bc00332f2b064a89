package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * {@link Drawable} with helpers for the padding a shadow needs around a card's content.
 */
public final class ShadowUtils extends Drawable {

    /**
     * About 0.7071.
     */
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45));

    /**
     * Returns the horizontal padding for the shadow.
     *
     * @param penumbraHeight height of the penumbra
     * @param cornerSize radius of the rounded corners, or size of the cut corners
     * @param addCornerPadding true to add the inset needed by the corners
     * @return the horizontal padding
     */
    public static float getShadowInset(float penumbraHeight, float cornerSize, boolean addCornerPadding) {
        // Penumbra 4 with corner 8 gives 4 + 0.293 × 8 ≈ 6.34.
        return addCornerPadding ? (float) (penumbraHeight + (1 - COS_45_DEGREES) * cornerSize) : penumbraHeight;
    }

    /**
     * Returns the vertical padding for the shadow, which is 1.5 times the penumbra height.
     *
     * @param penumbraHeight height of the penumbra
     * @param cornerSize radius of the rounded corners, or size of the cut corners
     * @param addCornerPadding true to add the inset needed by the corners
     * @return the vertical padding
     */
    public static float getShadowOffset(float penumbraHeight, float cornerSize, boolean addCornerPadding) {
        // Penumbra 4 with corner 8 gives 6 + 2.34 ≈ 8.34; without corner padding the result is 6.
        return addCornerPadding
                ? (float) (1.5f * penumbraHeight + (1 - COS_45_DEGREES) * cornerSize)
                : (1.5f * penumbraHeight);
    }

    // This drawable draws nothing itself.
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Reported as translucent even though nothing is drawn.
        return PixelFormat.TRANSLUCENT;
    }
}
