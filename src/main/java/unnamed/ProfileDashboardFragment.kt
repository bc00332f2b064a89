package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.quavora.veryable.R
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.schedule.ScheduleRepo
import kotlinx.coroutines.launch

/**
 * The dashboard MainActivity opens first (written from its callers: created with a SUB_SCREEN
 * argument; the dashboard of src/pending, with its Ops, Schedule and Payouts tabs and onboarding
 * sheets, needs DashboardViewModel and tab screens that are not in the build). Shows the operator's
 * active schedule: each op day's title and start, or a line saying there is none.
 */
class ProfileDashboardFragment : BaseFragment2() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rows = LinearLayout(inflater.context).apply {
            id = R.id.dashboard_schedule
            orientation = LinearLayout.VERTICAL
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply {
                setText(R.string.dashboard_schedule_title)
                textSize = 18f
            })
        }
        return ScrollView(inflater.context).apply { addView(rows) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rows = view.findViewById<LinearLayout>(R.id.dashboard_schedule)
        viewLifecycleOwner.lifecycleScope.launch {
            val result = ScheduleRepo.getActiveSchedule()
            val opDays = (result as? MSResponse.VSuccess)?.data.orEmpty()
            if (opDays.isEmpty()) {
                rows.addView(TextView(rows.context).apply {
                    setText(if (result is MSResponse.VSuccess) R.string.dashboard_schedule_none else R.string.dashboard_schedule_error)
                })
            }
            opDays.forEach { opDay ->
                rows.addView(TextView(rows.context).apply {
                    text = opDay.op.title + "\n" + DateFormatter.formatDate(opDay.startTime, true)
                })
            }
        }
    }
}
