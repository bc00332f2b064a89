/*
 * Gives the host activity's default ViewModelProvider factory as a no-argument function, for
 * creating activity-scoped ViewModels; it throws if the fragment is not attached.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class QuaternaryFactorySupplier(private val fragment: Fragment): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
