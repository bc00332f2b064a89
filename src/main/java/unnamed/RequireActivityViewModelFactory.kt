/*
 * Hands out the hosting activity's default view-model factory, read fresh on each call, so the
 * fragment can share activity-scoped view models.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class RequireActivityViewModelFactory(
  private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
