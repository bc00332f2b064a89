/*
 * When invoked, runs the fragment's setup with a callback bound to the given activity and the
 * fragment.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

internal class ProfileDashboardBottomSheetSetup(
  private val fragment: ProfileDashboardFragment,
) : (FragmentActivity) -> Unit {
  override fun invoke(atv: FragmentActivity) {
    fragment.runSetup(ProfileSetupCallback(atv, fragment))
  }
}
