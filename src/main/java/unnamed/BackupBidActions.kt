/*
 * Extension functions on OpBidViewModel that answer a backup bid on an op. A confirm goes through
 * BidRepo in a coroutine; a recall goes through a LiveData that is observed for one value. Both
 * set loading true first and false once the server answers. On success, each writes an event name
 * to eventTracker and the outcome to createBidAction. An op with no bid makes either call return
 * at once, before loading is touched.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.bid.BidRepo
import com.quavora.veryable.repositories.bid.helper.RecallBidParam
import kotlinx.coroutines.launch

/** What became of the operator's answer to a backup bid (BackupBidFragment). */
sealed class CreateBidActionUiModel {
    /** The backup was confirmed; the server's message says whether the op had a seat. */
    class Accepted(val message: String) : CreateBidActionUiModel()
    /** The backup bid was recalled. */
    object Declined : CreateBidActionUiModel()
}

/** The operator still wants the op: the backup bid is confirmed with the server. */
fun OpBidViewModel.acceptBackupBid(op: Op) {
    val bid = op.bid ?: return
    loading.value = true
    viewModelScope.launch {
        when (val result = BidRepo.confirmInterest(bid.id, op.id)) {
            is MSResponse.VSuccess -> {
                backupResponse.value = result.data
                eventTracker.value = "Backup Bid Confirmed"
                // A success with no data or no message still yields Accepted, with an empty
                // message.
                createBidAction.value = CreateBidActionUiModel.Accepted(result.data?.message ?: "")
            }
            is MSResponse.VError -> {
                error.value = result.error
                handleMessages.value = result.error?.clientMessage
            }
        }
        // Runs after either branch, so loading also ends when the confirm fails.
        loading.value = false
    }
}

/** The operator no longer wants the op: the backup bid is recalled. */
fun OpBidViewModel.declineBackupBid(op: Op) {
    val bid = op.bid ?: return
    loading.value = true
    val recalled = BidRepo.recallBid(RecallBidParam(bid.id))
    recalled.observeForever(object : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            // Removed on the first value, so the observeForever registration handles only one
            // answer and does not outlive it.
            recalled.removeObserver(this)
            loading.value = false
            if (value) {
                eventTracker.value = "Backup Bid Declined"
                createBidAction.value = CreateBidActionUiModel.Declined
            } else {
                handleMessages.value = null
            }
        }
    })
}
