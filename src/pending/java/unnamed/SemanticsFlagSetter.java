/*
 * Singleton semantics block that takes a ValueSetter receiver, sets one boolean semantics key to
 * true and returns Unit. The array access throws if fewer than six delegated properties exist.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsFlagSetter extends LambdaBase implements Function1 {
    public static final SemanticsFlagSetter INSTANCE = new SemanticsFlagSetter(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ValueSetter valueSetter = (ValueSetter) obj;
        Checks.checkNotNullParameter(valueSetter, "$this$semantics");
        PropertyReference<Object>[] properties = SemanticsAccessors.delegatedProperties;
        // Sets the boolean semantics flag bound to delegated property 5
        SemanticsKeys.flagKey.setValue(valueSetter, SemanticsAccessors.delegatedProperties[5], Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public SemanticsFlagSetter(int arity) {
        super(arity);
    }
}
