/*
 * Lets callers add and remove listeners that receive MultiWindowModeInfo updates.
 */
package unnamed;

public interface MultiWindowModeObserver {
    void addOnMultiWindowModeChangedListener(ResultCallback<MultiWindowModeInfo> listener);

    void removeOnMultiWindowModeChangedListener(ResultCallback<MultiWindowModeInfo> listener);
}
