/*
 * Semantics block that records a selection handle's info: whether it is the start or end handle,
 * and its offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionSemanticsAction extends LambdaBase implements Function1 {
    public final boolean $isStartHandle;
    public final long $offset;

    public SelectionSemanticsAction(boolean z, long j) {
        super(1);
        this.$isStartHandle = z;
        this.$offset = j;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueSetter semantics = (ValueSetter) obj;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // The boolean picks SelectionStart or SelectionEnd; the offset is passed through unchanged
        // as a long.
        semantics.set(SelectionKeys.handleInfo, new HandleInfo(this.$isStartHandle ? HandleKind.SelectionStart : HandleKind.SelectionEnd, this.$offset));
        return Unit.INSTANCE;
    }
}
