/*
 * Fetches brands from RewardsRepo and sets them directly as the value of the view model's brands
 * LiveData.
 */
package unnamed

import com.quavora.veryable.repositories.rewards.RewardsRepo

class BrandChoicesFetcher(private val viewModel: RewardsViewModel) {

    suspend fun fetch() {
        viewModel.brandsLiveData.value = RewardsRepo.getBrands()
    }
}
