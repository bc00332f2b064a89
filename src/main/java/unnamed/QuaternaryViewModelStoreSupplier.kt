/*
 * Gives the host activity's ViewModelStore as a no-argument function, so ViewModels obtained
 * through it are shared across the activity.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class QuaternaryViewModelStoreSupplier(private val fragment: Fragment): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
