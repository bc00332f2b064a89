package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.Modifier;

/**
 * A {@link TextStringSimplifier} that produces layout-specific modifiers.
 */
public final class LayoutModifierFactory implements TextStringSimplifier {
    public static final LayoutModifierFactory INSTANCE = new LayoutModifierFactory();

    @Override
    public final Modifier verticalAlign(AlignmentSpec.VerticalSpec alignment) {
        return new VerticalAlignElement(alignment);
    }

    @Override
    public final Modifier weight(boolean fill) {
        // The weight is fixed at 1.0, so this check never fails
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        return new LayoutWeightElement(fill);
    }
}
