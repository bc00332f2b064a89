/*
 * Supplies, through one shared zero-arity function instance, a one-entry map that binds the
 * annotation message name to the string constant "Deprecated in Java".
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class DeprecatedValueFactory extends LambdaBase implements Function0 {
    public static final DeprecatedValueFactory INSTANCE;
    
    static {
        // Arity 0 matches invoke, which takes no arguments.
        INSTANCE = new DeprecatedValueFactory(0);
    }
    
    public DeprecatedValueFactory(int arity) {
        super(arity);
    }
    
    @Override
    public final Object invoke() {
        final ItemName messageName = JavaAnnotationNames.messageName;
        final StringConstant message = new StringConstant((Object) "Deprecated in Java");
        return MapBuilders.mapOf(new Pair<>(messageName, message));
    }
}
