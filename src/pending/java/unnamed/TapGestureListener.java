/*
 * GestureDetector listener that passes confirmed single taps and double taps to optional callbacks
 * and reports whether each was handled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Either callback may be null, in which case that gesture returns false and is reported as not
     * handled.
     */
    public final Function1<MotionEvent, Boolean> onSingleTapConfirmed;
    public final Function1<MotionEvent, Boolean> onDoubleTap;

    public TapGestureListener(SingleTapCallback singleTapCallback, DoubleTapCallback doubleTapCallback) {
        this.onSingleTapConfirmed = singleTapCallback;
        this.onDoubleTap = doubleTapCallback;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        Intrinsics.f(motionEvent, "event");
        Function1<MotionEvent, Boolean> function1 = this.onDoubleTap;
        if (function1 != null) {
            return function1.invoke(motionEvent).booleanValue();
        }
        return false;
    }

    /**
     * GestureDetector calls this only after ruling out a second tap, so a double tap never also
     * fires this callback.
     */
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        Intrinsics.f(motionEvent, "event");
        Function1<MotionEvent, Boolean> function1 = this.onSingleTapConfirmed;
        if (function1 != null) {
            return function1.invoke(motionEvent).booleanValue();
        }
        return false;
    }
}
