/*
 * Wraps a clock event for a boarding pass as a no-argument callback. Invoking it shows the owning
 * fragment's loading view, then posts a ClockEventTask carrying the fragment, the pass, the event
 * type and the force flag. The fragment's binding must already be set when invoke runs.
 */
package unnamed;

import com.quavora.veryable.models.schedule.BoardingPass;
import com.quavora.veryable.repositories.schedule.helper.ClockEventType;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClockEventAction extends LambdaBase implements Function0 {
    public final BoardingPassFragment owner;
    public final BoardingPass pass;
    public final boolean forceUpdate;
    public final ClockEventType eventType;

    public ClockEventAction(BoardingPassFragment boardingPassFragment, BoardingPass boardingPass, ClockEventType clockEventType, boolean z) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.owner = boardingPassFragment;
        this.pass = boardingPass;
        this.forceUpdate = z;
        this.eventType = clockEventType;
    }

    @Override
    public final Object invoke() {
        BoardingPassFragment fragment = this.owner;
        OpScheduleBindingBase opScheduleBindingBase = fragment.binding;
        // With a null binding nothing is shown or posted; the uninitialized-property error for
        // "binding" is raised instead.
        if (opScheduleBindingBase != null) {
            // The loading view is shown before the task is posted, so it is already visible while
            // the event is queued.
            opScheduleBindingBase.loadingView.show();
            LinkedHashSet linkedHashSet = TaskQueue.tasks;
            ((TaskQueue.Runner) null).post(new ClockEventTask(fragment, this.pass, this.eventType, this.forceUpdate));
            return Unit.INSTANCE;
        }
        RuntimeChecks.throwUninitializedProperty("binding");
        throw null;
    }
}
