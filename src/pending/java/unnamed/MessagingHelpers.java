/*
 * Gathers small callbacks and static helpers behind one class with no instance state. One callback
 * logs an error, one maps an exception by always throwing, one ignores failures after a null
 * check, one returns a shared executor, one reads the target SDK, and one edit handler always
 * throws. Static helpers map the category numbers 1 to 4 to icons, labels or reversed levels, name
 * priorities, combine hash values and join strings.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.quavora.veryable.R;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class MessagingHelpers implements ErrorLogger, StoreOperations.ExceptionMapper, TaskCallbacks.FailureListener, UnitProvider, TargetSdkProvider, MessageListView.q {

    @Override
    public void logError(Object obj) {
        // The argument is cast to Throwable before it is logged, so any other type raises a
        // ClassCastException here.
        com.plaid.internal.m0.a((Throwable) obj);
    }

    @Override
    public Object apply(Object obj) {
        // Always throws and wraps the given throwable as the cause.
        throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) obj);
    }

    @Override
    public Object provideUnit(DependencyContainer container) {
        ExecutorRegistry<ScheduledExecutorService> executorRegistry = ExecutorsRegistrar.a;
        // The container is ignored; every call returns the same shared instance.
        return SharedExecutor.INSTANCE;
    }

    @Override
    public void c(Message message) {
        KProperty<Object>[] kPropertyArr = MessageListView.O0;
        // Null is rejected before the state error, so a null message fails with a null check
        // instead.
        Intrinsics.checkNotNullParameter(message, "it");
        // Always throws; an edit handler must be set in place of this one before edits happen.
        throw new IllegalStateException("onMessageEditHandler must be set.");
    }

    @Override
    public String getTargetSdkVersion(Context context) {
        // The SDK number is returned as text; for example, a target SDK of 33 gives "33".
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns an empty string when no application info is present.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public void onFailure(Throwable th) {
        // The throwable is only checked for null and then dropped, so the failure has no further
        // effect.
        Intrinsics.checkNotNullParameter(th, "it");
    }

    /**
     * Maps levels 1..4 to 3..0; any other value throws.
     */
    public static final int reverseLevel(int i) {
        // For example, level 1 gives 3 and level 4 gives 0; throw null raises a
        // NullPointerException for any other value.
        switch (i) {
            case 1:
                return 3;
            case 2:
                return 2;
            case 3:
                return 1;
            case 4:
                return 0;
            default:
                throw null;
        }
    }

    /**
     * Only categories 1 to 4 are valid; any other value throws.
     */
    public static final int iconForCategory(int obj) {
            // Uses the same numbering as labelForCategory, so one number selects both the icon and
            // the label of a section, for example 1 for skills.
            int i;
            if (obj == 1) {
                i = R.drawable.ic_skills;
            } else if (obj == 2) {
                i = R.drawable.ic_certs;
            } else if (obj == 3) {
                i = R.drawable.ic_industries;
            } else if (obj == 4) {
                i = R.drawable.ic_emergency_contacts;
            } else {
                throw null;
            }
            return i;
        }

    /**
     * Values outside 1 to 4 reach throw null and raise a NullPointerException, the same as in
     * iconForCategory.
     */
    public static final int labelForCategory(int obj) {
            int i;
            if (obj == 1) {
                i = R.string.skills;
            } else if (obj == 2) {
                i = R.string.profile_certifications_header;
            } else if (obj == 3) {
                i = R.string.on_label_industries;
            } else if (obj == 4) {
                i = R.string.emergency_contacts;
            } else {
                throw null;
            }
            return i;
        }
    public static final int combineDateHash(Date date, int v, int v1) {
        // Used to build a hash step by step; for example hash 10 with v=1 and v1=31 gives 341.
        return (date.hashCode() + v) * v1;
    }
    /**
     * Same formula as combineDateHash; an empty list has hash 1, so v=0 and v1=31 give 31.
     */
    public static final int combineListHash(List list, int v, int v1) {
        return (list.hashCode() + v) * v1;
    }
    public static final StateHolder createStateFlow(long timeoutMillis, TaskScope scope) {
        // The timeout goes into a sharing strategy that is handed, with the scope, to stateIn,
        // which builds the returned holder.
        return LocationUtils.stateIn(new TimeoutSharingStarted(timeoutMillis), scope);
    }

    /**
     * The text is appended to the caller's builder, which stays changed, so the result also holds
     * any text it had before.
     */
    public static final String joinFour(StringBuilder v, final String s, final String s1, final String s2,
            final String s3) {
        v.append(s);
        v.append(s1);
        v.append(s2);
        v.append(s3);
        return v.toString();
    }

    /**
     * The int is appended in decimal; for example "a", "b", "c", 7, "d" gives "abc7d". The builder
     * is returned unconverted so callers can keep appending.
     */
    public static final StringBuilder concatWithInt(String v, final String v1, final String v2, int i, final String v3) {
        StringBuilder result = new StringBuilder(v);
        result.append(v1);
        result.append(v2);
        result.append(i);
        result.append(v3);
        return result;
    }
    /**
     * Works like concatWithInt, but the fourth part is a string.
     */
    public static final StringBuilder concatFive(String v, final String v1, final String v2, final String v3,
            final String v4) {
        StringBuilder result = new StringBuilder(v);
        result.append(v1);
        result.append(v2);
        result.append(v3);
        result.append(v4);
        return result;
    }
    /**
     * Values outside 1..4 return the text "null", not a null reference.
     */
    public static final String priorityName(int i) {
        // For example, 1 gives "HIGH" and 3 gives "LOW".
        switch (i) {
            case 1 :
                return "HIGH";
            case 2 :
                return "MEDIUM";
            case 3 :
                return "LOW";
            case 4 :
                return "NONE";
                default:
                    return "null";
        }
    }
}
