/*
 * One Runnable that performs one of four jobs chosen by kind, with first and second holding that
 * job's inputs. Kind 0 runs a task under a thread factory's priority and optional StrictMode
 * policy. Kind 1 runs a task and hands any Exception to a callback. Kind 2 registers a fragment
 * result listener, and any other kind submits a new list to an account fragment's adapter. The
 * two-argument constructor fixes kind 1.
 */
package unnamed;

import android.os.StrictMode;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        int i = this.kind;
        Object second = this.second;
        Object obj = this.first;
        switch (i) {
            case 0:
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) obj;
                Runnable runnable = (Runnable) second;
                // Priority and policy are set on the thread executing run, before the task starts,
                // so the task runs under them.
                android.os.Process.setThreadPriority(threadFactory.threadPriority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 1:
                Runnable task = (Runnable) second;
                FailableTask.Callback callback = (FailableTask.Callback) obj;
                // Exceptions go to the callback's outer object through setException instead of
                // propagating; the cast expects a FailableTask.CallbackImpl.
                try {
                    task.run();
                    return;
                } catch (Exception e) {
                    ((FailableTask.CallbackImpl) callback).outer.setException(e);
                    return;
                }
            case 2:
                FragmentActivity activity = (FragmentActivity) obj;
                ProfileDashboardFragment profileDashboardFragment = (ProfileDashboardFragment) second;
                NullChecks.checkParameter(activity, "$it");
                NullChecks.checkParameter(profileDashboardFragment, "this$0");
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                LifecycleOwner viewLifecycleOwner = profileDashboardFragment.getViewLifecycleOwner();
                // The listener is bound to the fragment's view lifecycle owner, so the fragment
                // manager removes it for the "completeProfileOnboarding" key when that view
                // lifecycle is destroyed.
                supportFragmentManager.setFragmentResultListener("completeProfileOnboarding", viewLifecycleOwner, new CompleteProfileResultListener(profileDashboardFragment));
                return;
            default:
                AccountFragment accountFragment = (AccountFragment) obj;
                List list = (List) second;
                NullChecks.checkParameter(accountFragment, "this$0");
                NullChecks.checkParameter(list, "$newList");
                CardsListAdapter cardsListAdapter = accountFragment.adapter;
                if (cardsListAdapter != null) {
                    cardsListAdapter.submitCards(list);
                    return;
                } else {
                    // Reached only when the account fragment's adapter has not been set yet.
                    NullChecks.throwUninitialized("adapter");
                    throw null;
                }
        }
    }

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Note that the task is stored as second and the callback as first, which is the layout case 1
     * reads.
     */
    public TaskRunnable(Runnable runnable, FailableTask.Callback callback) {
        this.kind = 1;
        this.second = runnable;
        this.first = callback;
    }
}
