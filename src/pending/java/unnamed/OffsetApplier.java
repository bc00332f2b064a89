/*
 * Wraps another applier and adds a fixed offset to the indices of move, remove and both insert
 * calls, but only while no down call is open. The counter goes up on down and back on up, so calls
 * at nested depth pass their indices through unchanged. Every call, shifted or not, is forwarded
 * to the wrapped applier.
 */
package unnamed;

/* Applier that shifts indices by a fixed offset while no down call is open. */
public final class OffsetApplier<N> implements NodeApplier<N> {
    public final NodeApplier<N> applier;
    /**
     * Depth of open down calls; the offset applies only at zero.
     */
    public int downCount;
    public final int offset;

    public OffsetApplier(NodeApplier<N> applier, int offset) {
        this.applier = applier;
        this.offset = offset;
    }

    @Override
    public final void move(int from, int to, int count) {
        // With offset 5 and downCount 0, move(2, 4, 1) becomes move(7, 9, 1); after one down call
        // the same request is forwarded as move(2, 4, 1).
        int newFrom = from + (downCount == 0 ? offset : 0);
        int newTo = to + (downCount == 0 ? offset : 0);
        applier.move(newFrom, newTo, count);
    }

    @Override
    public final void remove(int index, int count) {
        int newIndex = index + (downCount == 0 ? offset : 0);
        applier.remove(newIndex, count);
    }

    @Override
    public final void insertBottomUp(int index, N n) {
        int newIndex = index + (downCount == 0 ? offset : 0);
        applier.insertBottomUp(newIndex, n);
    }

    @Override
    public final N getCurrent() {
        return applier.getCurrent();
    }

    @Override
    public final void down(N n) {
        downCount++;
        applier.down(n);
    }

    @Override
    public final void up() {
        // An up without a matching down throws instead of letting downCount go negative.
        if (downCount <= 0) {
            ComposerErrors.throwRuntimeError("OffsetApplier up called with no corresponding down".toString());
            throw null;
        }
        downCount--;
        applier.up();
    }

    @Override
    public final void clear() {
        // Clear always throws for this applier; the wrapped applier is never cleared through it.
        ComposerErrors.throwRuntimeError("Clear is not valid on OffsetApplier".toString());
        throw null;
    }

    @Override
    public final void insertTopDown(int index, N n) {
        int newIndex = index + (downCount == 0 ? offset : 0);
        applier.insertTopDown(newIndex, n);
    }
}
