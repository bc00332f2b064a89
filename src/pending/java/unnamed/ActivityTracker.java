/*
 * Tracks the most recently resumed Activity for the whole process through static state, fed by the
 * Application lifecycle callbacks it implements. On resume it keeps the activity in a weak
 * reference and, if that activity differs from the stored one, calls onNewActivity on every
 * registered listener. If a creation with a saved-state Bundle has happened since the last resume,
 * it then also calls onActivityRestored on each listener and clears that flag. The static fields
 * have no synchronization, so listeners should be added and removed on the main thread, where
 * these callbacks run.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityTracker INSTANCE = new ActivityTracker();
    /**
     * Because this is a HashSet, a listener added twice is notified once, and the order of
     * notification is unspecified. Adding or removing a listener from inside a callback during
     * iteration throws ConcurrentModificationException.
     */
    public static final HashSet<ActivityListener> listeners = new HashSet<>();
    /**
     * Held weakly so the tracker does not keep a finished Activity alive; it stays null until the
     * first resume.
     */
    public static WeakReference<Activity> currentActivity;
    public static boolean paused;
    public static boolean restored;

    public interface ActivityListener {
        void onActivityRestored(Activity activity);

        void onNewActivity(Activity activity);
    }

    /**
     * Returns null both before any resume and after the referenced activity has been garbage
     * collected.
     */
    public static Activity getCurrentActivity() {
        WeakReference<Activity> weakReference = currentActivity;
        if (weakReference == null) {
            return null;
        }
        return weakReference.get();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Checks.checkNotNullParameter(activity, "activity");
        // A non-null bundle means the activity is being recreated from saved state;
        // onActivityResumed reports that and then resets the flag.
        if (bundle != null) {
            restored = true;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
        paused = true;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
        paused = false;
        // Pausing and then resuming the same activity A notifies nobody, while resuming B after A
        // calls onNewActivity once with B. Once the weak reference has cleared, the next resume
        // always counts as new.
        if (!Checks.areEqual(getCurrentActivity(), activity)) {
            currentActivity = new WeakReference<>(activity);
            Iterator<ActivityListener> it = listeners.iterator();
            while (it.hasNext()) {
                it.next().onNewActivity(activity);
            }
        }
        // Runs after the new-activity notification, so for a single resume, listeners see
        // onNewActivity before onActivityRestored. Clearing the flag afterwards means each restore
        // is reported only once.
        if (restored) {
            Iterator<ActivityListener> it2 = listeners.iterator();
            while (it2.hasNext()) {
                it2.next().onActivityRestored(activity);
            }
            restored = false;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Checks.checkNotNullParameter(activity, "activity");
        Checks.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
    }
}
