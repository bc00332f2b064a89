/*
 * Kotlin one-argument function object that ignores its argument and always returns Boolean.FALSE;
 * the shared INSTANCE is built with arity 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseValidator extends Lambda implements Function1 {
    public static final AlwaysFalseValidator INSTANCE = new AlwaysFalseValidator(1);

    public AlwaysFalseValidator(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object p0) {
        return Boolean.FALSE;
    }
}
