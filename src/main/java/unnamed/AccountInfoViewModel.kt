/*
 * Reloads the stored operator first and then the emergency contacts, and publishes a single
 * outcome. The operator update arrives as LiveData, which is turned into a suspension so that
 * refreshOperator waits for its first value. fetchPrereqs gives the onboarding prerequisites
 * through a callback instead of LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavora.veryable.models.onboarding.Prereqs
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import kotlinx.coroutines.launch
import com.quavora.veryable.models.emergencycontact.EmergencyContact
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.emergencycontact.EmergencyContactRepo
import com.quavora.veryable.repositories.user.UserRepo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * View model of AccountInfoActivity: reloads the stored operator and its
 * emergency contacts, then reports Success or Error through dataStatus.
 */
class AccountInfoViewModel : ViewModel() {
    val dataStatus = MutableLiveData<Any>()
    var emergencyContacts: List<EmergencyContact> = emptyList()

    suspend fun refreshOperator() {
        // Only the first emission counts: the observer removes itself before resuming, because
        // resuming a continuation twice throws.
        val operatorLoaded = suspendCoroutine<Boolean> { continuation ->
            val result = UserRepo.updateLocalOperator()
            result.observeForever(object : Observer<Pair<Boolean, Boolean>> {
                override fun onChanged(value: Pair<Boolean, Boolean>) {
                    result.removeObserver(this)
                    continuation.resume(value.first)
                }
            })
        }
        val contacts = EmergencyContactRepo.getEmergencyContacts()
        // Both must succeed. A good operator with failed contacts still reports Error and keeps
        // the previous contacts list.
        if (operatorLoaded && contacts is MSResponse.VSuccess) {
            emergencyContacts = contacts.data
            dataStatus.value = DataStatus.Success
        } else {
            dataStatus.value = DataStatus.Error
        }
    }

    /** Fetches the prerequisites and hands them to [callback], or null when the fetch failed. */
    fun fetchPrereqs(callback: (Prereqs?) -> Unit) {
        viewModelScope.launch {
            // Any non-success response gives null; the callback runs on viewModelScope's main
            // dispatcher.
            callback((OnBoardingRepo.getPreReqs() as? MSResponse.VSuccess)?.data)
        }
    }
}
