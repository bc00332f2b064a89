/*
 * One-argument function that casts its argument to DependencyScope and null-checks it, then always
 * returns the UserRepository it was built with.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstantValueLambda extends LambdaBase implements Function1 {
    public final UserRepository value;

    public ConstantValueLambda(final UserRepository value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((DependencyScope) o, "it");
        return this.value;
    }
}
