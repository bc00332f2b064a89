/*
 * A shared one-argument lambda for a navOptions block. It casts its argument to NavOptionsBuilder,
 * sets that builder's b field to true and returns Unit, and it holds no state of its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavOptionsLambda extends LambdaBase implements Function1 {
    public static final NavOptionsLambda INSTANCE;

    static {
        INSTANCE = new NavOptionsLambda(1);
    }
    public NavOptionsLambda(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o) {
        final NavOptionsBuilder builder = (NavOptionsBuilder)o;
        Intrinsics.f((Object)builder, "$this$navOptions");
        builder.b = true;
        return Unit.INSTANCE;
    }
}
