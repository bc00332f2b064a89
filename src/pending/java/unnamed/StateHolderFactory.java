/*
 * Default for LocalStateHolder: each call returns a newly constructed InteractionData, so separate
 * invocations never share one instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateHolderFactory extends LambdaBase implements Function0 {
    public static final StateHolderFactory INSTANCE = new StateHolderFactory(0);

    @Override
    public final Object invoke() {
        return new InteractionData();
    }

    public StateHolderFactory(int i) {
        super(i);
    }
}
