/*
 * Shows the selected Vault account's cards and sends each card action to its dialog or screen.
 * Once the account details arrive, the adapter is built with the account's status and the cards
 * are requested for that account id. The cards LiveData then fills the list, and the cards data
 * copies the card prices into the shared AccountViewModel. Showing a card's details, setting a PIN
 * and activating a card first check the held bearer token. When the token is missing or invalid,
 * the code dialog opens, and its onOtpReason callback runs the same action again.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.cards.Card
import com.quavora.veryable.models.vault.cards.CardActions
import com.quavora.veryable.models.vault.cards.CardStatus
import com.quavora.veryable.models.vault.cards.CardType
import com.quavora.veryable.models.verify.CardsReason
import com.quavora.veryable.models.verify.OTPReason
import com.quavora.veryable.network.errorhandling.ms.MSResponse

/**
 * The cards list of the Vault's Cards tab (shown in CardsFragment's container; used by
 * CardMenuHandler, CardsListAdapter and TaskRunnable): the account's cards, the offers to
 * order one, and each card's menu.
 */
class AccountFragment : BaseFragment2(), CardsCallbacks, OtpListener {
    companion object {
        const val NO_ID = 0
    }

    enum class WalletsState { WALLETS_LOADING, WALLETS_SUCCESS, WALLETS_ERROR }

    lateinit var binding: FragmentCardsListBinding
    /**
     * Built on the first account details only; later details, including after the view is made
     * again, reuse it, so the rows keep the status that was seen first.
     */
    @JvmField
    var adapter: CardsListAdapter? = null
    /**
     * walletsCardId and walletsState record the card whose wallets were loaded last;
     * openWalletOnLoad, when set before loadWallets runs, makes that call open the wallet once.
     */
    @JvmField
    var walletsCardId: String? = null
    @JvmField
    var walletsState: WalletsState? = null
    @JvmField
    var openWalletOnLoad = false

