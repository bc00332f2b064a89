/*
 * Handles the answer to a clock prompt for one scheduled day, taking a Boolean that decides
 * whether to hide something. It first checks whether the day's business location has a registered
 * geofence. With a fence, it either starts a check-in flow with a confirmation dialog or runs a
 * clock-out or other clock event. Without one, it refreshes the schedule and runs a button action.
 * It returns Unit on every path.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import com.quavora.veryable.models.schedule.ScheduleOpDay;
import com.quavora.veryable.repositories.schedule.helper.ClockEventType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClockInOutHandler extends Lambda implements Function1 {
  public final ScheduleFragment fragment;
  public final ScheduleOpDay day;
  public final boolean isCheckIn;
  public final ClockEventType clockEventType;
  public final ScheduleOpDay.ButtonType buttonType;

  public ClockInOutHandler(
      ScheduleFragment fragment,
      ScheduleOpDay.ButtonType buttonType,
      ScheduleOpDay day,
      ClockEventType clockEventType,
      boolean isCheckIn) {
    super(1);
    this.fragment = fragment;
    this.day = day;
    this.isCheckIn = isCheckIn;
    this.clockEventType = clockEventType;
    this.buttonType = buttonType;
  }

  @Override
  public final Object invoke(Object value) {
    // The argument must be a non-null Boolean; it is used only when the location has no registered
    // geofence.
    boolean hide = ((Boolean) value).booleanValue();
    String geofenceId = day.getOp().getBusiness().getLocation().getGeofenceId();
    Intrinsics.checkNotNullParameter(geofenceId, "geofenceId");

    // A location counts as fenced only when its id is in GeofenceRegistry.geofenceIds.
    if (GeofenceRegistry.geofenceIds.contains(geofenceId)) {
      if (isCheckIn) {
        fragment
            .getViewModel()
            .updateSchedule(
                day.getId(),
                false);
        // The dialog data carries the day id, event type, contact and rally point, and is passed
        // to the dialog as a Parcelable under "checkInOutData".
        DismissableDialogFragment.CheckInOutData data =
            new DismissableDialogFragment.CheckInOutData(
                day.getId(),
                clockEventType,
                day.getOp().getContact(),
                day.getOp().getRallyPoint());
        fragment.runAction(
            new ClockEventAction(
                fragment,
                day,
                clockEventType));
        DismissableDialogFragment dialog = new DismissableDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("checkInOutData", data);
        dialog.setArguments(args);
        dialog.show(fragment.getChildFragmentManager(), "checkInOutTag");
      } else {
        // Outside check-in, CLOCK_OUT goes through runClockOut; any other event type is sent as a
        // coroutine in the view model's scope, so it is cancelled when the view model is cleared.
        if (clockEventType == ClockEventType.CLOCK_OUT) {
          fragment.runClockOut(
              new ClockOutAction(
                  fragment,
                  day,
                  clockEventType));
        } else {
          ScheduleViewModel viewModel = fragment.getViewModel();
          int id = day.getId();
          Intrinsics.checkNotNullParameter(clockEventType, "clockEventType");
          CoroutineLauncher.launch(
              ViewModelKt.getViewModelScope(viewModel),
              null,
              null,
              new ClockEventCoroutine(
                  viewModel,
                  id,
                  clockEventType,
                  null),
              3);
        }
      }
    } else {
      // Without a registered geofence, the schedule refresh and the button action run whatever
      // isCheckIn or the event type is.
      fragment
          .getViewModel()
          .updateSchedule(
              day.getId(),
              false);
      fragment.runAction(
          new ButtonAction(
              fragment,
              buttonType,
              day,
              hide));
    }

    return Unit.INSTANCE;
  }
}
