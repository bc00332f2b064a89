/*
 * Click listeners and a diff callback for the list of ops. The confirm listener calls the
 * repository in a coroutine on the main thread. When an attendance comes back, it writes it into
 * the op's bid and hands the bid to AttendanceListener. The other two listeners open the withdraw
 * dialog or a map search at the business's coordinates.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.quavora.veryable.models.attendance.AttendanceRequestParams
import com.quavora.veryable.models.attendance.AttendanceStatus
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.repositories.attendance.AttendanceRepo
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Rows are the same op by id, and unchanged while the op (with its bid's attendance) is equal. */
class AttendanceDiffCallback : DiffUtil.ItemCallback<Op>() {
    override fun areItemsTheSame(oldItem: Op, newItem: Op) = oldItem.id == newItem.id
    /**
     * Uses Op's equals, so a change to any compared field redraws the row.
     */
    override fun areContentsTheSame(oldItem: Op, newItem: Op) = oldItem == newItem
}

/** "Confirm": tells the server the operator will attend the op, then the screen takes the bid's new attendance. */
class ConfirmClickListener(
    private val listener: AttendanceListener,
    private val op: Op,
    private val button: VryActionButton
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Loading shows until the call returns, whether or not an attendance comes back.
        button.showLoading()
        // A new MainScope is made on each click. The coroutine suspends on updateAttendance and
        // resumes on the main thread, so it can change the button.
        MainScope().launch(Dispatchers.Main) {
            val attendance = AttendanceRepo.updateAttendance(AttendanceRequestParams(op.id, AttendanceStatus.ACCEPTED))
            button.hideLoading()
            // An op with no bid skips the update, and a null attendance leaves the bid as it was.
            val bid = op.bid ?: return@launch
            if (attendance != null) {
                // Changes the op's own bid object before the listener receives it.
                bid.attendance = attendance
                listener.updateBidAttendance(bid)
            }
        }
    }
}

/** The row's secondary action: the operator won't attend, so the bid is withdrawn (case 0). */
class OpActionClickListener(private val case: Int, private val listener: AttendanceListener, private val op: Op) : View.OnClickListener {
    /**
     * case and the clicked view are not read; every click opens the dialog for this op.
     */
    override fun onClick(v: View?) {
        listener.showWithdrawDialog(op)
    }
}

/** "Directions" (case 0): the map app routes to the op's business. */
class OpClickListener(private val case: Int, private val listener: AttendanceListener, private val op: Op) : View.OnClickListener {
    override fun onClick(v: View) {
        // An op whose business has no coordinates does nothing on click.
        val latlng = op.business.latlng ?: return
        // For example, 32.7 and -96.8 give geo:0,0?q=32.7,-96.8, a search at that point.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${latlng.latitude},${latlng.longitude}"))
        v.context.startActivity(intent)
    }
}
