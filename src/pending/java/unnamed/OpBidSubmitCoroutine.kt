/*
 * Confirms an interest for a booking through the repository and posts the outcome to LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.bid.BidRepo

suspend fun BackupViewModel.OpBidSubmitCoroutine(bookingId: Int, interestId: Int) {
    val response = BidRepo.confirmInterest(bookingId, interestId)
    // postValue lets this run off the main thread; any non-success response goes to error.
    when(response) {
        is MSResponse.VSuccess -> (backupResponse as MutableLiveData<Any?>).postValue(response.data)
        else -> error.postValue((response as MSResponse.VError).error)
    }
}
