/*
 * Extends TransfersViewModel with a suspend routine that asks TransfersRepo to start a transfer
 * and then updates the view model's list. A VError emits its error code, possibly null, to the
 * LiveData scope and leaves the list alone. A VSuccess copies the current transferItems, records a
 * confirmation analytics event and places the new transfer in the copy. Pending transfers go at
 * index 1 under a pending header. Settled ones go ahead of the first settled transfer, or under a
 * new date header after the pending block.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.transfers.PaymentParams
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.vault.transfers.TransfersRepo
import java.util.Calendar
import java.util.LinkedHashMap
import unnamed.TransferListItem as ListItem

/**
 * Initiates a transfer. On error the error code is emitted to [scope]; on success the new transfer is
 * inserted into [transferItems], together with a date or pending header where one is needed.
 */
suspend fun TransfersViewModel.createTransferCoroutine(
    scope: LiveDataScope<VErrorCode?>,
    accountId: String,
    paymentParams: PaymentParams
) {
    val response = TransfersRepo.initiateTransfer(accountId, paymentParams)
    when (response) {
        is MSResponse.VError -> scope.emit(response.error?.code)
        is MSResponse.VSuccess -> {
            // The transfer went through, so insert it into the current item list
            val list: MutableList<ListItem> = transferItems.value?.toMutableList() ?: mutableListOf()
            val transfer = response.data
            transfer?.let { t ->
                val data = LinkedHashMap<String, Any>()
                // The amount is divided by 100.0 before formatting, so 1250 is shown as 12.5.
                data["Transfer Amount"] = FormatUtils.formatAmount(t.amount / 100.0)
                putFormattedDate("MM/dd/yyyy h:mm a z", Calendar.getInstance().time, data, "Transfer Confirmed On")
                trackEvent(AnalyticsEvent2.CONFIRM_TRANSACTION, data)

                if (list.isEmpty()) {
                    // An empty list gets the transfer without any header.
                    list.addAll(listOf(t).toListItems(includeHeaders = false))
                }
                else {
                    if (!t.isInPendingStatus) {
                        // This is -1 when no settled transfer exists; getOrNull then yields null
                        // and the elvis branch below appends the transfer.
                        val indexOfFirstTransfer = list.indexOfFirst { listItem ->
                            listItem is ListItem.TransferItem && !listItem.transfer.isInPendingStatus
                        }
                        val nextTransferItem = list.getOrNull(indexOfFirstTransfer)
                        val lastTransfer = (nextTransferItem as ListItem.TransferItem?)?.transfer
                        val lastPendingTransferIndex = list.indexOfLast { listItem ->
                            listItem is ListItem.TransferItem && listItem.transfer.isInPendingStatus
                        }
                        // Pending items at indexes 1 and 2 give an insertion point of 3; with no
                        // pending items, it is 0.
                        val insertPendingTransferAt = if (lastPendingTransferIndex > -1) lastPendingTransferIndex + 1 else 0
                        lastTransfer?.let {
                            // Day-level strings are compared, so two transfers from the same day
                            // share the header already above the first settled transfer.
                            val isSameDate = lastTransfer.createdAt.toDateFormat(false) ==
                                t.createdAt.toDateFormat(false)
                            if (isSameDate) {
                                list.add(indexOfFirstTransfer, ListItem.TransferItem(t))
                            }
                            else {
                                val headerTitle = t.createdAt.toDateFormat(true)
                                // The new date header and the transfer go right after the pending
                                // block, ahead of older date groups.
                                list.addAll(insertPendingTransferAt, listOf(
                                    ListItem.HeaderItem(TransfersViewModel.nextId, 1, null, headerTitle),
                                    ListItem.TransferItem(t)
                                ))
                                // Decrementing after use gives the next generated header a
                                // different id.
                                TransfersViewModel.nextId--
                            }
                        } ?: list.addAll(listOf(t).toListItems(includeHeaders = false))
                    }
                    else {
                        // The pending section is expected to hold its header at index 0 and its
                        // first transfer at index 1.
                        val listItem = list.getOrNull(1) as ListItem.TransferItem?
                        listItem?.transfer?.let { existingTransfer ->
                            if (!existingTransfer.isInPendingStatus) {
                                // A settled transfer at index 1 means there is no pending section
                                // yet, so its header is created first; the transfer then lands
                                // right under it.
                                list.add(0, ListItem.HeaderItem(
                                    -1,
                                    2,
                                    R.string.transfers_header_pending,
                                    null
                                ))
                            }
                        }
                        list.add(1, ListItem.TransferItem(t))
                    }
                }
            }

            // Both values are posted even when the response carried no transfer, and the list is
            // unchanged then.
            transferItems.postValue(list)
            transferEvent.postValue(TransferEvent.TRANSFER_SUCCESS)
        }
    }
}
