package unnamed;

import com.quavora.veryable.models.op.Op;
import com.quavora.veryable.models.operator.Latlng;

/**
 * Callbacks from the attendance screen for map, op and search input events.
 */
public interface AttendanceListener {

    void onLocationSelected(Latlng latlng);

    void onOpClicked(Op op);

    void onOpSelected(Op op);

    void onTextChanged(String str);
}
