/*
 * Handles a selection in the bid dialog's early-start spinner. It stores the chosen lead time on
 * the view model and shows the resulting extended start time. The number before the first space of
 * the label is the amount: 30 is read as minutes and every other value as hours.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DurationSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final List<String> durations;

    public final SubmitBidDialogFragment this$0;

    public DurationSpinnerListener(SubmitBidDialogFragment fragment, ArrayList durations) {
        this.durations = durations;
        this.this$0 = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        float amount = Float.parseFloat(StringExtensionsKt.substringBefore(this.durations.get(position), " "));
        if (amount == 30.0F) {
            int stable = SubmitBidDialogFragment.stable;
            this.this$0.getViewModel().earlyStartHours = 0.5F;
        } else {
            int stable = SubmitBidDialogFragment.stable;
            this.this$0.getViewModel().earlyStartHours = amount;
        }

        long earliestStart = this.this$0.getViewModel().getOperation().getEarliestStartTime().getTime();
        long millisPerHour = 3600000L;
        // Example: an amount of 2 subtracts 2 × 3,600,000 ms, two hours before the earliest start.
        // An amount of 30 subtracts 30 × 60,000 ms, matching the 0.5 hours stored above.
        Date extendedStartTime = new Date(earliestStart - (long)amount * (amount == 30.0F ? 60000L : millisPerHour));
        FragmentSubmitBidDialogBinding binding = this.this$0.binding;
        // A null binding is reported through g65.n with the name mBinding, and the method then
        // throws.
        if (binding == null) {
            g65.n("mBinding");
            throw null;
        }

        // The time is formatted in the business's own time zone, not the device's.
        String formatted = DateFormatter2.format(extendedStartTime, this.this$0.getViewModel().getOperation().getBusiness().getTimeZoneId(), false, 6);
        binding.extendedStartTimeText.setText(formatted);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
