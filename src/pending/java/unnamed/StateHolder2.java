/*
 * Immutable wrapper that holds a single HeldState reference set at construction.
 */
package unnamed;

public final class StateHolder2 {
    public final HeldState state;

    public StateHolder2(HeldState state) {
        this.state = state;
    }
}
