/*
 * Runs before events are sent and forwards map-valued user properties into an identity store owned
 * by a connector looked up by the client's API key. Setup stores that connector in a field and
 * replays events queued before setup. Execute reads the field, so setup must run first. Events
 * always pass through unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EventExposurePlugin implements EventPlugin {
    public EventConnector connector;

    @Override
    public final void setup(AnalyticsClient amplitudeClient) {
        EventPlugin.DefaultImpls.setup(this, amplitudeClient);
        String apiKey = amplitudeClient.configuration.getApiKey();
        Object companion = EventConnector.Companion;
        // Stores the connector in the field that execute later reads.
        EventQueue eventQueue = (this.connector = ((EventConnector.Builder) null).getInstance(apiKey)).eventQueue;
        EventFactory eventFactory = new EventFactory(1);
        ArrayList arrayList;
        // Events queued before setup are drained under the queue lock, so no concurrent add is
        // split.
        synchronized (eventQueue.lock) {
            arrayList = new ArrayList();
            eventQueue.pending.drainTo(arrayList);
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            // Drained events are handed on in queue order, outside the lock.
            eventFactory.invoke((ChatEvent) it2.next());
        }
    }

    @Override
    public final EventPlugin.Type getType() {
        // Before type places this plugin ahead of the client's later stages.
        return EventPlugin.Type.Before;
    }

    @Override
    public final void setClient(AnalyticsClient amplitudeClient) {
        // Only checks the client for null; it isn't kept.
        Intrinsics.f(amplitudeClient, "<set-?>");
    }

    @Override
    public final AnalyticsEvent2 execute(AnalyticsEvent2 event) {
        Map<String, Object> properties = event.userProperties;
        // Exposure events and events without user properties skip the identity update.
        if (properties != null && !properties.isEmpty() && !Intrinsics.a(event.getEventType(), "$exposure")) {
            // For properties {"$set": {"plan": "pro"}, "x": 5}, this map ends up as {"$set":
            // {"plan": "pro"}} only.
            HashMap hashMap = new HashMap();
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // Non-map values are dropped; only nested maps are forwarded.
                if (value instanceof Map) {
                    try {
                        hashMap.put(key, (Map) value);
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                }
            }
            EventConnector eventConnector = this.connector;
            // A null connector means setup has not run, and execution stops with an error.
            if (eventConnector == null) {
                Intrinsics.n("connector");
                throw null;
            }
            UserIdentityStore identityStore = eventConnector.identityStore;
            // The read lock covers only reading the current identity, not the update below.
            ReentrantReadWriteLock.ReadLock readLock = identityStore.lock.readLock();
            readLock.lock();
            UserIdentity identity;
            try {
                identity = identityStore.current;
            } finally {
                readLock.unlock();
            }
            // The editor starts from the identity snapshot read above; commit applies the property
            // update to the store.
            UserIdentityEditor editor = new UserIdentityEditor(identity, identityStore);
            editor.updateUserProperties(hashMap);
            editor.commit();
            // Both branches return the same event object.
            return event;
        }
        return event;
    }
}
