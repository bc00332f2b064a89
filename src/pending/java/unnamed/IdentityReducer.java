/*
 * Reducer that returns its first argument unchanged after null-checking both arguments; the shared
 * instance is ReducerStore's default reducer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IdentityReducer extends LambdaBase implements Function2 {
    public static final IdentityReducer instance = new IdentityReducer(2);

    public IdentityReducer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, "s");
        Intrinsics.checkNotNullParameter(obj2, "<anonymous parameter 1>");
        return obj;
    }
}
