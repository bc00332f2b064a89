/*
 * Function that checks its String argument is non-null, then ignores it and returns the result of
 * getAndIncrement on the shared state's nextId.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IdGenerator extends LambdaBase implements Function1 {
    /**
     * The state is passed in, so several generators built on one state draw from the same nextId.
     */
    public final IdGeneratorState<Object, Object> counter;

    public IdGenerator(IdGeneratorState<Object, Object> idGeneratorState) {
        super(1);
        this.counter = idGeneratorState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return this.counter.nextId.getAndIncrement();
    }
}
