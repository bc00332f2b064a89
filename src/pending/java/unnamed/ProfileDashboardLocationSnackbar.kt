/*
 * Shows a long snackbar on the dashboard view pager that explains the location permission. It has
 * a settings action whose click goes to a ClickRouter built from the given context.
 */
package unnamed

import android.content.Context
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R

internal class ProfileDashboardLocationSnackbar(
  private val fragment: ProfileDashboardFragment,
) : (Context) -> Unit {
  override fun invoke(ctx: Context) {
    with(fragment) {
      Snackbar.make(
          binding.viewpagerDashboard,
          getString(R.string.explanation_location_permission),
          Snackbar.LENGTH_LONG,
        )
        .setAction(R.string.settings, ClickRouter(ctx, 28))
        .show()
    }
  }
}
