package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quavora.veryable.R
import com.quavora.veryable.repositories.user.UserRepo

/**
 * The drawer's Performance screen as MainActivity opens it (written from its callers: created with
 * a SUB_SCREEN argument; the pager of src/pending, with its overall, ratings and history pages,
 * needs the journey repository and its pages, which are not in the build). Shows the operator's
 * overall rating, reliability, ops completed and the rating of each category, as the operator's
 * record holds them.
 */
class PerformanceFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val operator = UserRepo.operator
        val rows = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        listOf(
            R.string.performance_overall_rating to operator.overallRating?.takeIf { it > 0 }?.toRating(),
            R.string.performance_ratings_count to operator.ratingsCount?.toString(),
            R.string.performance_reliability to operator.reliability?.let { "$it%" },
            R.string.performance_ops_completed to (operator.opsCompleted ?: 0).toString(),
            R.string.performance_quality to operator.qualityProficiencyRating?.takeIf { it > 0 }?.toRating(),
            R.string.performance_safety to operator.safetyRating?.takeIf { it > 0 }?.toRating(),
            R.string.performance_attitude to operator.attitudeRating?.takeIf { it > 0 }?.toRating(),
            R.string.performance_timeliness to operator.timelinessRating?.takeIf { it > 0 }?.toRating()
        ).forEach { (label, value) ->
            rows.addView(TextView(inflater.context).apply {
                text = getString(label) + ": " + (value ?: getString(R.string.performance_no_value))
            })
        }
        return ScrollView(inflater.context).apply { addView(rows) }
    }
}
