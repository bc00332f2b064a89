/*
 * Registers a handler on the activity's fragment manager for results under the key "foreground",
 * tied to the fragment's view lifecycle so it stops with the view.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

internal class ProfileDashboardForegroundListener(
  private val fragment: ProfileDashboardFragment,
) : (FragmentActivity) -> Unit {
  override fun invoke(atv: FragmentActivity) {
    atv.supportFragmentManager.setFragmentResultListener(
      "foreground",
      fragment.viewLifecycleOwner,
      FragmentResultHandler(atv, 7),
    )
  }
}
