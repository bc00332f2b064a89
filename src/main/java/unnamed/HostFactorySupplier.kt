/*
 * Supplies the hosting activity's default ViewModel factory, read fresh on each call; it throws
 * when the fragment has no activity.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HostFactorySupplier(val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
