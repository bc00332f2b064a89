/*
 * Builds an ActivityRequest that carries a single named event together with session, device and
 * settings identifiers. The event is recorded in the session store first. The store's properties,
 * the settings identifier and the device's primary, secondary and resolved values are then
 * gathered into the request along with the caller's request id.
 */
package unnamed;

import com.seldevel.data.remote.seldevel.request.ActivityRequest;
import com.seldevel.data.remote.seldevel.request.EventRequest;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ActivityRequestFactory {

    public final AppSettings appConfig;
    public final SessionStore sessionStore;
    public final DeviceInfoProvider deviceInfo;

    public ActivityRequestFactory(AppSettings appConfig, DeviceInfoProvider deviceInfo, SessionStore sessionInfo) {
        super();
        this.appConfig = appConfig;
        this.deviceInfo = deviceInfo;
        this.sessionStore = sessionInfo;
    }

    public final ActivityRequest createActivityRequest(UUID requestId, String eventName, Map<String, ? extends Object> attributes) {
        // A null name throws here, before anything is recorded.
        ParamChecks.checkNotNull(eventName, "name");
        // Null attributes become an empty HashMap, so the event always carries a map.
        EventRequest event = new EventRequest(eventName, null, attributes != null ? MapCopies.toMutableMap(attributes) : new HashMap(), null, 10, null);
        // Recording comes before the properties are read below, so anything record adds to the
        // store's properties is part of this request.
        this.sessionStore.record(event);
        String primaryId = this.deviceInfo.getPrimaryId();
        LinkedHashMap sessionProperties = MapCopies.toMutableMap(this.sessionStore.getProperties());
        String settingsId = this.appConfig.identifier;
        String resolvedValue = (String) DeviceInfoProvider.resolve(new PendingValueTask(this.deviceInfo));
        List events = Lists.singletonListOf(event);
        String secondaryId = this.deviceInfo.getSecondaryId();
        return new ActivityRequest(null, events, sessionProperties, primaryId, settingsId, requestId, resolvedValue, null, null, secondaryId, 385, null);
    }
}
