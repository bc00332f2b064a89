/*
 * Abstract gesture and touch listener for a chart view. It holds a GestureDetector, an index, a
 * Highlight callback and the chart item it serves.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.View;

public abstract class GestureHandler2<T extends ChartView<?>> extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public GestureDetector detector;
    public int index;
    public Highlight callback;
    public T item;
}
