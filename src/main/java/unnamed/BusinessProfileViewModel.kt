/*
 * Keeps the stats in a MutableLiveData exposed as a plain field by @JvmField, so Java and layout
 * code read it without a getter.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavora.veryable.models.business.BusinessStats

/** The business profile screen's state: the business's stats that its layout shows. */
class BusinessProfileViewModel : ViewModel() {
    @JvmField
    val businessStats = MutableLiveData<BusinessStats>()
}