    /**
     * Activity-scoped, so the dialogs and screens opened from this list share these instances with
     * it.
     */
    val cardsViewModel by activityViewModels<CardsViewModel>()
    val accountViewModel by activityViewModels<AccountViewModel>()
    private val vaultViewModel by activityViewModels<AccountDetailsProvider>()
    /**
     * Set from the account details; until they arrive, loadCards does nothing.
     */
    private var accountId: String? = null
    /**
     * Made together with the adapter and handed to it; showCardDetails reveals through the same
     * instance.
     */
    private var vgsShow: VgsShowHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_cards_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCardsListBinding.bind(view)
        binding.cardsList.layoutManager = LinearLayoutManager(view.context)
        // Stays visible until the first cards list arrives, which the cards observer handles.
        binding.loadingSpinner.visible()
        // The rows need the account's status (orders and activation only for an open account)
        vaultViewModel.loadAccountDetails().observe(viewLifecycleOwner) { response ->
            val account = (response as? MSResponse.VSuccess)?.data ?: return@observe
            accountId = account.id
            if (adapter == null) {
                vgsShow = VgsShowHandler(view.context)
                adapter = CardsListAdapter(this, vgsShow!!, account.status)
            }
            // also on the list's view made again (back from the order screen), which loads the cards anew
            binding.cardsList.adapter = adapter
            loadCards()
        }
        cardsViewModel.cards.observe(viewLifecycleOwner) { list ->
            binding.loadingSpinner.gone()
            adapter?.submitCards(list)
        }
        // The prices from the last cards load, kept where the order and action flows read
        // virtualCardCostCents and orderInfo.
        cardsViewModel.cardsData.observe(viewLifecycleOwner) {
            accountViewModel.virtualCardCostCents = it.virtualCardCost
            accountViewModel.orderInfo = it.physicalCardInfo
        }
        // The PIN screen's hand-off: the card's PIN shows as set
        accountViewModel.pinSetCardId.observe(viewLifecycleOwner) { id -> viewLifecycleOwner.lifecycleScope.launch { setCardHasSetPin(cardsViewModel, id) } }
        // A card action done in the card action dialog shows in the list
        accountViewModel.cardActionState.observe(viewLifecycleOwner) { if (it is CardActionState.Done) loadCards() }
    }

    /**
     * The result comes back through the cards observer, not as a return value.
     */
    fun loadCards() {
        accountId?.let { cardsViewModel.loadCards(it) }
    }

    /**
     * Finds an active card's row by id; a row of another kind, or no adapter yet, gives null, and
     * the actions below then do nothing.
     */
    private fun cardItem(cardId: String): CardsListItem.ActiveCardItem? =
        adapter?.cards?.firstOrNull { it.id == cardId } as? CardsListItem.ActiveCardItem

    /** The card's menu: only the actions that fit the card as it stands. */
    override fun showCardMenu(anchor: AppCompatImageView, cardId: String) {
        val item = cardItem(cardId) ?: return
        val card = item.card
        PopupMenu(anchor.context, anchor).apply {
            inflate(R.menu.cards_menu)
            // A card whose hasSetPin is null counts as having no PIN, so it offers Set PIN rather
            // than Change PIN.
            menu.findItem(R.id.cards_set_pin).isVisible = card.hasSetPin != true
            menu.findItem(R.id.cards_change_pin).isVisible = card.hasSetPin == true
            // Only an ACTIVE card can be frozen and only a FROZEN one unfrozen; any other status
            // shows neither item.
            menu.findItem(R.id.cards_freeze_card).isVisible = card.status == CardStatus.ACTIVE
            menu.findItem(R.id.cards_unfreeze_card).isVisible = card.status == CardStatus.FROZEN
            // The handler gets the whole row item, so its actions use the card as it stood when
            // the menu opened.
            setOnMenuItemClickListener(CardMenuHandler(this@AccountFragment, item))
            show()
        }
    }

    override fun orderVirtualCard() {
        CardDetailsFragment().apply {
            // The action is passed by its enum name under "card action".
            arguments = bundleOf("card action" to CardActions.ORDER_VIRTUAL_CARD.name)
        }.show(childFragmentManager, "CardAction")
    }

    /** The order screen, in place of the list in the Cards tab's container (with the card to reorder under "card"); back returns to the list. */
    override fun orderPhysicalCard(card: Card?) {
        // The parent's manager is used because the container belongs to the Cards tab's fragment,
        // not to this fragment's view.
        parentFragmentManager.commit {
            replace(R.id.cards_content_container, OrderCardFragment().apply { arguments = bundleOf("card" to card) }, getString(R.string.cards_title_order_card))
            addToBackStack(null)
        }
    }

    /** The card's activation dialog: the card's data go with the customer's token, given for the texted code. */
    override fun activateCard(cardId: String) {
        // An id without an active-card row is ignored.
        val card = cardItem(cardId)?.card ?: return
        val token = BearerTokenHolder.bearerToken
        // A missing or invalid token opens the code dialog with the ACTIVATE reason, which leads
        // back here through onOtpReason.
        if (token != null && token.isValid) {
            ActivateCardFragment().apply { arguments = bundleOf("Card key" to card) }.show(childFragmentManager, "ActivateCard")
        } else {
            OtpDialogFragment.newInstance(OTPReason.Cards(cardId, CardsReason.ACTIVATE))
                .also { it.listener = this }
                .show(childFragmentManager, "OTP")
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** The card's number and CVV need the customer's token, given for the code texted to the operator. */
    override fun showCardDetails(cardId: String) {
        val token = BearerTokenHolder.bearerToken
        if (token != null && token.isValid) {
            // vgsShow is null only before the adapter is built, and the reveal is then skipped.
            vgsShow?.reveal(cardId, token.token)
        } else {
            OtpDialogFragment.newInstance(OTPReason.Cards(cardId, CardsReason.SHOW))
                .also { it.listener = this }
                .show(childFragmentManager, "OTP")
        }
    }

    /**
     * Called by the code dialog with the reason it was opened for; each cards reason runs its
     * action again. For PIN, the card must still be in the list, or nothing opens.
     */
    override fun onOtpReason(otpReason: OTPReason) {
        if (otpReason is OTPReason.Cards && otpReason.cardsReason == CardsReason.SHOW) showCardDetails(otpReason.cardId)
        if (otpReason is OTPReason.Cards && otpReason.cardsReason == CardsReason.PIN) cardItem(otpReason.cardId)?.let { openPinSetup(it.card) }
        if (otpReason is OTPReason.Cards && otpReason.cardsReason == CardsReason.ACTIVATE) activateCard(otpReason.cardId)
    }

    /**
     * Resending has no effect on this screen.
     */
    override fun setResendEnabled(enabled: Boolean) {}

    /** The PIN screen (a first PIN, or a change): the PIN goes with the customer's token, given for the texted code. */
    fun openPinSetup(card: Card) {
        val token = BearerTokenHolder.bearerToken
        if (token != null && token.isValid) {
            CardPinFragment().apply { arguments = bundleOf("Card key" to card) }.show(childFragmentManager, "CardPin")
        } else {
            OtpDialogFragment.newInstance(OTPReason.Cards(card.id, CardsReason.PIN))
                .also { it.listener = this }
                .show(childFragmentManager, "OTP")
        }
    }

    /** The card's phone wallets (none can be reached: WalletManager); the wallet is opened once they are known when asked. */
    fun loadWallets(cardId: String) {
        walletsCardId = cardId
        // Marked as success at once, with no request made.
        walletsState = WalletsState.WALLETS_SUCCESS
        if (openWalletOnLoad) {
            // Cleared before the action runs, so a second load does not open the wallet again.
            openWalletOnLoad = false
            cardItem(cardId)?.let { runAction(AddToWalletAction(this, it.card)) }
        }
    }

    /**
     * Runs the action right away on the caller's thread.
     */
    fun runAction(action: Runnable) = action.run()
}

/** Adds the card to the phone's wallet; the wallet stand-in refuses, and the user is told. */
class AddToWalletAction(private val fragment: AccountFragment, private val card: Card) : Runnable {
    override fun run() {
        // Hides the spinner first, whatever the wallet answers.
        fragment.binding.loadingSpinner.gone()
        // A false answer from WalletManager is shown as a short toast.
        if (!WalletManager.addToWallet(card.id)) fragment.showMessage(fragment.getString(R.string.cards_wallet_unavailable))
    }
}

/** After a virtual card is closed, the list is loaded again (its order offer comes back). */
class VirtualCardClosedCallback(private val fragment: AccountFragment) : (String) -> Unit {
    /**
     * The closed card's id is not used; the whole list is reloaded for the current account.
     */
    override fun invoke(cardId: String) = fragment.loadCards()
}
