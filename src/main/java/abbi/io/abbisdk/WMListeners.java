package abbi.io.abbisdk;

import org.json.JSONObject;

/**
 * Holder for the callback interfaces the SDK calls into.
 */
public class WMListeners {

    /**
     * Receives each analytics event with its type, one of the WMStatsEventType strings, and its
     * JSON payload.
     */
    public interface WMAnalyticsListener {
        // Triggered when an analytics event is sent
        void onSendAnalyticsEvent(@WMStatsEventType String eventType, JSONObject eventData);
    }

}
