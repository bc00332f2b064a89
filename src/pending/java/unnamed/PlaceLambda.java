/*
 * Layout block used by ModifierChainNode.e. It places the captured content at offset 0,0 with a
 * float argument of 0 and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceLambda extends LambdaBase implements Function1 {
    public final ContentScope content;

    public PlaceLambda(final ContentScope content) {
        super(1);
        this.content = content;
    }
    @Override
    public final Object invoke(final Object o) {
        Intrinsics.f((Object)((ContentScope.ContentBuilder)o), "$this$layout");
        ContentScope.ContentBuilder.place(this.content, 0, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
