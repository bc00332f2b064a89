/*
 * Asks the repository to create a virtual card and emits the outcome through the LiveData scope:
 * an error code on failure, null on success. On success it logs analytics, marks the view model's
 * load status, then rewrites the view model's card list so the new card comes first and the
 * virtual-card order placeholder is gone.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.models.vault.cards.Card
import com.quavora.veryable.models.vault.cards.CardType
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.vault.cards.CardsRepo
import java.util.Calendar
import java.util.LinkedHashMap

suspend fun LiveDataScope<VErrorCode?>.createVirtualCard(
    cardName: String?,
    viewModel: CardsViewModel
) {
    when (val response = CardsRepo.createVirtualCard(cardName)) {
        is MSResponse.VError -> {
            viewModel.loadStatus.postValue(LoadStatus.FAILURE)
            // If the error or its code is null, INTERNAL_SERVER_ERROR is emitted, so observers
            // always get a non-null code on failure.
            emit(response.error?.code ?: VErrorCode.INTERNAL_SERVER_ERROR)
        }
        is MSResponse.VSuccess<Card> -> {
            val properties = LinkedHashMap<String, Any>()
            DateProperties.putFormattedDate(
                "MM/dd/yyyy h:mm a z",
                Calendar.getInstance().time,
                properties,
                "Virtual Card Ordered On"
            )
            FirebaseTracker.logEvent(FirebaseEvent.ORDER_VIRTUAL_CARD, properties, 4)
            SeldeVelHolder.client?.let { SeldeVelClient.track(it, "Virtual Card Ordered") }
            viewModel.loadStatus.postValue(LoadStatus.SUCCESS)

            val data = viewModel.cards
            // Works on a copy of the current list; a null value starts from an empty list.
            val cards = data.value?.toMutableList() ?: mutableListOf()
            val orderCardItem =
                cards.firstOrNull { it is CardListItem.OrderCardItem && it.cardType == CardType.VIRTUAL }
            // Replace the "order a virtual card" placeholder with the newly created card.
            val orderCardIndex = cards.indexOf(orderCardItem)
            // indexOf gives -1 when no virtual placeholder exists, so removal is skipped then.
            if (orderCardIndex >= 0) {
                cards.removeAt(orderCardIndex)
            }
            // With null data, the placeholder is still removed but no card is added.
            response.data?.let {
                cards.add(0, CardListItem.ActiveCardItem(it))
            }

            data.postValue(cards)
            emit(null)
        }
    }
}
