/*
 * A state owner that also exposes the current application state.
 */
package unnamed;

public interface ProvidesState extends StateOwner {
    AppState getState();
}
