/*
 * Supplies an alpha value from the holder's mode: 1.0 for the mode with ordinal 0 and 0.85 for
 * ordinal 1.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class AlphaSelector extends LambdaBase implements Function0<Float> {
    public final ItemViewHolder holder;

    public AlphaSelector(ItemViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Float invoke() {
        int ordinal = this.holder.mode.ordinal();
        if (ordinal == 0) {
            return Float.valueOf(1.0f);
        }
        if (ordinal == 1) {
            return Float.valueOf(0.85f);
        }
        // Any other ordinal throws, so a new mode constant needs its own branch here.
        throw new NoWhenBranchMatchedException();
    }
}
