/*
 * Placement block that places the content at offset zero. It reads the z-index from the layer
 * holder's state each time it runs, so every placement uses the latest value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetLayoutLambda extends LambdaBase implements Function1 {
    public final ContentScope content;
    public final LayerHolder layerHolder;

    public OffsetLayoutLambda(ContentScope content, LayerHolder layerHolder) {
        super(1);
        this.content = content;
        this.layerHolder = layerHolder;
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((ContentScope.PlacementScope) object, "$this$layout");

        float zIndex = this.layerHolder.zIndexState.getFloatValue();
        ContentScope.PlacementScope.place(this.content, 0, 0, zIndex);

        return Unit.INSTANCE;
    }
}
