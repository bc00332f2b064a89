/*
 * Extends BaseHolder with a single getter that returns a HolderState.
 */
package unnamed;

public interface StateHolder extends BaseHolder {
    public abstract HolderState getState();
}
