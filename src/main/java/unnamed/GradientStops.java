/*
 * Holds a gradient as parallel arrays, where colors[i] sits at positions[i]. The fixed
 * constructors space their stops evenly, so three colors land at 0, 0.5 and 1.
 */
package unnamed;

import java.util.ArrayList;

public final class GradientStops {

    public final int[] colors;

    public final float[] positions;

    public GradientStops(int startColor, int endColor) {
        colors = new int[]{startColor, endColor};
        positions = new float[]{0.0f, 1.0f};
    }

    public GradientStops(int startColor, int middleColor, int endColor) {
        colors = new int[]{startColor, middleColor, endColor};
        positions = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * The size comes from colorList, so positionList needs at least as many Float entries. A null
     * or wrong-typed element in either list fails at the cast.
     */
    public GradientStops(ArrayList colorList, ArrayList positionList) {
        final int size = colorList.size();
        colors = new int[size];
        positions = new float[size];
        for (int i = 0; i < size; i++) {
            colors[i] = (Integer) colorList.get(i);
            positions[i] = (Float) positionList.get(i);
        }
    }

}
