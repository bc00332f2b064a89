/*
 * Fixed gz4 wrapper: g() returns the k97 given at construction and f() always returns false.
 */
package unnamed;

public final class LayerHolder implements gz4 {

    public final k97 layer;

    public LayerHolder(k97 layer) {
        this.layer = layer;
    }

    @Override // unnamed.gz4
    public final boolean f() {
        return false;
    }

    @Override // unnamed.gz4
    public final k97 g() {
        return this.layer;
    }

    @Override
    public final String toString() {
        return super.toString();
    }

}
