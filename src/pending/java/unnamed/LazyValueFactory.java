/*
 * Runs a type computation and unwraps the result once if it is itself a wrapped type, so the
 * caller receives that type's unwrapped value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueFactory extends Lambda implements Function0 {
    public final Function0<TypeModel> computation;

    public LazyValueFactory(Function0<? extends TypeModel> function0) {
        super(0);
        this.computation = (Function0<TypeModel>) function0;
    }

    @Override
    public final Object invoke() {
        TypeModel type = this.computation.invoke();
        // Only one layer is unwrapped here. Any further wrapping depends on what unwrap returns.
        return type instanceof WrappedTypeBase ? ((WrappedTypeBase) type).unwrap() : type;
    }
}
