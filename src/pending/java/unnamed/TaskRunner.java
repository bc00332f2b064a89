/*
 * Runnable that runs one of several actions on a stored target, chosen by a kind code. The actions
 * include invalidating a toolbar menu, starting delayed work for a command handler and arming its
 * timeout, calling static helpers on a search view and a message log view, refreshing a
 * controller, and hiding a button banner as the fallback. The target is cast to the type each kind
 * expects, so a mismatched pair fails with ClassCastException.
 */
package unnamed;

import android.os.Handler;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.search.SearchView;

import java.util.Objects;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;
import zendesk.ui.android.common.buttonbanner.ButtonBannerView;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Toolbar) this.target).invalidateMenu();
                return;
            case 1:
                Object target = this.target;
                TargetChecks.requireTarget(target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 2:
                Object target1 = this.target;
                TargetChecks.requireTarget(target1);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 3:
                Object target2 = this.target;
                androidx.work.impl.background.systemalarm.DelayMetCommandHandler commandHandler = (androidx.work.impl.background.systemalarm.DelayMetCommandHandler) target2;
                // Only a handler still in state 0 moves to state 1 and starts its work; any other
                // state just logs, so running this again does not start the work a second time.
                if (commandHandler.mCurrentState == 0) {
                    commandHandler.mCurrentState = 1;
                    Logger logger = Logger.get();
                    WorkGenerationalId workGenerationalId = commandHandler.mWorkGenerationalId;
                    Objects.toString(workGenerationalId);
                    logger.getClass();
                    // When the processor accepts the work, a timeout is armed under the timer's
                    // lock; when it refuses, the handler cleans up instead.
                    if (commandHandler.mDispatcher.mProcessor.startWork(commandHandler.mToken, null)) {
                        DelayTimer delayTimer = commandHandler.mDispatcher.mWorkTimer;
                        Object obj = delayTimer.lock;
                        synchronized (obj) {
                            Logger timerLogger = Logger.get();
                            Objects.toString(workGenerationalId);
                            timerLogger.getClass();
                            // Cancel is called for this id before its runnable and listener
                            // entries are replaced. The new runnable is then posted to the
                            // scheduler's handler to fire after 600000 ms, which is ten minutes.
                            delayTimer.cancel(workGenerationalId);
                            DelayTimer.TimeoutRunnable runnable = new DelayTimer.TimeoutRunnable(delayTimer, workGenerationalId);
                            delayTimer.runnables.put(workGenerationalId, runnable);
                            delayTimer.listeners.put(workGenerationalId, commandHandler);
                            ((Handler) delayTimer.scheduler.handler).postDelayed(runnable, 600000L);
                        }
                    } else {
                        commandHandler.cleanUp();
                    }
                } else {
                    Logger logger = Logger.get();
                    WorkGenerationalId generationalId = commandHandler.mWorkGenerationalId;
                    Objects.toString(generationalId);
                    logger.getClass();
                }
                return;
            case 5:
                SearchView.e((SearchView) this.target);
                return;
            case 6:
                Object target3 = this.target;
                RefreshController controller = (RefreshController) target3;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.refresh();
                return;
            case 7:
                MessageLogView.i((MessageLogView) this.target);
                return;
            // Kind 4 has no case of its own and lands here, as does any kind above 7 or below 0.
            // The value 8 is View.GONE, so the banner also stops taking layout space.
            default:
                Object obj2 = this.target;
                ButtonBannerView v = (ButtonBannerView) obj2;
                int i = ButtonBannerView.t;
                Intrinsics.checkNotNullParameter(v, "this$0");
                v.setVisibility(8);
                return;
        }
    }
}
