/*
 * Three-argument callback that, given a scope, a Composer and an int flag value, draws item.label
 * with TextComposablesKt.UppercaseLabel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ItemContent extends LambdaBase implements Function3 {
    public final LabeledItem item;

    public ItemContent(LabeledItem labeledItem) {
        super(3);
        this.item = labeledItem;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        ItemScope scope = (ItemScope) o;
        Composer composer2 = (Composer) o1;
        int m = ((Number) o2).intValue();
        Intrinsics.f(scope, "$this$item");
        // The mask 81 keeps bits 1, 16 and 64. Only when exactly bit 16 remains (e.g. m = 16 or
        // 18) and composer2.i() is true does composer2.E() run instead of the label call.
        if ((m & 81) == 16 && composer2.i()) {
            composer2.E();
        } else {
            TextComposablesKt.UppercaseLabel(androidx.compose.foundation.layout.d.j(androidx.compose.ui.e.a.c, 40, 20, 0.0f, 16, 4), this.item.label, composer2, 6, 0);
        }
        return Unit.INSTANCE;
    }
}
