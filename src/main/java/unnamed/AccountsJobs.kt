/*
 * Runs the bank account requests of AccountsViewModel in its scope and reports through its
 * LiveData: the list goes to accounts, the link token to linkToken, and failures and successful
 * creations to events. Every result is posted, so observers get it on a later pass of the main
 * thread.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.quavora.veryable.models.vault.accounts.AccountEvents
import com.quavora.veryable.models.vault.accounts.CreateAccountParams
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.vault.accounts.AccountsRepo
import kotlinx.coroutines.launch

/** Reloads the linked bank accounts; a failure is told as FailedListFetch. */
fun AccountsViewModel.refreshAccounts() {
    viewModelScope.launch {
        when (val response = AccountsRepo.getExternalAccounts()) {
            is MSResponse.VSuccess -> accounts.postValue(response.data.orEmpty())
            is MSResponse.VError -> events.postValue(AccountEvents.FailedListFetch)
        }
    }
}

/** Adds a bank account (entered by hand or linked); the new one joins the list. */
fun AccountsViewModel.createAccount(params: CreateAccountParams) {
    viewModelScope.launch {
        val response = AccountsRepo.createExternalAccount(params)
        val account = (response as? MSResponse.VSuccess)?.data
        if (account == null) {
            // Failures of linked accounts are reported as FailedPlaid and hand-entered ones as
            // FailedCreate, so the screen can tell them apart.
            events.postValue(if (params is CreateAccountParams.PlaidBankAccountParam) AccountEvents.FailedPlaid else AccountEvents.FailedCreate)
        } else {
            // The new account goes at the end of the current list without a reload.
            accounts.postValue(accounts.value.orEmpty() + account)
            events.postValue(AccountEvents.SuccessfulCreate(account))
        }
    }
}

/** Asks the server for a token of the bank link flow. */
fun AccountsViewModel.requestLinkToken() {
    viewModelScope.launch {
        // A null token from the repository counts as a failure of the link flow.
        AccountsRepo.createPlaidLink()?.let { linkToken.postValue(it) } ?: events.postValue(AccountEvents.FailedPlaid)
    }
}
