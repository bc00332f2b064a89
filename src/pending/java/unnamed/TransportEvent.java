/*
 * An event that carries a transport payload at default priority and never has a code. It compares
 * equal to any Event, of any class, whose code, payload and priority all match.
 */
package unnamed;

public final class TransportEvent<T> extends Event<T> {
    /**
     * Always null, so equality only holds against events whose code is also null.
     */
    public final Integer code = null;
    public final T payload;
    public final Priority priority;

    public TransportEvent(TransportPayload payload) {
        // The payload is stored unchanged; it must be non-null for equals and hashCode to work.
        this.payload = (T) payload;
        this.priority = Priority.DEFAULT;
    }

    @Override
    public final Integer getCode() {
        return this.code;
    }

    @Override
    public final T getPayload() {
        return this.payload;
    }

    @Override
    public final Priority getPriority() {
        return this.priority;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Event subclass qualifies, not only TransportEvent.
        if (o instanceof Event) {
            Event event = (Event) o;
            Integer code = this.code;
            if (code == null ? event.getCode() == null : code.equals(event.getCode())) {
                if (this.payload.equals(event.getPayload()) && this.priority.equals(event.getPriority())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer code = this.code;
        // The hash starts from 0 for the null code, then xors and multiplies by 1000003 for each
        // field in turn: code, payload, priority.
        return (((code == null ? 0 : code.hashCode()) ^ 1000003) * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
