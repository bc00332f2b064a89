/*
 * Runs when a Boolean check-in result arrives and decides how a clock event for a boarding pass
 * proceeds in the fragment. If the geofence id of the op's business is in GeofenceRegistry's set,
 * the handler acts on the event. A clock-in resets the content view and shows a check-in/out
 * dialog, a clock-out launches the clock-out flow, and any other event starts a coroutine in the
 * view model's scope. Outside a registered geofence, the view is reset and a clock-in warning is
 * launched.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import com.quavora.veryable.models.schedule.BoardingPass;
import com.quavora.veryable.repositories.schedule.helper.ClockEventType;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClockEventHandler extends Lambda implements Function1 {
    public final BoardingPass boardingPass;
    public final boolean clockIn;
    public final BoardingPassFragment fragment;
    public final ClockEventType eventType;

    public ClockEventHandler(BoardingPassFragment fragment, BoardingPass pass, ClockEventType type, boolean clockIn) {
        super(1);
        this.boardingPass = pass;
        this.clockIn = clockIn;
        this.fragment = fragment;
        this.eventType = type;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean checkedIn = (Boolean) obj;
        LinkedHashSet geofenceIds = GeofenceRegistry.geofenceIds;
        String geofenceId = boardingPass.getOp().getBusiness().getLocation().getGeofenceId();
        Intrinsics.f(geofenceId, "geofenceId");
        if (GeofenceRegistry.geofenceIds.contains(geofenceId)) {
            if (clockIn) {
                // A null binding ends in a throw, so this handler must run only while the
                // fragment's view binding is set.
                OpScheduleBindingBase opScheduleBindingBase = fragment.binding;
                if (opScheduleBindingBase == null) {
                    Intrinsics.n("binding");
                    throw null;
                }
                opScheduleBindingBase.contentView.reset();
                BoardingPassViewModel viewModel = fragment.getViewModel();
                ClockEventType clockEventType = eventType;
                // The view model records the event type before the dialog opens.
                viewModel.clockEventType = clockEventType;
                CheckInOutDialog.CheckInOutData checkInOutData = new CheckInOutDialog.CheckInOutData(boardingPass.getId(), clockEventType, boardingPass.getOp().getContact(), boardingPass.getOp().getRallyPoint());
                CheckInOutDialog checkInOutDialog = new CheckInOutDialog();
                Bundle bundle = new Bundle();
                // The dialog reads its data from the "checkInOutData" argument and is shown under
                // the child fragment manager with the tag "checkInOutTag".
                bundle.putParcelable("checkInOutData", checkInOutData);
                checkInOutDialog.setArguments(bundle);
                checkInOutDialog.show(fragment.getChildFragmentManager(), "checkInOutTag");
            } else if (eventType == ClockEventType.CLOCK_OUT) {
                fragment.launchClockOut(new ClockOutCallback(fragment, eventType));
            } else {
                int flag = BoardingPassFragment.FLAG;
                BoardingPassViewModel viewModel2 = fragment.getViewModel();
                ClockEventType clockEventType2 = eventType;
                viewModel2.getClass();
                Intrinsics.f(clockEventType2, "clockEventType");
                // Launches ClockEventCoroutine in the view model's scope; invoke returns without
                // waiting for it.
                CoroutineBuilders.startCoroutineLazy(ViewModelKt.getViewModelScope(viewModel2), null, null, new ClockEventCoroutine(viewModel2, clockEventType2, null), 3);
            }
        } else {
            // Not in a registered geofence: whatever the event type, the view is reset and the
            // warning receives the Boolean result.
            OpScheduleBindingBase binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.n("binding");
                throw null;
            }
            binding2.contentView.reset();
            fragment.launchClockInWarning(new ClockInWarningCallback(fragment, eventType, checkedIn));
        }
        return Unit.INSTANCE;
    }
}
