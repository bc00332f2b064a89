/*
 * Groups several unrelated static helpers with one stateless instance. The instance builds empty
 * insertion-ordered sets and also serves as the lock object. One helper reads the platform emoji
 * consistency set by reflection, and one lazily creates a single process-wide image loader. One
 * pushes the current operator's profile to crash reporting and analytics, and one converts push
 * device info into a chat SDK Device. The cached loader field is the only shared mutable state.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.newrelic.agent.android.NewRelic;
import com.quavora.veryable.repositories.user.UserRepo;

import io.getstream.chat.android.models.Device;
import io.getstream.chat.android.models.PushProvider;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class AnalyticsUserTracker implements InstanceSupplier, InstanceFactories.ObjectConstructor {
    /**
     * Cached loader, written only inside getImageLoader while holding the INSTANCE monitor, and
     * read without the lock on the fast path.
     */
    public static ImageLoader imageLoader;
    public static final AnalyticsUserTracker INSTANCE = new AnalyticsUserTracker();

    @Override
    public Object construct() {
        // Each call returns a new, empty LinkedHashSet.
        return new LinkedHashSet();
    }

    @SuppressLint({"BanUncheckedReflection"})
    public static Set loadEmojiConsistencySet() {
        try {
            // Reflection lets this run where the class or method does not exist. Every failure,
            // including a missing class, ends in the empty set.
            Class<?> cls = Class.forName("android.text.EmojiConsistency");
            // The method is static, so it is called with a null receiver and no arguments.
            Object result = cls.getMethod("getEmojiConsistencySet", new Class[0]).invoke((Object) null, new Object[0]);
            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set) result;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                // Every entry has to be an int[], otherwise nothing is used
                if (!(it.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            // The platform's own set is returned, not a copy.
            return set;
        } catch (Throwable unused) {
            return Collections.emptySet();
        }
    }

    public static final ImageLoader getImageLoader(Context context) {
        ImageLoader loader = imageLoader;
        // Double-checked: the field is re-read inside the lock so two threads racing here create
        // only one loader.
        if (loader == null) {
            synchronized (INSTANCE) {
                loader = imageLoader;
                if (loader == null) {
                    Context applicationContext = context.getApplicationContext();
                    // An application context that implements the factory interface builds the
                    // loader; otherwise a default builder on the passed context is used.
                    ImageLoaderFactory factory = applicationContext instanceof ImageLoaderFactory ? (ImageLoaderFactory) applicationContext : null;
                    DefaultImageLoader created;
                    if (factory != null) {
                        created = factory.newImageLoader();
                    } else {
                        created = new ImageLoader.Builder(context).build();
                    }
                    imageLoader = created;
                    loader = created;
                }
            }
        }
        return loader;
    }

    public static final void reportUserToAnalytics() {
        AnalyticsHolder.init();
        // Crash reporting receives the operator id as the user id, while analytics below receives
        // the user id.
        if (CrashReportingConfig.enabled) {
            NewRelic.setUserId(String.valueOf(UserRepo.INSTANCE.getOperatorId()));
        }
        if (Analytics.enabled) {
            AnalyticsClient tracker = Analytics.tracker;
            if (tracker != null) {
                tracker.setUserId(String.valueOf(UserRepo.INSTANCE.getUserId()));
            }
            LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("User Type", "Operator");
            linkedHashMap.put("Operator Id", String.valueOf(UserRepo.INSTANCE.getOperatorId()));
            linkedHashMap.put("District", UserRepo.INSTANCE.getOperatorDistrict());
            Integer opsCompleted = UserRepo.INSTANCE.getOperator().getOpsCompleted();
            // num is the -1 fallback for a missing reliability; a missing ops count and a missing
            // rating also become -1.
            Integer num = -1;
            if (opsCompleted == null) {
                opsCompleted = -1;
            }
            linkedHashMap.put("Ops Completed", opsCompleted);
            Integer reliability = UserRepo.INSTANCE.getOperator().getReliability();
            if (reliability != null) {
                num = reliability;
            }
            linkedHashMap.put("Operator Reliability", num);
            Float overallRating = UserRepo.INSTANCE.getOperator().getOverallRating();
            linkedHashMap.put("Overall Rating", Float.valueOf(overallRating != null ? overallRating.floatValue() : -1.0f));
            linkedHashMap.put("Is Student", UserRepo.INSTANCE.getOperator().isStudent());
            // The veteran and Spanish-speaking flags count as true only when exactly TRUE, so null
            // becomes false. The student, cleared and suspended flags are stored as they come and
            // may be null.
            linkedHashMap.put("Is Veteran", Boolean.valueOf(Intrinsics.areEqual(UserRepo.INSTANCE.getOperator().isVeteran(), (Object) Boolean.TRUE)));
            linkedHashMap.put("Is Spanish Speaking", Boolean.valueOf(Intrinsics.areEqual(UserRepo.INSTANCE.getOperator().isSpanishSpeaking(), (Object) Boolean.TRUE)));
            linkedHashMap.put("Is Cleared To Work", UserRepo.INSTANCE.getOperator().isReadyToWork());
            linkedHashMap.put("Is Suspended", UserRepo.INSTANCE.getOperator().isSuspended());
            AnalyticsClient eventTracker = Analytics.tracker;
            if (eventTracker != null) {
                UserProperties identify = new UserProperties();
                for (Map.Entry<String, Object> entry : linkedHashMap.entrySet()) {
                    Object value = entry.getValue();
                    // Entries whose value is null, such as a missing district or a null flag, are
                    // left out of the identify event.
                    if (value != null) {
                        String property = entry.getKey();
                        Intrinsics.checkNotNullParameter(property, "property");
                        identify.put(1, property, value);
                    }
                }
                IdentifyEvent event = new IdentifyEvent();
                event.userProperties = identify.values;
                eventTracker.track(event);
            }
        }
    }

    public static final Device toStreamDevice(PushDeviceInfo deviceInfo) {
        Intrinsics.checkNotNullParameter(deviceInfo, "<this>");
        // Ordinals 0 to 3 map to the Firebase, Huawei, Xiaomi and unknown providers, keeping the
        // token and provider name; any other ordinal throws.
        int ordinal = deviceInfo.provider.ordinal();
        if (ordinal == 0) {
            return new Device(deviceInfo.token, PushProvider.FIREBASE, deviceInfo.providerName);
        }
        if (ordinal == 1) {
            return new Device(deviceInfo.token, PushProvider.HUAWEI, deviceInfo.providerName);
        }
        if (ordinal == 2) {
            return new Device(deviceInfo.token, PushProvider.XIAOMI, deviceInfo.providerName);
        }
        if (ordinal == 3) {
            return new Device(deviceInfo.token, PushProvider.UNKNOWN, deviceInfo.providerName);
        }
        throw new NoWhenBranchMatchedException();
    }
}
