/*
 * Supplies the hosting activity's default ViewModel creation extras; requireActivity throws if the
 * fragment is not attached.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class HostExtrasSupplier(val fragment: Fragment) : () -> CreationExtras {

    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
