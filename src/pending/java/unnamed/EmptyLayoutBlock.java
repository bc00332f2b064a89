/*
 * A placement block for a layout with nothing to place; it only checks its receiver.
 * UndefinedIntrinsicsPolicy uses it when it has no measurables.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyLayoutBlock extends LambdaBase implements Function1 {
    public static final EmptyLayoutBlock INSTANCE = new EmptyLayoutBlock(1);

    public EmptyLayoutBlock(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ContentScope.ContentBuilder contentBuilder = (ContentScope.ContentBuilder) obj;
        Intrinsics.checkNotNullParameter(contentBuilder, "$this$layout");
        return Unit.INSTANCE;
    }
}
