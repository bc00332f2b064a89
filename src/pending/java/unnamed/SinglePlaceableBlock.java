/*
 * A placement block for a single measured child that places it at offset (0, 0).
 * UndefinedIntrinsicsPolicy uses it when exactly one measurable is given, and sizes the layout to
 * that child.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SinglePlaceableBlock extends LambdaBase implements Function1 {
    public final ContentScope placeable;

    public SinglePlaceableBlock(ContentScope contentScope) {
        super(1);
        this.placeable = contentScope;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentScope.ContentBuilder contentBuilder = (ContentScope.ContentBuilder) obj;
        Intrinsics.checkNotNullParameter(contentBuilder, "$this$layout");
        ContentScope.ContentBuilder.place(contentBuilder, this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
