/*
 * Immutable pair of an active flag and a count, with a shared DEFAULT of inactive and zero.
 */
package unnamed;

public final class CounterState {
    public static final CounterState DEFAULT = new CounterState(false, 0);
    public final int count;
    public final boolean isActive;

    public CounterState(boolean isActive, int count) {
        this.isActive = isActive;
        this.count = count;
    }
}
