/*
 * Returns the SheetRendering it is given unchanged, through one shared instance;
 * ZendeskBottomSheet's constructor passes it to render to apply the current rendering.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IdentityRenderUpdate extends LambdaBase implements Function1 {
    public static final IdentityRenderUpdate instance = new IdentityRenderUpdate(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SheetRendering state = (SheetRendering) obj;
        Intrinsics.f(state, "it");
        return state;
    }

    public IdentityRenderUpdate(int i) {
        super(i);
    }
}
