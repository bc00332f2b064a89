/*
 * Casts its input to an image style and resolves it against the captured style settings and
 * enabled flag through StyleResolver. A null input fails the check first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventBinder extends Lambda implements Function1<ImageStyle, Object> {
    public final StyleSettings $state;
    public final boolean $enabled;

    public EventBinder(StyleSettings state, boolean enabled) {
        super(1);
        this.$state = state;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageStyle imageStyle = (ImageStyle) obj;
        Intrinsics.checkNotNullParameter(imageStyle, "it");
        return StyleResolver.resolve(this.$state, this.$enabled, imageStyle);
    }
}
