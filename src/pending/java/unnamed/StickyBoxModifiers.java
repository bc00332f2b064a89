/*
 * Aligns content within a box scope, which must be non-null, then adds a custom layout step from
 * StickyPlacement using the same alignment and sticky padding.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;

public final class StickyBoxModifiers {
    public static final Modifier applyStickyBox(Modifier modifier, BoxLayoutScope boxScope, ContentAlignment alignment, StickyContentPadding stickyContentPadding) {
        return modifier.then(LayoutModifierKt.layout(boxScope.align(Modifier.Companion, alignment), new StickyPlacement(alignment, stickyContentPadding)));
    }
}
