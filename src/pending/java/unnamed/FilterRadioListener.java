/*
 * Records which sort radio button was checked on a sort and filter sheet and toggles a control in
 * the sheet's binding. The distance sort and both offer sorts pass true to emailLayout.h, the
 * start-time sort passes false, and any other id changes nothing.
 */
package unnamed;

import android.widget.RadioGroup;

import com.quavora.veryable.R;

public final class FilterRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SortFilterSheet sheet;

    public FilterRadioListener(SortFilterSheet sheet) {
        this.sheet = sheet;
    }

    @Override  // android.widget.RadioGroup$OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        SortFilterSheet sheet = this.sheet;
        switch(checkedId) {
            case R.id.distance_radio: {
                sheet.selectedSortId = R.id.distance_radio;
                sheet.getBinding().emailLayout.h(true);
                return;
            }
            case R.id.offer_high_to_low_radio: {
                sheet.selectedSortId = R.id.offer_high_to_low_radio;
                sheet.getBinding().emailLayout.h(true);
                return;
            }
            case R.id.offer_low_to_high_radio: {
                sheet.selectedSortId = R.id.offer_low_to_high_radio;
                sheet.getBinding().emailLayout.h(true);
                return;
            }
            case R.id.start_time_radio: {
                sheet.selectedSortId = R.id.start_time_radio;
                // This last case needs no return, since leaving the switch ends the method.
                sheet.getBinding().emailLayout.h(false);
            }
        }
    }
}
