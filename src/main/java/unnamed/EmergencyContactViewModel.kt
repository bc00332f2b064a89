/*
 * Loads, adds, edits and deletes emergency contacts, each call in a coroutine tied to the view
 * model.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavora.veryable.models.emergencycontact.EmergencyContact
import com.quavora.veryable.models.emergencycontact.EmergencyContactParam
import com.quavora.veryable.models.emergencycontact.EmergencyContactRelationship
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.emergencycontact.EmergencyContactRepo
import com.squareup.moshi.Moshi
import kotlinx.coroutines.launch

/**
 * The operator's emergency contacts (used by the contact list step, its binder,
 * the contact form and its binding). [contactsLiveData] holds the list fetched, null when the
 * fetch failed; the form's fields are saved as a new contact or over the one edited, and
 * [savedOperation] names what was done ("add", "edit", "delete").
 */
class EmergencyContactViewModel : ViewModel() {
    val contactsLiveData = MutableLiveData<List<EmergencyContact>?>()

    fun getContacts() {
        viewModelScope.launch {
            contactsLiveData.value = (EmergencyContactRepo.getEmergencyContacts() as? MSResponse.VSuccess)?.data
        }
    }

    fun deleteContact(contact: EmergencyContact) {
        viewModelScope.launch {
            // The list is fetched again whatever the delete returned.
            EmergencyContactRepo.deleteEmergencyContact(contact.id)
            getContacts()
        }
    }

    /**
     * The form fields start empty and primary starts false, so param sends empty strings until the
     * user types.
     */
    @JvmField val firstName = MutableLiveData("")
    @JvmField val lastName = MutableLiveData("")
    @JvmField val phone = MutableLiveData("")
    @JvmField val email = MutableLiveData("")
    @JvmField val primary = MutableLiveData(false)
    val relationship = MutableLiveData<EmergencyContactRelationship?>()
    val errorMessage = MutableLiveData<String?>()
    val savedOperation = MutableLiveData<String>()

    /**
     * Builds the request from the form. Missing names and phone become empty strings, an empty
     * email is sent as null and a missing relationship as an empty string. Primary counts only
     * when it is true.
     */
    private fun param() = EmergencyContactParam(
        firstName.value.orEmpty(), lastName.value.orEmpty(), relationship.value?.let {
            // its wire name, as Moshi writes it
            Moshi.Builder().build().adapter(EmergencyContactRelationship::class.java).toJsonValue(it) as String
        }.orEmpty(), phone.value.orEmpty(), email.value?.ifEmpty { null }, primary.value == true
    )

    private fun saved(response: MSResponse<*>, operation: String) {
        // Success names the operation; any other response sets errorMessage to the error's client
        // message, or to null when the response is not a VError.
        if (response is MSResponse.VSuccess) savedOperation.value = operation
        else errorMessage.value = (response as? MSResponse.VError)?.error?.clientMessage
    }

    /** Saves the form over the contact [id]. */
    fun saveEmergencyContact(id: Int, contacts: List<EmergencyContact>) {
        // Observers see "edit" in savedOperation on success; otherwise errorMessage changes.
        viewModelScope.launch { saved(EmergencyContactRepo.updateEmergencyContact(param(), id), "edit") }
    }

    /** Adds the form as a new contact. */
    fun saveEmergencyContacts(contacts: List<EmergencyContact>) {
        viewModelScope.launch { saved(EmergencyContactRepo.createEmergencyContact(param()), "add") }
    }

    fun deleteEmergencyContact(id: Int) {
        // Unlike deleteContact, this does not fetch the list again; it reports "delete" through
        // savedOperation.
        viewModelScope.launch { saved(EmergencyContactRepo.deleteEmergencyContact(id), "delete") }
    }
}
