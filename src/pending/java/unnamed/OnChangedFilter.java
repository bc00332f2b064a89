/*
 * Takes a layout node and, only when its G() check is true, passes it to the static Q with false
 * and 3. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnChangedFilter extends LambdaBase implements Function1 {
    public static final OnChangedFilter INSTANCE = new OnChangedFilter(1);

    public OnChangedFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.node.e layoutNode = (androidx.compose.ui.node.e) obj;
        if (layoutNode.G()) {
            androidx.compose.ui.node.e.Q(layoutNode, false, 3);
        }
        return Unit.INSTANCE;
    }
}
