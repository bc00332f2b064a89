/*
 * Extension functions and a context action used by the payouts screen: reloading the operator,
 * launching onboarding for a result, and dividing the payout list.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.quavora.veryable.features.onboarding.OnBoardingActivity
import com.quavora.veryable.repositories.user.UserRepo

/** The payouts screen's helpers: the operator reloaded, the onboarding for the tax form, the list's dividers. */

/** Loads the operator again from the server, then runs [then] (once the answer is in). */
fun Fragment.reloadUser(then: () -> Unit) {
    // Observed with the view's lifecycle, so then runs on each emission, whatever the result, and
    // stops once the view is destroyed.
    UserRepo.updateLocalOperator().observe(viewLifecycleOwner) { then() }
}

/** The onboarding, where the tax form is filled in; its result comes back through [launcher]. */
fun Fragment.importTaxCard(launcher: ActivityResultLauncher<Intent>) {
    runWithContext { launcher.launch(Intent(it, OnBoardingActivity::class.java)) }
}

/** The payouts list gets a divider between its rows. */
class PaymentAdapterContextAction(private val fragment: PayoutsDashboardFragment) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        // Each call adds another decoration, so calling it twice draws two dividers per gap.
        fragment.binding.payoutList.addItemDecoration(DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL))
    }
}

/** Empty and error states of the payouts list, under the name the payouts screen gives them. */
typealias EmptyDataConfig = EmptyStateConfig
