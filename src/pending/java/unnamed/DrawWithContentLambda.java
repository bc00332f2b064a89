/*
 * Draw-with-content callback that draws the wrapped content first and then paints the outline's a
 * value on top with the stored brush.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawWithContentLambda extends Lambda implements Function1 {
    public final su7.a outline;
    public final as0 brush;

    public DrawWithContentLambda(su7.a outline, as0 brush) {
        super(1);
        this.outline = outline;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object scope) {
        q12 receiver$0 = (q12) scope;
        Intrinsics.f(receiver$0, "$this$onDrawWithContent");
        // The content is drawn before the outline, so the outline appears over it.
        receiver$0.a1();
        h73.P(receiver$0, this.outline.a, this.brush, 0.0F, null, 60);
        return Unit.INSTANCE;
    }
}
