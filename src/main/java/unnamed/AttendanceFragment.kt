/*
 * Shows the list of ops awaiting attendance confirmation, backed by an AttendanceViewModel scoped
 * to the host activity. onCreate reads the arguments. onViewCreated binds the views and wires the
 * buttons. It also observes the view model's list and loading flag and triggers at most one
 * refresh. Row actions from the adapter come back through the listener overrides, which open
 * dialogs, patch a bid's attendance in the shared list, request one op's attendance or scroll to a
 * map location. Clicks are routed by view tag.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavora.veryable.R
import com.quavora.veryable.models.bid.Bid
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.models.operator.Latlng
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity

internal class AttendanceFragment : BaseFragment2(), View.OnClickListener, AttendanceListener, WithdrawBidCallback {

    /**
     * Because the view model belongs to the activity, the list and loading state outlive this
     * fragment's view and instance.
     */
    val viewModel by viewModels<AttendanceViewModel>({ requireActivity() })

    /**
     * This is a field of the fragment rather than its view, so when the view is recreated
     * onViewCreated sees false after the first refresh and does not fetch again.
     */
    private var shouldFetch = true

    private var opId: Int? = null

    private var attendanceAdapter: AttendanceAdapter? = null

    private lateinit var binding: FragmentAttendanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing key or any negative value leaves opId null, while 0 is accepted.
            val argOpId = it.getInt("OP_ID", -1)
            if (argOpId >= 0) {
                opId = argOpId
            }
            // A missing key reads as false, so no fetch happens.
            shouldFetch = it.getBoolean("SHOULD_FETCH")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_attendance, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentAttendanceBinding.bind(view)

        attendanceAdapter = AttendanceAdapter(this)
        binding.attendanceRecycler.adapter = attendanceAdapter

        binding.attendanceFooter.text = getString(R.string.attendance_footer_good, UserRepo.getOperator().firstName)
        // These tags are matched in onClick to tell the two buttons apart.
        binding.buttonContactSupport.tag = "contact"
        binding.buttonContactSupport.setOnClickListener(this)

        binding.buttonContinue.apply {
            configure(getString(R.string.attendance_button_continue), true)
            actionButton.setOnClickListener(this@AttendanceFragment)
            actionButton.tag = "continue"
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment lives on.
        viewModel.attendance.observe(viewLifecycleOwner, ::handleAttendanceData)
        viewModel.loadingAttendance.observe(
                viewLifecycleOwner,
                ::handleLoadingAttendanceData
        )

        if (shouldFetch) {
            viewModel.refreshAttendance()
            shouldFetch = false
        }
    }

    private fun handleAttendanceData(ops: List<Op>?) {
        // A null list is ignored, and the adapter keeps whatever it showed before.
        ops?.let { attendanceAdapter?.setOps(it) }
    }

    /** Loaded: the router, which kept its spinner up while the list fetched, shows it. */
    private fun handleLoadingAttendanceData(loading: Boolean?) {
        // Only an explicit false acts; null or true does nothing, and hosts other than
        // NotificationRouterActivity are ignored by the safe cast.
        if (loading == false) (activity as? NotificationRouterActivity)?.showContent()
    }

    override fun showDescriptionDialog(description: String) {
        runWithContext { context ->
            val title = getString(R.string.attendance_header_op)
            MaterialAlertDialogBuilder(context)
                    .setTitle(title)
                    .setMessage(description)
                    .setPositiveButton(context.getString(R.string.button_ok), AlertButtonListener(null, 3))
                    .setCancelable(false)
                    .show()
        }
    }

    override fun showWithdrawDialog(op: Op) {
        // The op and a source label travel in the dialog's arguments. It is shown on
        // childFragmentManager, so it belongs to this fragment.
        val bidWithdrawDialog = BidWithdrawDialog()
        val args = Bundle().apply {
            putParcelable("op", op)
            putString("Withdrawn Via", "Attendance Confirmation")
        }
        bidWithdrawDialog.arguments = args
        bidWithdrawDialog.show(childFragmentManager, "WithdrawBid")
    }

    override fun updateBidAttendance(bid: Bid) {
        val ops = viewModel.attendance.value
        // The op is matched by bid id, and attendance is changed in place on the object already in
        // the list.
        val op = ops?.find { it.bid?.id == bid.id }
        op?.bid?.attendance = bid.attendance
        // Reassigning the same list makes the observers fire again, so handleAttendanceData pushes
        // it to the adapter. With no match the list is re-emitted unchanged, and a null list stays
        // null.
        viewModel.attendance.value = ops
    }

    override fun loadOpAttendance(op: Op) {
        viewModel.getOperatorAttendance(op.id)
    }

    override fun scrollToLocation(latlng: Latlng) {
        clearCarouselSelectAndScrollMapCenter(binding.attendanceRecycler, latlng)
    }

    override fun onClick(v: View?) {
        // Null or unknown tags fall through and do nothing; "continue" simply leaves through the
        // activity's back handling.
        when (v?.tag) {
            "continue" -> runWithActivity { it.onBackPressed() }
            "contact" -> runWithContext { SupportMessaging.getInstance().messenger.showMessaging(it) }
        }
    }

    companion object {
        const val NO_ID = 0

        /** The list of ops awaiting confirmation (count of them given); it fetches them itself only when asked. */
        fun newInstance(count: Int, shouldFetch: Boolean) = AttendanceFragment().apply {
            // No OP_ID is put here, so instances built this way keep opId null.
            arguments = Bundle().apply {
                putInt("COUNT", count)
                putBoolean("SHOULD_FETCH", shouldFetch)
            }
        }
    }
}
