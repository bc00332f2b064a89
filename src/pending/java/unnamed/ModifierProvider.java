/*
 * Supplies a Compose Modifier on demand through getModifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierProvider {
   Modifier getModifier();
}
