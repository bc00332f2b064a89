/*
 * Declares applyUpdate, which is handed the input scope of a pointer event.
 */
package unnamed;

public interface PointerInputUpdater extends androidx.compose.ui.e.b {

    void applyUpdate(InputScope pointerEvent);
}
