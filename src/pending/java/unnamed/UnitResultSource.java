/*
 * Implements ResultSource with a load that ignores its request and continuation and returns at
 * once an Outcome.Value holding Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;

public final class UnitResultSource implements ResultSource {

    @Override
    public final <T> Object load(SourceRequest request, ContinuationHandle<? super Outcome<? extends T>> continuation) {
        return new Outcome.Value<>(Unit.INSTANCE);
    }
}
