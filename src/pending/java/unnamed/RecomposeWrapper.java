/*
 * Restart block for a composable. It holds the arguments of one render call and passes them to
 * ComposableRenderer.render again whenever it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RecomposeWrapper extends Lambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final long color;
    public final Modifier modifier;
    public final String scrollState;

    public RecomposeWrapper(int changed, int defaults, long color, Modifier modifier, String scrollState) {
        super(2);
        this.scrollState = scrollState;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Sets the lowest bit of the captured flags before ViewBindingUtils.updateChangedFlags
        // processes them.
        int updatedChanged = ViewBindingUtils.updateChangedFlags(this.changed | 1);
        // The argument order differs from the constructor: flags, defaults, color, composer,
        // modifier, then scrollState.
        ComposableRenderer.render(updatedChanged, this.defaults, this.color, composer, this.modifier, this.scrollState);
        return Unit.INSTANCE;
    }
}
