/*
 * Static helpers that send analytics events and group-property updates through the shared static
 * tracker, give a shader tile mode its name, and turn an IBinder into a payment-service interface
 * for a service connection. Both tracking methods build their payload and hand it to tracker.track
 * only when tracker is non-null. Anything tracked before tracker is assigned is silently skipped,
 * so the assignment must come first.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.quavora.veryable.utilities.AmplitudeGroups;
import com.quavora.veryable.utilities.PropertyActions;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Analytics implements ServiceConnector.BinderConverter {
    public static final Analytics instance = new Analytics();
    public static final BooleanHolder flagHolder = new BooleanHolder(false);
    public static final Analytics secondaryInstance = new Analytics();
    public static AnalyticsClient tracker = null;
    public static boolean enabled = false;

    public static final boolean isSameMode(int tileMode, int modeSrc) {
        return tileMode == modeSrc;
    }

    public static String tileModeName(int tileMode) {
        // Example: 2 gives "Mirror". Any value other than 0 to 3 gives "Unknown".
        String modeName = isSameMode(tileMode, 0) ? "Clamp" : isSameMode(tileMode, 1) ? "Repeated" : isSameMode(tileMode, 2) ? "Mirror" : isSameMode(tileMode, 3) ? "Decal" : "Unknown";
        return modeName;
    }

    /**
     * The bit mask marks which arguments the caller left out. When bit 2 is set, propertyMap is
     * forced to null even if a map was passed. So trackEvent$default(e, map, 2) sends e with no
     * properties.
     */
    public static void trackEvent$default(AnalyticsEventName analyticsEventName, LinkedHashMap propertyMap, int i) {
        if ((i & 2) != 0) {
            propertyMap = null;
        }
        g65.f(analyticsEventName, "amplitudeEvent");
        AnalyticsTracker analyticsWriter = tracker;
        if (analyticsWriter != null) {
            String type = analyticsEventName.eventType;
            g65.f(type, "eventType");
            AnalyticsEvent2 identifyEvent = new AnalyticsEvent2();
            identifyEvent.eventType = type;
            // A null map leaves eventProperties null rather than empty.
            identifyEvent.eventProperties = propertyMap != null ? MapMerger.copy(propertyMap) : null;
            analyticsWriter.track(identifyEvent);
        }
    }

    public static void trackGroupProperty(int amplitudeKey, AmplitudeGroups groupType, String groupName, PropertyActions propertyActions) {
        EnumParams.checkNotNull(amplitudeKey, "amplitudeKey");
        g65.f(groupType, "group");
        g65.f(groupName, "groupName");
        g65.f(propertyActions, "propertyActions");
        PropertyOperations identifyEvent = new PropertyOperations();
        // INCREMENT adds 1 to the keyed property, and every other action adds -1, so
        // DECREMENT-style actions lower it by one.
        identifyEvent.add(3, AmplitudeKeys.keyName(amplitudeKey), propertyActions == PropertyActions.INCREMENT ? 1 : -1);
        AnalyticsTracker analyticsWriter = tracker;
        if (analyticsWriter != null) {
            String type = groupType.getKey();
            g65.f(type, "groupType");
            // The group event carries a one-entry map from the group type's key to groupName, plus
            // the property operations built above.
            AnalyticsEvent2 groupIdentifyEvent = new xm4();
            Map groups = new LinkedHashMap();
            groups.put(type, groupName);
            groupIdentifyEvent.groups = groups;
            groupIdentifyEvent.groupProperties = identifyEvent.properties;
            analyticsWriter.track(groupIdentifyEvent);
        }
    }

    @Override
    public IInterface toInterface(IBinder obj) {
        int baseCode = ISSamsungPay.Stub.baseCode;
        ISSamsungPay service;
        // A null binder yields a null service.
        if (obj == null) {
            service = null;
        } else {
            // A binder in the same process returns its local object, which is used directly.
            // Otherwise a proxy is made that forwards calls through the remote binder.
            IInterface local = obj.queryLocalInterface("com.samsung.android.sdk.samsungpay.v2.ISSamsungPay");
            if (local != null && local instanceof ISSamsungPay) {
                service = (ISSamsungPay) local;
            } else {
                ISSamsungPay.Stub.Proxy proxy = new ISSamsungPay.Stub.Proxy();
                proxy.remote = obj;
                service = proxy;
            }
        }
        return service;
    }
}
