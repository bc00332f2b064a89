/*
 * Read-only view of an event's payload, attributes, source and type.
 */
package unnamed;

import java.util.Map;

public interface TrackedEvent {
    Payload getPayload();

    Map<ItemName, ValueWrapper<?>> getAttributes();

    EventSource getSource();

    EventType getType();
}
