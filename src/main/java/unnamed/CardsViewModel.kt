/*
 * Loads an account's cards on the view model's scope and publishes both the raw response data and
 * the list rows built from it. A failed load publishes null rows and leaves cardsData at its last
 * value.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quavora.veryable.models.vault.cards.CardsData
import com.quavora.veryable.models.vault.cards.CardType
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.vault.cards.CardsRepo
import kotlinx.coroutines.launch

/** The cards of the Vault account as the cards list shows them; null after a failed load. */
class CardsViewModel(application: Application) : AndroidViewModel(application) {
    val cards = MutableLiveData<List<CardsListItem>?>()
    val cardsData = MutableLiveData<CardsData>()

    fun loadCards(accountId: String) {
        viewModelScope.launch {
            // The raw data is set before the rows, so an observer of cards already finds the
            // matching cardsData.
            when (val response = CardsRepo.getCardsList(accountId)) {
                is MSResponse.VSuccess -> {
                    cardsData.value = response.data
                    cards.value = listItems(response.data)
                }
                is MSResponse.VError -> cards.value = null
            }
        }
    }

    /**
     * Usable cards first, then an offer for each card type that has no usable card, then the
     * closed cards.
     */
    private fun listItems(data: CardsData): List<CardsListItem> {
        val (usable, closed) = data.cards.partition { it.isActive }
        // An offer is made for each CardType that has no usable card. For example, if the only
        // usable card is PHYSICAL, every other type gets an offer and PHYSICAL gets none. Physical
        // offers carry the reward points and cost from physicalCardInfo; other types carry 0
        // points and virtualCardCost.
        val offers = CardType.values().filter { type -> usable.none { it.type == type } }.map { type ->
            if (type == CardType.PHYSICAL) CardsListItem.OrderItem(type, data.physicalCardInfo.points, data.physicalCardInfo.cost)
            else CardsListItem.OrderItem(type, 0, data.virtualCardCost)
        }
        return usable.map { CardsListItem.ActiveCardItem(it, WalletManager.walletStates(it.id)) } + offers +
            closed.map { CardsListItem.InactiveCardItem(it) }
    }
}
