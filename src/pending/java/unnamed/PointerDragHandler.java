/*
 * Pointer-event callback that adds every change to a tracker. When a change has not yet been
 * consumed, it takes the position delta, consumes the change, and sends a Started event carrying
 * the delta to the channel. The delta is multiplied by -1 when inverted is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointerDragHandler extends LambdaBase implements Function1 {
    public final EventSink<TimeEvent> $channel;
    public final boolean $inverted;
    public final PointerTracker $pointerState;

    public PointerDragHandler(PointerTracker pointerTracker, TimelineStore timelineStore, boolean z) {
        super(1);
        this.$pointerState = pointerTracker;
        this.$channel = timelineStore;
        this.$inverted = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PointerChange event = (PointerChange) obj;
        Intrinsics.f(event, "event");
        // Recording happens before the consumed check, so the tracker sees consumed changes too.
        LayoutInflaterProvider.addChange(this.$pointerState, event);
        if (!PointerInputUtils.isConsumed(event)) {
            // The delta is read before the change is consumed.
            long change = PointerInputUtils.positionChange(event, false);
            event.consume();
            // With inverted set, the delta is scaled by -1, so the sign of each movement is
            // flipped.
            this.$channel.send(new TimeEvent.Started(this.$inverted ? OffsetMath.scale(change, -1.0f) : change));
        }
        return Unit.INSTANCE;
    }
}
