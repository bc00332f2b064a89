/*
 * A single Canvas, created when the class loads, reachable through one static field.
 */
package unnamed;

import android.graphics.Canvas;

public final class SharedCanvas {
    public static final Canvas sharedCanvas = new Canvas();
}
