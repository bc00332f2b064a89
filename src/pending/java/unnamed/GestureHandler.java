/*
 * Contract for a gesture source: modifier, enabled flag, continuation-based fling handling and
 * scroll offset computation.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface GestureHandler {

    Modifier getModifier();

    boolean isEnabled();

    Object handleDrag(long velocity, FlingAction performFling, Continuation continuation);

    long computeOffset(long offset, int flags, ScrollAction performScroll);

}
