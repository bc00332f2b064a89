package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The bank partner agreement the notification router opens: the partner it names (written from the router's call). */
class AgreementViewModel : ViewModel() {
    val partnerName = MutableLiveData<String>()
}
