/*
 * Composable lambda that wraps its slot content in a content-alpha composition local. The alpha is
 * the custom value when one is given, and otherwise the alpha channel of the packed color value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParameterizedContent extends Lambda implements Function2 {
    public final Float $customSize;
    /**
     * Content that runs inside the provided composition local.
     */
    public final Function2<Composer, Integer, Unit> $slots;
    public final int $type;
    public final long $typeAnimationDelay;

    public ParameterizedContent(int type, long typeAnimationDelay, Float customSize, Function2 slots) {
        super(2);
        this.$customSize = customSize;
        this.$slots = slots;
        this.$type = type;
        this.$typeAnimationDelay = typeAnimationDelay;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // In Compose, bits 0x0B of the change mask equal to 2 mean no input changed. If the
        // composer also allows skipping, the whole group is skipped without recomposing.
        if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.$customSize != null) {
            composer.startReplaceableGroup(-452621938);
            // The captured $type is shifted and masked with 112 to pass on the slot's change bits,
            // with 8 added; for example, $type 1024 gives (16 & 112) | 8 = 24.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ContentLocals.localContentAlpha.provides(this.$customSize)}, this.$slots, composer, ((this.$type >> 6) & 112) | 8);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-452621758);
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ContentLocals.localContentAlpha.provides(ColorValues.alpha(this.$typeAnimationDelay))}, this.$slots, composer, ((this.$type >> 6) & 112) | 8);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
