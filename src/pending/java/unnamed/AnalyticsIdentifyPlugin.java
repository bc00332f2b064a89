/*
 * Runs before other plugins. For any event that carries user properties, it copies the event's
 * type, properties, user properties, groups and group properties into an identify event and queues
 * it on the bridge for the client's API key. setup must run before execute, because execute reads
 * the bridge field that setup fills. The incoming event is returned unchanged either way.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class AnalyticsIdentifyPlugin implements AnalyticsPlugin {
    public KeyedStore eventBridge;

    @Override
    public final AnalyticsEvent execute(AnalyticsEvent analyticsEvent) {
        if (analyticsEvent.userProperties != null) {
            KeyedStore keyedStore = this.eventBridge;
            if (keyedStore != null) {
                EventType eventType = EventType.IDENTIFY;
                IdentifyEvent identifyEvent = new IdentifyEvent(analyticsEvent.eventType, analyticsEvent.eventProperties, analyticsEvent.userProperties, analyticsEvent.groups, analyticsEvent.groupProperties);
                EventDispatcher eventDispatcher;
                // The dispatcher for the identify type is created on first use inside the store's
                // lock, so concurrent callers share one queue instead of each creating their own.
                synchronized (keyedStore.lock) {
                    LinkedHashMap linkedHashMap = keyedStore.entries;
                    Object obj = linkedHashMap.get(eventType);
                    if (obj == null) {
                        obj = new EventDispatcher(eventType);
                        linkedHashMap.put(eventType, obj);
                    }
                    eventDispatcher = (EventDispatcher) obj;
                }
                // Queueing takes the dispatcher's own lock rather than the store's lock.
                synchronized (eventDispatcher.lock) {
                    eventDispatcher.queue.offer(identifyEvent);
                }
            } else {
                // Reached when execute runs before setup has assigned the bridge.
                Intrinsics.throwUninitializedPropertyAccessException("eventBridge");
                throw null;
            }
        }
        return analyticsEvent;
    }

    @Override
    public void setConfig(AnalyticsClient analyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "<set-?>");
    }

    @Override
    public final AnalyticsPlugin.Type getType() {
        return AnalyticsPlugin.Type.Before;
    }

    @Override
    public final void setup(AnalyticsClient analyticsClient) {
        AnalyticsPlugin.DefaultImpls.setup(this, analyticsClient);
        Object bridgeHolder = EventBridges.bridgeHolder;
        this.eventBridge = ((EventBridges.Companion) null).getInstance(analyticsClient.config.getApiKey()).eventBridge;
    }
}
