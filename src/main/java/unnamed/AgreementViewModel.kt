/*
 * Holds the state of the bank partner agreement screen between the router activity and
 * AgreementFragment. partnerName, agreements, finished and failed are LiveData the fragment
 * observes. accountNumber carries the accepted revisions into the submit, and agreement holds the
 * backup withholding answer. loadAgreements and submitAgreements both hand the work to top-level
 * functions.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.quavora.veryable.models.onboarding.Agreement
import com.quavora.veryable.models.onboarding.AgreementRevision
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel

/**
 * The bank partner agreements the notification router opens (used by the
 * router, [fetchAgreements], [updateBankAgreement]): the partner named, the agreements fetched,
 * the revisions accepted ([accountNumber]) and the backup withholding answer ([agreement]).
 */
class AgreementViewModel : ViewModel() {
    val partnerName = MutableLiveData<String>()
    /**
     * finished and failed start false, so the fragment shows neither its content nor the error
     * until a load reports otherwise.
     */
    val finished = MutableLiveData(false)
    val failed = MutableLiveData(false)
    val agreements = MutableLiveData<List<Agreement>?>()
    var accountNumber: List<AgreementRevision> = listOf()
    val agreement = MutableLiveData<Boolean?>()

    fun loadAgreements() {
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch { fetchAgreements() }
    }

    /** Accepts ([accepted]) or declines the agreements: true once the server took the answer. */
    fun submitAgreements(accepted: Boolean): LiveData<Boolean> = liveData { updateBankAgreement(this@AgreementViewModel, accepted) }
}
