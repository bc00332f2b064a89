/*
 * No-argument callback that records a clock event for one schedule day. On invoke it fetches the
 * fragment's view model and launches ClockEventCoroutine in the view model's scope. The coroutine
 * gets the day's id and the event type captured at construction. The id is read from opDay at
 * invoke time, not at construction.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.quavora.veryable.models.schedule.ScheduleOpDay;
import com.quavora.veryable.repositories.schedule.helper.ClockEventType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClockEventLambda extends LambdaBase implements Function0 {
    public final ScheduleFragment fragment;

    public final ScheduleOpDay opDay;
    public final ClockEventType clockEventType;

    public ClockEventLambda(ScheduleFragment fragment, ScheduleOpDay opDay, ClockEventType clockEventType) {
        super(0);
        this.fragment = fragment;
        this.opDay = opDay;
        this.clockEventType = clockEventType;
    }

    @Override
    public final Object invoke() {
        ScheduleFragment scheduleFragment = this.fragment;
        ScheduleViewModel viewModel = scheduleFragment.getViewModel();
        int id = this.opDay.getId();
        ClockEventType type = this.clockEventType;
        Intrinsics.checkNotNullParameter(type, "clockEventType");
        // Because the coroutine runs in viewModelScope, it is cancelled along with the view model
        // rather than with the fragment.
        AndroidDevTools.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ClockEventCoroutine(viewModel, id, type, null), 3);
        return Unit.INSTANCE;
    }
}
