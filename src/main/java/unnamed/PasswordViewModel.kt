package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model of the password, phone and address update screens (bound as passwordVM / viewModel):
 * the fields the update forms edit, under the names their fragments read.
 */
open class PasswordViewModel : ViewModel() {
    @JvmField val phone = MutableLiveData<String>()
    @JvmField val streetData = MutableLiveData<String>()
    @JvmField val street2Data = MutableLiveData<String>()
    @JvmField val cityData = MutableLiveData<String>()
    @JvmField val zipData = MutableLiveData<String>()
}
