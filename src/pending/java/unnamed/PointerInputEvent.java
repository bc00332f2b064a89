/*
 * Immutable pair of a pointer list and the MotionEvent it is paired with. The constructor throws
 * if either is null and keeps the list reference as given.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputEvent
{
    public final List<q88> pointers;
    public final MotionEvent motionEvent;
    
    public PointerInputEvent(final ArrayList pointers, final MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter((Object)pointers, "pointers");
        Intrinsics.checkNotNullParameter((Object)motionEvent, "motionEvent");
        this.pointers = pointers;
        this.motionEvent = motionEvent;
    }
}
