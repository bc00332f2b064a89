/*
 * A two-argument callback that ignores the pointer change and passes the packed offset value to
 * its target's onOffset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestCountInvoker extends LambdaBase implements Function2 {
    public final OffsetTarget target;

    public RequestCountInvoker(OffsetTarget offsetTarget) {
        super(2);
        this.target = offsetTarget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerChange pointerInputChange = (PointerChange) obj;
        // The offset arrives boxed, and its packed long is unwrapped before the call.
        long j = ((PackedOffset) obj2).packedValue;
        Intrinsics.checkNotNullParameter(pointerInputChange, "<anonymous parameter 0>");
        this.target.onOffset(j);
        return Unit.INSTANCE;
    }
}
