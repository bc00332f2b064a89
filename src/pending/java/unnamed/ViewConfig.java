/*
 * Immutable button configuration with an action and a style, built from a mutable Builder. copy
 * returns a new Builder seeded with the current values, so a changed config is made by editing
 * that builder and passing it to the constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewConfig {
    public final Function0<Unit> action;
    public final ButtonStyle style;

    public static final class Builder {
        /**
         * Defaults to the shared do-nothing callback, so an unset action is never null.
         */
        public Function0<Unit> action = NoOpCallback.INSTANCE;
        public ButtonStyle style = new ButtonStyle(0);

        public final void update(Function1 block) {
            // Replaces the style with whatever the block returns for the current style. The block
            // must return a ButtonStyle, or the cast throws.
            this.style = (ButtonStyle) block.invoke(this.style);
        }
    }

    public ViewConfig(Builder builder) {
        this.action = builder.action;
        this.style = builder.style;
    }

    public final Builder copy() {
        Builder builder = new Builder();
        builder.action = this.action;
        builder.style = this.style;
        return builder;
    }

    public ViewConfig() {
        this(new Builder());
    }
}
