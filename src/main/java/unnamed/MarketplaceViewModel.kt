/*
 * Holds the marketplace offers the screen observes; refresh() starts GetOffersListJob, which is
 * handed this view model and with it offersLiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavora.veryable.models.marketplace.Offer
import kotlinx.coroutines.launch

/** The marketplace's offers: null after a failed load, empty when nothing is offered. */
class MarketplaceViewModel : ViewModel() {
    val offersLiveData = MutableLiveData<List<Offer>?>()

    /** Loads the offers again (first show, and the error state's retry). */
    fun refresh() {
        // Each call starts a fresh coroutine in viewModelScope, which is cancelled together with
        // the view model.
        viewModelScope.launch { GetOffersListJob(this@MarketplaceViewModel)() }
    }
}
