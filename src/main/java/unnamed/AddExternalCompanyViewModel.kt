/*
 * Holds the add-company screen's inputs as LiveData, so the screen's observers react to each edit
 * and the values survive recreation.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The add-company screen's input (used by AddExternalCompanyActivity): the city typed
 * (lastQuery), the city chosen, and the company name typed.
 */
class AddExternalCompanyViewModel : ViewModel() {
    val city = MutableLiveData<String>()
    val lastQuery = MutableLiveData<String>()
    val companyName = MutableLiveData<String>()
}
