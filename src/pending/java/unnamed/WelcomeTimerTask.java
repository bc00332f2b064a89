/*
 * Timer task that, on each run, posts a runnable to the welcome screen's view pager, so the work
 * runs on the thread that the view posts to rather than on the timer thread.
 */
package unnamed;

import com.quavora.veryable.features.welcome.WelcomeActivity;

import java.util.TimerTask;

public final class WelcomeTimerTask extends TimerTask {
    public static final int DEFAULT_DELAY = 0;
    public final WelcomeActivity activity;
    public WelcomeTimerTask(WelcomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        WelcomeActivity activity = this.activity;
        WelcomeBinding binding = activity.binding;
        // If the task fires before the activity's binding is set, this raises the
        // uninitialized-property error.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.viewPager.post(new ActivityRunnable(activity, 3));
    }
}
