/*
 * Composed modifier lambda that combines click handling with tap gestures. Each invocation
 * remembers one interaction channel across recompositions and remembers a ripple indication. It
 * passes these, with the label, role and onClick callback, into a click-handling call, then
 * attaches a pointer-input block built from onGesture and onTap. That block is cached in the
 * composer and rebuilt only when a callback changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ClickableModifier extends LambdaBase implements Function3 {
    public final String clickLabel;
    public final Function0<Unit> onClick;
    public final Function0<Unit> onGesture;
    /**
     * Receives the position of a tap as a PointerOffset.
     */
    public final Function1<PointerOffset, Unit> onTap;

    public ClickableModifier(String clickLabel, ClickCallback onClick, GestureCallback onGesture, TapPositionCallback onTap) {
        super(3);
        this.clickLabel = clickLabel;
        this.onClick = onClick;
        this.onGesture = onGesture;
        this.onTap = onTap;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.e eVar = (androidx.compose.ui.e) obj;
        ComposerScope composerScope = (ComposerScope) obj2;
        ComposedScopeHelper.begin((Number) obj3, eVar, "$this$composed", composerScope, -1955030595);
        androidx.compose.ui.e.a companion = androidx.compose.ui.e.a.c;
        composerScope.startGroup(-492369756);
        Object remembered = composerScope.rememberedValue();
        ComposerScope.Companion.Empty empty = ComposerScope.Companion.EMPTY;
        // The composer hands back the EMPTY sentinel on first composition, so the channel is
        // created once and reused by later recompositions.
        if (remembered == empty) {
            remembered = new DefaultInteractionChannel();
            composerScope.updateRememberedValue(remembered);
        }
        composerScope.endGroup();
        InteractionChannel interactions = (InteractionChannel) remembered;
        IndicationSpec indication = RippleFactory.remember(false, 0.0f, composerScope, 0, 7);
        SemanticRole role = new SemanticRole(0);
        androidx.compose.ui.e clickable = androidx.compose.foundation.e.b(companion, interactions, indication, false, this.clickLabel, role, this.onClick, 4);
        Unit key = Unit.INSTANCE;
        composerScope.startGroup(511388516);
        Function0<Unit> onGesture = this.onGesture;
        // The non-short-circuit | makes both changed calls run every time, so the composer records
        // both callback values even when the first already differs.
        boolean changed = composerScope.changed(onGesture);
        Function1<PointerOffset, Unit> onTap = this.onTap;
        boolean anyChanged = changed | composerScope.changed(onTap);
        Object block = composerScope.rememberedValue();
        // The gesture block is recreated only when one of its callbacks changes
        if (anyChanged || block == empty) {
            block = new TapGestureBlock(null, onGesture, onTap);
            composerScope.updateRememberedValue(block);
        }
        composerScope.endGroup();
        androidx.compose.ui.e result = PointerInputHelper.attach(clickable, key, (Function2) block);
        // This last endGroup closes the outer group and must stay after the gesture group is
        // closed and the pointer input is attached.
        composerScope.endGroup();
        return result;
    }
}
