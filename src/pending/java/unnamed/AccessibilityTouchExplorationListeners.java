/*
 * Registers and unregisters touch-exploration callbacks with the platform accessibility manager,
 * wrapping each caller-supplied listener first and passing back the manager's boolean result. Each
 * call builds a fresh wrapper around the given listener.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

/**
 * Helper class for AccessibilityManager and touch exploration listeners.
 */
public final class AccessibilityTouchExplorationListeners {
    public static boolean addTouchExplorationListener(AccessibilityManager accessibilityManager, TouchExplorationListener listener) {
        return accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(listener));
    }

    public static boolean removeTouchExplorationListener(AccessibilityManager accessibilityManager, TouchExplorationListener listener) {
        return accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(listener));
    }
}
