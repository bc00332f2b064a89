/*
 * A zero-argument callback that captures a ComposeFragment, an index and a count. When invoked, it
 * calls owner.update(index, null, count) and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduleLambda extends LambdaBase implements Function0 {

    public final ComposeFragment<Object> owner;
    public final int index;
    public final int count;

    public ScheduleLambda(final ComposeFragment<Object> owner, final int index, final int count) {
        super(0);
        this.owner = owner;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        final int i = ComposeFragment.DEFAULT_VALUE;
        owner.update(index, null, count);
        return Unit.INSTANCE;
    }
}
