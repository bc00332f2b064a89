package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import com.quavora.veryable.models.vault.transations.Payment

/** The view model of the selected bank account, under the name the transfer screens use. */
typealias AccountSelectionViewModel = AccountsViewModel

/** One payment of the account, as the payment screen shows it; null when it could not be had. */
@Suppress("UNCHECKED_CAST")
fun AccountSelectionViewModel.getPaymentById(accountId: String, paymentId: String): LiveData<Payment?> =
    liveData { GetPaymentByIdBlock(accountId, paymentId).invoke(this as LiveDataScope<Any?>) }
