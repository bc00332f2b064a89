/*
 * A rendering update that returns the state it is given, unchanged. LoadingButton's constructor
 * passes it to render so that the initial state is applied to the view.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IdentityRender extends LambdaBase implements Function1 {
    public static final IdentityRender INSTANCE = new IdentityRender(1);

    public IdentityRender(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionButtonRendering state = (ActionButtonRendering) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        return state;
    }
}
