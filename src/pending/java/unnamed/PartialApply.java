/*
 * Fixes the first argument of a two-argument throwing function. apply(u) calls
 * function(boundValue, u) and passes any exception straight through to the caller.
 */
package unnamed;

public final class PartialApply<U, R, T> implements ThrowingFunction<U, R> {
    public final ThrowingBiFunction<? super T, ? super U, ? extends R> function;
    public final T boundValue;

    public PartialApply(Object boundValue, ThrowingBiFunction function) {
        this.function = function;
        this.boundValue = (T) boundValue;
    }

    @Override
    public final R apply(U input) throws Exception {
        return function.apply(boundValue, input);
    }
}
