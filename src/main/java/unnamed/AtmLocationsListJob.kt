/*
 * Fetches ATM locations around the given location unless the view model has asked to skip it. A
 * successful result is posted to atmLocations as a mutable list. An error leaves the posted value
 * unchanged.
 */
package unnamed

import android.location.Location
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.vault.atm.ATMLocationRepo
import kotlinx.coroutines.CoroutineScope

class AtmLocationsListJob(
    private val viewModel: NearbyMapViewModel,
    private val location: Location?,

    ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.skipAtmFetch) return

        // The location must be non-null by the time this runs.
        val response = ATMLocationRepo.fetchAtmLocations(location!!)
        when (response) {

            is MSResponse.VSuccess -> {
                viewModel.atmLocations.postValue(response.data?.let {
                    it.toMutableList()
                })

            }
            is MSResponse.VError -> {

            }
        }
        viewModel.skipAtmFetch = false

    }

}
