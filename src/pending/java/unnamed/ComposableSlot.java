package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Defines a contract for nodes that provide a composable content slot.
 * Implementing this interface exposes a '[renderContent]' method,
 * which renders the given content block.
 */
public interface ComposableSlot extends TraitBase {

    /**
     * Renders the given composable content.
     *
     * @param modifier The ComposedModifierFactory to apply to the content being rendered.
     * @param content The composable content to render.
     * @param composer The current composer instance.
     * @param changed Flags indicating which state changes triggered this render.
     */
    void renderContent(ComposedModifierFactory modifier, Function3<? super ComposedModifierFactory, ? super ComposerRef, ? super Integer, Unit> content, ComposerRef composer, int changed);

}
