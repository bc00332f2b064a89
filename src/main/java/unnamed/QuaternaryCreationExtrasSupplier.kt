/*
 * Gives the host activity's default CreationExtras as a no-argument function, so a ViewModel can
 * be created with the activity's extras; it throws if the fragment is detached.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class QuaternaryCreationExtrasSupplier(private val fragment: Fragment): Function0<CreationExtras> {
    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
