/*
 * Turns a modifier into its materialized form, either with a materialization scope or without a
 * composer.
 */
package unnamed;

public interface ComposedModifierFactory {
    androidx.compose.ui.e materialize(androidx.compose.ui.e newModifier, MaterializationScope materializer);

    androidx.compose.ui.e materializeWithoutComposer(androidx.compose.ui.e modifier);
}
