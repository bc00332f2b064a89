/*
 * Merges two MergeState values field by field. It takes the parent's key and function, and falls
 * back to the child's for any field the parent leaves null or when there is no parent. For
 * example, parent (null, f) with child ("k", g) yields ("k", f).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MergeValuesFunction extends LambdaBase implements Function2 {
    public static final MergeValuesFunction INSTANCE = new MergeValuesFunction(2);

    @Override
    public final Object invoke(Object parentValue, Object childValue) {
        Checks.parameterNotNull((MergeState) childValue, "childValue");
        String str = parentValue == null ? null : ((MergeState)parentValue).key;
        if (str == null) {
            str = ((MergeState)childValue).key;
        }
        StateFunction stateFunction = parentValue == null ? null : ((MergeState)parentValue).function;
        if (stateFunction == null) {
            stateFunction = ((MergeState)childValue).function;
        }
        return new MergeState<>(str, stateFunction);
    }

    public MergeValuesFunction(int arity) {
        super(arity);
    }
}
