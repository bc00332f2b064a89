/*
 * Maps an animation fraction through a cubic Bezier curve that runs from (0,0) to (1,1) and whose
 * y control points are fixed at 0 and 1. transform bisects on the curve parameter t until the
 * curve's x is near the input, then returns the curve's y at that t. equals and hashCode both use
 * all four control coordinates, so equal instances hash alike.
 */
package unnamed;

public final class CubicBezierEasing implements Easing {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    /**
     * y1 and y2 are always 0 and 1, so only x1 or x2 can be NaN and raise the
     * IllegalArgumentException.
     */
    public CubicBezierEasing(float x1, float x2) {
        this.x1 = x1;
        this.y1 = 0.0f;
        this.x2 = x2;
        this.y2 = 1.0f;
        StringBuilder sb = new StringBuilder();
        sb.append("Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: ");
        sb.append(x1);
        sb.append(", 0.0, ");
        sb.append(x2);
        sb.append(", 1.0.");
        String string = sb.toString();
        if (Float.isNaN(x1) || Float.isNaN(0.0f) || Float.isNaN(x2) || Float.isNaN(1.0f)) {
            throw new IllegalArgumentException(string.toString());
        }
    }

    /**
     * Evaluates one coordinate of the curve with end values 0 and 1 as 3·c1·(1−t)²·t +
     * 3·c2·(1−t)·t² + t³; for c1=0.25, c2=0.75 and t=0.5 this gives 0.09375 + 0.28125 + 0.125 =
     * 0.5.
     */
    public static float bezier(float control1, float control2, float fraction) {

        return fraction * fraction * fraction
                + (3.0f * control2 * (1.0f - fraction) * fraction * fraction
                + control1 * 3.0f * (1.0f - fraction) * (1.0f - fraction) * fraction);
    }

    @Override
    public final float transform(float fraction) {
        // Inputs at or below 0, at or above 1, and NaN (which fails both comparisons) are returned
        // unchanged.
        if (!(fraction > 0.0f) || !(fraction < 1.0f)) {
            return fraction;
        } else {
            float c0 = 0.0f;
            float c1 = 1.0f;
            // Bisects on t until the x curve is within 0.001 of the fraction.
            while (true) {
                float t = (c0 + c1) / 2;
                float xs = bezier(this.x1, this.x2, t);
                if (Math.abs(fraction - xs) < 0.001f) {
                    float ys = bezier(this.y1, this.y2, t);
                    return ys;
                }
                // When x is still below the target, t has to grow, so the lower bound moves up;
                // otherwise the upper bound moves down.
                if (xs < fraction) {
                    c0 = t;
                } else {
                    c1 = t;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CubicBezierEasing)) {
            return false;
        } else {
            CubicBezierEasing other = (CubicBezierEasing) obj;
            return this.x1 == other.x1 && this.y1 == other.y1 && this.x2 == other.x2 && this.y2 == other.y2;
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.x1);
        result = 31 * result + Float.hashCode(this.y1);
        result = 31 * result + Float.hashCode(this.x2);
        result = 31 * result + Float.hashCode(this.y2);
        return result;
    }
}
