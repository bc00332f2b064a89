/*
 * Exposes a single ko4 built around a Handler on the main Looper, shared by every caller of
 * getMainScheduler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadScheduler {
    public static final ko4 mainScheduler;

    static {
        ko4 scheduler;
        try {
            // Reading the holder's field initializes the holder here, during this class's static
            // setup; a null or a failure goes through ExceptionHelper.d and fails class
            // initialization.
            scheduler = SchedulerHolder.scheduler;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw ExceptionHelper.d(e);
        }
        mainScheduler = scheduler;
    }

    public static ko4 getMainScheduler() {
        ko4 scheduler = MainThreadScheduler.mainScheduler;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }

    public static final class SchedulerHolder {
        public static final ko4 scheduler = new ko4(new Handler(Looper.getMainLooper()));
    }
}
