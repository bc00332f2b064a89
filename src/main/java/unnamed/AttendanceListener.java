package unnamed;

import com.quavora.veryable.models.bid.Bid;
import com.quavora.veryable.models.op.Op;
import com.quavora.veryable.models.operator.Latlng;

/**
 * Callbacks from the attendance rows to their screen (AttendanceFragment): the op's description,
 * withdrawing its bid, a confirmed attendance, reloading an op and its location. The names are the
 * ones the screen implements.
 */
public interface AttendanceListener {

    void scrollToLocation(Latlng latlng);

    void showWithdrawDialog(Op op);

    void loadOpAttendance(Op op);

    void showDescriptionDialog(String description);

    void updateBidAttendance(Bid bid);
}
