/*
 * Predicate on a Class that answers true when its simple name is empty, which Class.getSimpleName
 * returns for anonymous classes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IsAnonymousClass extends LambdaBase implements Function1 {
    public static final IsAnonymousClass INSTANCE = new IsAnonymousClass(1);

    public IsAnonymousClass(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Class) obj).getSimpleName().length() == 0);
    }
}
