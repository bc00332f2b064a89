package unnamed

import android.content.Context
import android.content.Intent

/**
 * Used as the tax button's context action; it reads the fragment's view model when clicked, not
 * when built.
 */
class TaxFormClickAction(
    private val fragment: PayoutsDashboardFragment,
) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        // The tax form (TaxFormActivity, onboarding G5) by its name: it is not in the build yet.
        val intent = Intent().setClassName(ctx, "com.quavora.veryable.features.prereqs.taxform.TaxFormActivity")
        with(fragment) {
            // A null value is sent as the string "null", because toString() is called on a
            // nullable value.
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
