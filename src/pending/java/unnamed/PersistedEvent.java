/*
 * Immutable value object that pairs a stored id with its transport context and event, with
 * equality and hashing over all three.
 */
package unnamed;

public final class PersistedEvent extends PersistenceEvent {
    public final long id;
    public final TransportContext transportContext;
    public final Event event;

    public PersistedEvent(long id, TransportContext transportContext, Event event) {
        this.id = id;
        // Both references are required, and a null one throws NullPointerException naming the
        // field, so equals and hashCode dereference them without checks.
        if (transportContext != null) {
            this.transportContext = transportContext;
            if (event != null) {
                this.event = event;
                return;
            }
            throw new NullPointerException("Null event");
        }
        throw new NullPointerException("Null transportContext");
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override
    public final Event getEvent() {
        return this.event;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PersistenceEvent and compares through its getters, so another subclass
        // holding the same three values is equal.
        if (!(o instanceof PersistenceEvent)) {
            return false;
        }
        PersistenceEvent that = (PersistenceEvent) o;
        if (this.id != that.getId() || !this.transportContext.equals(that.getTransportContext()) || !this.event.equals(that.getEvent())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Folds the high and low halves of the id into an int, then alternately multiplies by
        // 1000003 and XORs in each field's hash.
        return (((int) (id ^ (id >>> 32)) ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
