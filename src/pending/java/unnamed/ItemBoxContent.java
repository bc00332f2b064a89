/*
 * Content lambda for an item box that renders the captured ItemState through ItemBoxKt.renderItem.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ItemBoxContent extends Lambda implements Function3 {
    public final ItemState itemState;

    public ItemBoxContent(ItemState itemState) {
        super(3);
        this.itemState = itemState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ItemBoxScope itemBox = (ItemBoxScope) scopeArg;
        ComposerScope composer = (ComposerScope) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemBox, "$this$ItemBox");
        // Skips to the group end when the changed flags masked with 81 equal 16 and the composer
        // is skipping. For example, flags 16 or 18 pass this test and 17 does not; in every other
        // case the item is rendered.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ItemBoxKt.renderItem(this.itemState, null, null, composer, 8, 3);
        }
        return Unit.INSTANCE;
    }
}
