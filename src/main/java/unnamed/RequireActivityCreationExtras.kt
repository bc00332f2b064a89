/*
 * Hands out the hosting activity's default view-model creation extras, read fresh each time it is
 * invoked.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class RequireActivityCreationExtras(
  private val fragment: Fragment,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    return fragment.requireActivity().defaultViewModelCreationExtras
  }
}
