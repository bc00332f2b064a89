/*
 * Starts OpDetailsActivity for a tapped op, putting the op under "op" and the list source under
 * "source".
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.quavora.veryable.features.opdetails.OpDetailsActivity
import com.quavora.veryable.models.op.Op

/**
 * Opens an op from the ops list (used by OpsListFragment): its details screen, with the
 * op and the list it came from; the dashboard's view model is kept for the ops it lists.
 */
class OpItemNavigator(private val context: Context) {
    private var viewModel: DashboardViewModel? = null

    fun setViewModel(viewModel: DashboardViewModel) {
        this.viewModel = viewModel
    }

    /**
     * The source sent is always DASHBOARD, whichever list the click came from.
     */
    fun onOpItemClicked(op: Op) {
        context.startActivity(
            Intent(context, OpDetailsActivity::class.java)
                .putExtra("op", op)
                .putExtra("source", OpsListSource.DASHBOARD)
        )
    }
}
