/*
 * Fetches the offers from the marketplace repository and posts them to the view model's offers
 * LiveData.
 */
package unnamed

import com.quavora.veryable.repositories.marketplace.MarketplaceRepo

class GetOffersListJob(private val viewModel: MarketplaceViewModel) {

    suspend operator fun invoke() {
        viewModel.offersLiveData.postValue(MarketplaceRepo.getOffers())
    }
}
