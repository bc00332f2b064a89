/*
 * Opens the tax form screen with last year's totals from the fragment's view model, as a (Context)
 * -> Unit that the fragment hands to runWithContext.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.quavora.veryable.features.taxform.TaxFormActivity

class TaxFormClickAction(
    private val fragment: PayoutsDashboardFragment,
) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        val intent = Intent(ctx, TaxFormActivity::class.java)
        with(fragment) {
            intent.putExtra(
                "totalAmount",
                viewModel.previousYearTotalEarnings.value.toString()
            )
            intent.putExtra(
                "taxYear", viewModel.taxFormRequirements?.year
            )
            intent.putExtra(
                "taxEarning", viewModel.taxFormRequirements?.totalEarningsThreshold
            )
            startActivity(intent)
        }
    }
}
