/*
 * Loads an account's transfers as list rows and sends new transfers. loadTransfers posts rows with
 * headers to transferItems. toListItems puts pending payments first under one header and the rest
 * under a header per day, whose text comes from toDateFormat. Header ids come from one counter
 * shared by every call.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.transations.Payment
import com.quavora.veryable.models.vault.transfers.PaymentParams
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.vault.transfers.TransfersRepo
import kotlinx.coroutines.launch
import unnamed.TransferListItem as ListItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** What happened to the transfer just sent. */
enum class TransferStatus { TRANSFER_SUCCESS }

typealias TransferEvent = TransferStatus

/** The Vault account's transfers (pending first, then by day under date headers) and new transfers. */
class TransfersViewModel : ViewModel() {
    val transferItems = MutableLiveData<List<ListItem>>()
    val transferEvent = MutableLiveData<TransferEvent>()

    fun loadTransfers(accountId: String) {
        viewModelScope.launch {
            val response = TransfersRepo.getTransfersList(accountId, 50, 0)
            // Only a VSuccess changes the list; on an error the last rows stay, and null data
            // shows an empty list.
            if (response is MSResponse.VSuccess) transferItems.postValue(response.data.orEmpty().toListItems(includeHeaders = true))
        }
    }

    /** Sends the payment from the account; emits the error code, or nothing when it went through. */
    fun createTransfer(accountId: String, paymentParams: PaymentParams): LiveData<VErrorCode?> = liveData {
        createTransferCoroutine(this, accountId, paymentParams)
    }

    companion object {
        /** Ids of date headers count down from here, so each header gets one not used before. */
        var nextId = -2
    }
}

/** The transfers as list rows: pending ones under a pending header, the others under their day. */
fun List<Payment>.toListItems(includeHeaders: Boolean): List<ListItem> {
    val items = mutableListOf<ListItem>()
    val (pending, settled) = partition { it.isInPendingStatus }
    // The pending header always takes id -1, which the counter never reaches because it starts at
    // -2.
    if (includeHeaders && pending.isNotEmpty()) items.add(ListItem.HeaderItem(-1, 2, R.string.transfers_header_pending, null))
    pending.forEach { items.add(ListItem.TransferItem(it)) }
    var day: String? = null
    settled.forEach {
        val title = it.createdAt.toDateFormat(true)
        // A header opens each run of consecutive settled payments with the same day text, in the
        // order given: Mon, Mon, Tue gives header Mon (-2), two rows, then header Tue (-3) and one
        // row.
        if (includeHeaders && title != day) {
            items.add(ListItem.HeaderItem(TransfersViewModel.nextId--, 1, null, title))
            day = title
        }
        items.add(ListItem.TransferItem(it))
    }
    return items
}

/** The day of the date: "Monday, March 4, 2024" in full, "03/04/2024" short. */
fun Date.toDateFormat(full: Boolean): String =
    SimpleDateFormat(if (full) "EEEE, MMMM d, yyyy" else "MM/dd/yyyy", Locale.US).format(this)
