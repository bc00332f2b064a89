/*
 * Defines a callback that receives a view plus one of seven empty ActionType subclasses, so a
 * handler tells gestures apart by runtime type, for example with instanceof.
 */
package unnamed;

import android.view.View;

public interface ActionCallback2 {
    /**
     * Has no members; it is only the common type that the final subclasses below extend.
     */
    abstract class ActionType {
    }

    final class ScrollAction extends ActionType {
    }

    final class FlingAction extends ActionType {
    }

    final class DragAction extends ActionType {
    }

    final class RotateAction extends ActionType {
    }

    final class ZoomAction extends ActionType {
    }

    final class LongPressAction extends ActionType {
    }

    final class TapAction extends ActionType {
    }

    boolean onItemAction(View view, ActionType action);
}
