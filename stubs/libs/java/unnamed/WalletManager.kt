/*
 * Stand-in for the phone wallet side of the push-provisioning part (its SDK loads its classes from an
 * encrypted payload that is not served here): no phone wallet can be reached, so every card's wallets are
 * unavailable and adding a card to a wallet is refused.
 */
package unnamed

object WalletManager {
    /** Where a card stands with the phone wallets (CardsListAdapter shows them). */
    enum class WalletState { GOOGLE, LOADING, ERROR, GOOGLE_UNAVAILABLE }

    /** The wallets the card is in. */
    fun walletStates(cardId: String): Set<WalletState> = setOf(WalletState.GOOGLE_UNAVAILABLE)

    /** Adds the card to the phone's wallet: false, no wallet is available. */
    fun addToWallet(cardId: String): Boolean = false
}
