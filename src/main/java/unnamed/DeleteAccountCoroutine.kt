/*
 * Launches a coroutine in the receiver scope that deletes an external account through AccountsRepo
 * and returns its Job. On failure it posts a FailedDelete event for the account. On success it
 * logs a timestamped analytics event and posts the account list without that account. Any other
 * response does nothing.
 */
package unnamed

import com.quavora.veryable.models.vault.accounts.Account
import com.quavora.veryable.models.vault.accounts.AccountEvents
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.vault.accounts.AccountsRepo
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.deleteAccount(
    account: Account,
    viewModel: AccountsViewModel
) = launch {
    when (AccountsRepo.deleteExternalAccount(account.id)) {

        // If there's an error, report the failed delete
        is MSResponse.VError -> {

            viewModel.events.postValue(
                AccountEvents.FailedDelete(account)
            )

        }

        // If there's a success, remove it from the list
        is MSResponse.VSuccess -> {

            val analyticsEventMap = LinkedHashMap<String, String>()
            putFormattedDate("MM/dd/yyyy h:mm a z", Calendar.getInstance().time, analyticsEventMap, "Bank Account Deleted On")

            trackEvent(
                AnalyticsEvent2.DELETE_BANK_ACCOUNT,
                analyticsEventMap
            )

            // Nothing is posted when accounts holds no list, and remove drops only the first entry
            // equal to account.
            viewModel.accounts.value?.let {
                val list = it.toMutableList()
                list.remove(account)
                viewModel.accounts.postValue(list)
            }

        }

        else -> Unit
    }
}
