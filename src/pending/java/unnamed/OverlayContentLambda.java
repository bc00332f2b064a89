/*
 * Two-argument callback that redraws an outlined icon with the size, tint, modifier and flags
 * captured at construction, using the composer scope it is passed. Before the call, the lowest bit
 * of the captured changed flags is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayContentLambda extends LambdaBase implements Function2 {
    public final androidx.compose.ui.e modifier;
    public final float size;
    public final long tint;
    public final int changed;
    public final int defaults;

    public OverlayContentLambda(float f, int i, int i2, long j, androidx.compose.ui.e eVar) {
        super(2);
        this.modifier = eVar;
        this.size = f;
        this.tint = j;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope function_Scope = (ComposerScope) obj;
        ((Number) obj2).intValue();
        int i = this.changed | 1;
        long j = this.tint;
        ComposeDescriptorUtils.DrawOutlinedIcon(this.size, i, this.defaults, j, function_Scope, this.modifier);
        return Unit.INSTANCE;
    }
}
