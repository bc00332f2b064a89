/*
 * The type decides how target and argument are cast and used. Type 0 calls remove with an
 * operation on two fields of a fragment controller. Type 1 runs a command and then has an ordered
 * executor schedule its next task. Type 2 either sets a new result or forwards an inner future,
 * under a lock taken on a worker field. Any other type applies padding to a reactions view and
 * invokes a commit callback. Each type must come with matching target and argument types, or the
 * casts fail.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of several tasks, selected by type.
public final class GuardedRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public GuardedRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                androidx.fragment.app.u controller = (androidx.fragment.app.u) this.target;
                androidx.fragment.app.u.a operation = (androidx.fragment.app.u.a) this.argument;

                Intrinsics.f(controller, "this$0");
                Intrinsics.f(operation, "$operation");
                controller.b_3.remove(operation);
                controller.c.remove(operation);
                break;
            }
            case 1: {
                Runnable command = (Runnable) this.target;
                OrderedExecutor executor = (OrderedExecutor) this.argument;

                Intrinsics.f(command, "$command");
                Intrinsics.f(executor, "this$0");

                try {
                    command.run();
                } finally {
                    // finally makes the executor move on even when the command throws, so one
                    // failing task does not stall the rest.
                    executor.scheduleNext();
                }
                break;
            }
            case 2: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                AsyncResult innerFuture = (AsyncResult) this.argument;

                Intrinsics.f(worker, "this$0");
                Intrinsics.f(innerFuture, "$innerFuture");
                synchronized (worker.f) {
                    // When g is true, the future gets a new result object and innerFuture is not
                    // used; otherwise the future follows innerFuture.
                    if (worker.g) {
                        SettableResult<androidx.work.c.a> future = worker.h;
                        Intrinsics.e(future, "future");
                        // Read only to load WorkerConstants.
                        int flags = WorkerConstants.DEFAULT_FLAGS;
                        future.set(new androidx.work.c.a.b());
                    } else {
                        worker.h.setFuture(innerFuture);
                    }

                    Unit unit = Unit.INSTANCE;
                    break;
                }
            }
            // Any type other than 0, 1 or 2 lands here, so the target must be a ViewReactionsView
            // and the argument a Function0.
            default:
                ViewReactionsView view = (ViewReactionsView) this.target;
                final Function0 commitCallback = (Function0) this.argument;
                int staticValue = ViewReactionsView.g;
                Intrinsics.f(view, "this$0");
                Intrinsics.f(commitCallback, "$commitCallback");
                ReactionsViewStyle styles = view.a_4;
                // A null style ends in a throw before any padding is set or the callback runs.
                if (styles == null) {
                    Intrinsics.n("reactionsViewStyle");
                    throw null;
                }

                // Uses one horizontal value for left and right and one vertical value for top and
                // bottom, then runs the callback.
                view.setPadding(styles.horizontalPadding, styles.verticalPadding, styles.horizontalPadding, styles.verticalPadding);
                commitCallback.invoke();
        }

    }
}
