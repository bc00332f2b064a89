/*
 * Bridges the onboarding prerequisites request into a view model: the fetcher suspends on the
 * repository, and the extension launches it in the view model's scope.
 */
package unnamed

import com.quavora.veryable.models.onboarding.Prereqs
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PrereqsDataFetcher(
    private val callback: (Prereqs?) -> Unit
) {
    suspend fun fetch() {
        // An error response reaches the callback as null rather than being thrown.
        when (val result = OnBoardingRepo.getPreReqs()) {
            is MSResponse.VSuccess -> callback(result.data)
            is MSResponse.VError -> callback(null)
        }
    }
}

/** Loads the requirements into [PrereqsViewModel.prereqs]; a failure posts null. */
fun PrereqsViewModel.fetchRequirements() {
    viewModelScope.launch { PrereqsDataFetcher { prereqs.postValue(it) }.fetch() }
}
