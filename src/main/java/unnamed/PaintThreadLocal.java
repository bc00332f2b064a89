/*
 * Keeps a separate Paint per thread, and get returns null until that thread sets one.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintThreadLocal {
    public static final ThreadLocal<Paint> threadPaint = new ThreadLocal<>();
}
