package com.amplitude.core.events;

import java.util.Map;

/**
 * Stand-in for the analytics SDK's event (the SDK can't be had here): the event type and its event and
 * user properties, as the app fills them before handing the event to its analytics client.
 */
public class BaseEvent {
    public String eventType;
    public Map<String, Object> eventProperties;
    public Map<String, Object> userProperties;
    public Map<String, Object> groups;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public Map<String, Object> getEventProperties() {
        return eventProperties;
    }

    public void setEventProperties(Map<String, Object> eventProperties) {
        this.eventProperties = eventProperties;
    }

    public Map<String, Object> getUserProperties() {
        return userProperties;
    }

    public void setUserProperties(Map<String, Object> userProperties) {
        this.userProperties = userProperties;
    }

    public Map<String, Object> getGroups() {
        return groups;
    }

    public void setGroups(Map<String, Object> groups) {
        this.groups = groups;
    }
}
