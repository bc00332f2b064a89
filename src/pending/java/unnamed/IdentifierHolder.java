/*
 * Immutable holder that exposes one fixed integer id through the Identified interface.
 */
package unnamed;

public final class IdentifierHolder implements Identified {

    public final int id;

    public IdentifierHolder(int id) {
        this.id = id;
    }

    @Override // unnamed.Identified
    public final int getId() {
        return this.id;
    }
}
