/*
 * Fetches the external accounts and reports the outcome on the view model. VError posts
 * FailedListFetch to events, and VSuccess posts its data to accounts. Any other response type
 * posts nothing.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.vault.accounts.AccountEvents
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.vault.accounts.AccountsRepo

suspend fun refreshAccountsCoroutine(viewModel: AccountsViewModel) {
    val accounts = AccountsRepo.getExternalAccounts()
    when {
        accounts is MSResponse.VError -> viewModel.events.postValue(AccountEvents.FailedListFetch)
        else -> if (accounts is MSResponse.VSuccess) viewModel.accounts.postValue(accounts.data)
    }
}
