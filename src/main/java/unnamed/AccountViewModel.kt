package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.vault.main.AccountDetails

/** The Vault account the screens show; a new value (another account picked) reloads them. */
class AccountViewModel(application: Application) : AndroidViewModel(application) {
    val accountLiveData = MutableLiveData<AccountDetails>()
}
