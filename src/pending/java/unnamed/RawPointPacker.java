/*
 * Reads the raw screen X and Y of one pointer and returns the long that w.c produces from them.
 */
package unnamed;

import android.view.MotionEvent;

public final class RawPointPacker {

    public static final RawPointPacker INSTANCE = new RawPointPacker();

    public final long getRawPosition(MotionEvent motionEvent, int pointerIndex) {
        g65.f(motionEvent, "motionEvent");
        return w.c(motionEvent.getRawX(pointerIndex), motionEvent.getRawY(pointerIndex));
    }
}
