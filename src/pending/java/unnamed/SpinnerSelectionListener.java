/*
 * Listens for item selection in a drop-down popup and, on a real selection, makes the popup's list
 * show its selection again; clearing the selection is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final DropDownPopup host;

    public SpinnerSelectionListener(DropDownPopup dropDownPopup) {
        this.host = dropDownPopup;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // -1 matches AdapterView.INVALID_POSITION, meaning no item is selected.
        if (i != -1) {
            PopupListView popupListView = this.host.dropDownList;
            // A null dropDownList simply skips the update.
            if (popupListView != null) {
                popupListView.setListSelectionHidden(false);
            }
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
