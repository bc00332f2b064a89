/*
 * Keeps the shared state of the Vault card screens for one activity: the account shown, the card
 * prices from the last cards load, the card designs, and the outcome of the latest card action.
 * Card actions run in viewModelScope and report through cardActionState, moving from Loading to
 * Done or Failed; the cards list reloads on Done. Ordering a card and loading designs return
 * one-shot LiveData, each giving a single result per observation. All server calls use
 * VaultMainRepo's selected account, not accountLiveData.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.quavora.veryable.models.vault.cards.Card
import com.quavora.veryable.models.vault.cards.CardActions
import com.quavora.veryable.models.vault.cards.CardDesign
import com.quavora.veryable.models.vault.cards.CreateCardParams
import com.quavora.veryable.models.vault.cards.OrderInfo
import com.quavora.veryable.models.vault.cards.ShippingAddress
import com.quavora.veryable.models.vault.main.AccountDetails
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.vault.cards.CardsRepo
import com.quavora.veryable.repositories.vault.main.VaultMainRepo
import kotlinx.coroutines.launch

/** The Vault account the screens show; a new value (another account picked) reloads them. */
class AccountViewModel(application: Application) : AndroidViewModel(application) {
    val accountLiveData = MutableLiveData<AccountDetails>()

    /** Where the card action asked for last stands: running, done (with the card as it is now), or failed. */
    val cardActionState = MutableLiveData<CardActionState?>()

    /** What a virtual card costs, in cents, as the cards list last gave it. */
    var virtualCardCostCents: Int? = null

    /** What a physical card costs, as the cards list last gave it. */
    var orderInfo: OrderInfo? = null

    /** The operator the card order is for. */
    val user get() = UserRepo.getOperator()

    /** The designs a physical card can have, as last loaded (null after a failed load). */
    val designs = MutableLiveData<List<CardDesign>?>()

    /** The id of the card whose first PIN was just set (the PIN screen's hand-off to the cards list). */
    val pinSetCardId = MutableLiveData<String>()

    fun cardHasBeenSet(cardId: String) {
        // Every call notifies the observers, even for the same id.
        pinSetCardId.value = cardId
    }

    /**
     * Each call makes a new LiveData and a new request; designs keeps the list for readers that do
     * not observe it, and a failed load stores and emits null.
     */
    fun observeCardDesigns(): LiveData<List<CardDesign>?> = liveData {
        val loaded = (CardsRepo.getCardDesigns() as? MSResponse.VSuccess)?.data
        designs.value = loaded
        emit(loaded)
    }

    /** Orders a physical card of the design to the address: whether it went through, else the error's code. */
    fun orderCard(cardType: String, designId: Int, shippingAddress: ShippingAddress): LiveData<Pair<Boolean, VErrorCode?>> = liveData {
        val accountId = VaultMainRepo.selectedAccount?.id
        val response = accountId?.let { CardsRepo.createPhysicalCard(it, CreateCardParams(designId, shippingAddress)) }
        // Without a selected account no request is made, and the result is false with a null code;
        // an error with no body gives the same.
        emit(if (response is MSResponse.VSuccess) true to null else false to (response as? MSResponse.VError)?.error?.code)
    }

    /**
     * Runs a card action on the Vault account: PIN setup goes on to its screen, a virtual card is
     * ordered, any other action changes the card's status on the server.
     */
    fun manageCardAction(action: CardActions, card: Card?) {
        // Without a selected account nothing happens, and the state is not even set to Loading.
        val accountId = VaultMainRepo.selectedAccount?.id ?: return
        cardActionState.value = CardActionState.Loading
        viewModelScope.launch {
            val response = when (action) {
                // SET_PIN makes no request; the given card itself is the result, and a null card
                // ends as Failed(null).
                CardActions.SET_PIN -> card?.let { MSResponse.VSuccess(it) }
                CardActions.ORDER_VIRTUAL_CARD -> CardsRepo.createVirtualCard(accountId)
                else -> card?.let { acted ->
                    when (val cards = CardsRepo.updateCard(accountId, acted.id, action)) {
                        is MSResponse.VSuccess -> {
                            // The price is refreshed from every successful update, because the
                            // response carries the account's card list and cost.
                            virtualCardCostCents = cards.data.virtualCardCost
                            // The changed card must be in the returned list; if it is missing, the
                            // action ends as a bare VError.
                            cards.data.cards.firstOrNull { it.id == acted.id }?.let { MSResponse.VSuccess(it) } ?: MSResponse.VError()
                        }
                        is MSResponse.VError -> cards
                    }
                }
            }
            // The coroutine runs on the main dispatcher, so value is set directly here.
            cardActionState.value = when (response) {
                is MSResponse.VSuccess -> CardActionState.Done(action, response.data)
                is MSResponse.VError -> CardActionState.Failed(response.error?.code)
                null -> CardActionState.Failed(null)
            }
        }
    }
}

/**
 * The outcomes of manageCardAction; Done carries the card as the server returned it after the
 * change.
 */
sealed class CardActionState {
    object Loading : CardActionState()
    data class Done(val action: CardActions, val card: Card) : CardActionState()
    data class Failed(val code: VErrorCode?) : CardActionState()
}
