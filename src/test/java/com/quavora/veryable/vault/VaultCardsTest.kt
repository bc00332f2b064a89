/*
 * Drives the Vault's card screens under Robolectric against a local stub server. Each test starts
 * from approvedOperator and seeds money or cards through VaultRoutes or CardsRepo. It then taps
 * through ordering, PIN setting, activation, number reveal or the account entrance, and checks the
 * screen against what the repositories read back from the server. The companion's class setup
 * points both the API base URL and the card vault's proxy at that server before any test runs.
 * cardsList and openCardMenu are the shared steps. Because the screens fill from server answers,
 * the tests idle the main looper by hand and wait with waitUntil.
 */
package com.quavora.veryable.vault

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.vault.cards.CardStatus
import com.quavora.veryable.models.vault.cards.CardType
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.vault.cards.CardsRepo
import com.quavora.veryable.repositories.vault.main.VaultMainRepo
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import com.verygoodsecurity.vgscollect.VgsCollect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import stubs.server.VaultRoutes
import com.quavora.veryable.models.vault.cards.CreateCardParams
import com.quavora.veryable.models.vault.cards.ShippingAddress
import unnamed.AccountFragment
import unnamed.ActivateCardFragment
import unnamed.BearerTokenHolder
import unnamed.CardPinFragment
import unnamed.CardsFragment
import unnamed.OrderCardFragment
import unnamed.OtpDialogFragment
import unnamed.VaultAccountSelectFragment
import unnamed.cardSelector

/** The card screens the Vault's cards list opens: ordering a physical card, and its PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class VaultCardsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // The base URL is set only when no earlier class in this JVM has set it, so classes
            // making the same check share one stub server rather than each starting its own.
            if (System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) == null) {
                System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, StubServer().start(0).url())
            }
            // the card vault's proxy is this machine's stub server too
            System.setProperty(VgsCollect.PROXY_URL_PROPERTY, System.getProperty(ApiRetrofit.BASE_URL_PROPERTY))
        }
    }

    /** The Vault (this device trusted) on its Cards tab: the cards list. */
    private fun cardsList(): AccountFragment {
        val vault = openVault()
        vault.binding.bottomNavigation.selectedItemId = R.id.card_actions_menu_item
        // Idling the main looper runs the fragment transaction queued by the tab change; without
        // it the tag lookup below finds nothing and the !! throws.
        shadowOf(Looper.getMainLooper()).idle()
        // The cards tab is a host fragment registered under CardsFragment's class name, and the
        // list is its only child; single() fails on zero or several children.
        val cards = vault.childFragmentManager.findFragmentByTag(CardsFragment::class.java.name)!!.childFragmentManager.fragments.single() as AccountFragment
        // Rows bind only after the server's card list arrives, so returning earlier would hand
        // tests an empty list.
        waitUntil { cardRows(cards.binding.cardsList).isNotEmpty() }
        return cards
    }

    /**
     * Taps the more icon of the row whose text equals rowText, then picks item from the menu that
     * opens. indexOf gives -1 when no row has that text, getChildAt then returns null, and the
     * lookup throws, so the row must already be bound.
     */
    private fun openCardMenu(cards: AccountFragment, rowText: String, item: String) {
        val list = cards.binding.cardsList
        list.getChildAt(cardRows(list).indexOf(rowText)).findViewById<View>(R.id.more_icon).performClick()
        pickMenuItem(item)
    }

    @Test
    fun aPhysicalCardIsOrderedWithTheChosenDesignToTheOperatorsAddress() {
        val accountId = approvedOperator("Card", "557")
        // Amounts are in cents: 2_000 makes a $20.00 balance, which the $5.00 card fee brings to
        // the $15.00 checked later.
        VaultRoutes.deposit(accountId, 2_000, "Veryable payout")
        val cards = cardsList()
        val list = cards.binding.cardsList
        (0 until list.childCount).map { list.getChildAt(it).findViewById<VryActionButton>(R.id.order_card_button) }
            .single { it.findViewById<TextView>(R.id.tv_action_button).text == "Order card" }.actionButton.performClick()
        // Exactly one row carries an order button labelled "Order card". The idle lets the order
        // screen's transaction run so it can be found in the parent fragment manager.
        shadowOf(Looper.getMainLooper()).idle()

        val order = cards.parentFragmentManager.fragments.filterIsInstance<OrderCardFragment>().single()
        // the designs the server offers, and what the card costs (as the cards list gave it)
        waitUntil { order.binding.orderContent.visibility == View.VISIBLE }
        val designs = order.binding.cardSelector.binding.cardsLayout
        // The server offers two designs. Index 1, selected below, is the one expected back with
        // the design name "Night".
        assertEquals(2, designs.childCount)
        assertEquals("$5.00", order.binding.costValue.body)
        assertFalse(order.binding.retryButton.isShown)   // the retry is for designs that failed to load
        // the fee's message stands above the order button, not under it
        assertTrue(order.binding.costMessageText.height > 0 && order.binding.costMessageText.bottom <= order.binding.orderCardButton.top)
        order.binding.cardSelector.selectCard(1)
        order.binding.orderCardButton.actionButton.performClick()

        // The order is polled from the repository until the server lists a physical card.
        // runBlocking is needed because cardsOf suspends inside a plain condition lambda.
        waitUntil { runBlocking { cardsOf(accountId).any { it.type == CardType.PHYSICAL } } }
        val card = runBlocking { cardsOf(accountId) }.single { it.type == CardType.PHYSICAL }
        assertEquals("Night", card.cardDesign?.designName)
        assertEquals(CardStatus.INACTIVE, card.status)
        // The card ships to the operator's own address, so its postal code must equal the
        // operator's zip.
        assertEquals(UserRepo.getOperator().zip, card.shippingAddress?.postalCode)
        // its fee is taken from the balance
        assertEquals("$15.00", runBlocking { (VaultMainRepo.getAccountDetails(refresh = true) as MSResponse.VSuccess).data.balanceString })
        // back at the list, the ordered card waits for its activation
        cards.parentFragmentManager.popBackStackImmediate()
        // Popping the order screen shows the same list fragment again; the new card's row starts
        // with "Ordered on" once the list reloads.
        waitUntil { cardRows(cards.binding.cardsList).any { it.startsWith("Ordered on") } }
    }

    /**
     * Reads the account's cards straight from the repository, not the screen. The cast to VSuccess
     * makes any error answer fail the test with a ClassCastException.
     */
    private suspend fun cardsOf(accountId: String) = (CardsRepo.getCardsList(accountId) as MSResponse.VSuccess).data.cards

    @Test
    fun aCardsFirstPinIsSetAfterTheTextedCodeAndAChangeNeedsTheCurrentPin() {
        val accountId = approvedOperator("Card", "557")
        // The virtual card is created through the repository, so the list opens with it already
        // present.
        runBlocking { CardsRepo.createVirtualCard(accountId) }
        val cards = cardsList()
        openCardMenu(cards, "Your virtual card is ready to use", "Set PIN")
        // The OTP dialog sits in the list's child fragment manager under "OTP". Its code entry
        // shows only once a code is sent, so the test waits for it before typing.
        val otp = cards.childFragmentManager.findFragmentByTag("OTP") as OtpDialogFragment
        waitUntil { otp.binding.codeEntryGroup.visibility == View.VISIBLE }
        // The code is read back from the stub for this user.
        otp.binding.codeInput.setText(VaultRoutes.cardCodeSentTo(UserRepo.userId))
        otp.binding.submitButton.actionButton.performClick()

        // The PIN screen appears under "CardPin" only after the code is accepted.
        waitUntil { cards.childFragmentManager.findFragmentByTag("CardPin") != null }
        var pin = cards.childFragmentManager.findFragmentByTag("CardPin") as CardPinFragment
        shadowOf(Looper.getMainLooper()).idle()
        pin.binding.pinField.setText("4321")
        pin.binding.confirmPinField.setText("4322")
        // Mismatched entries (4321 against 4322) keep the set button disabled; matching them
        // enables it.
        assertTrue(!pin.binding.setPinButton.isActionEnabled)
        pin.binding.confirmPinField.setText("4321")
        pin.binding.setPinButton.actionButton.performClick()
        waitUntil { !pin.isAdded }
        assertEquals("Your PIN is set", ShadowToast.getTextOfLatestToast())
        // hasSetPin is read from the server, confirming that the PIN reached it and not just that
        // a toast showed.
        assertEquals(true, runBlocking { cardsOf(accountId) }.single().hasSetPin)

        // the list now offers a change, which sends the current PIN with the new one
        openCardMenu(cards, "Your virtual card is ready to use", "Change PIN")
        // A new CardPinFragment is fetched because the first one was removed. In change mode it
        // also takes the current PIN in firstPinInput.
        pin = cards.childFragmentManager.findFragmentByTag("CardPin") as CardPinFragment
        shadowOf(Looper.getMainLooper()).idle()
        pin.binding.firstPinInput.setText("1111")
        pin.binding.pinField.setText("9876")
        pin.binding.confirmPinField.setText("9876")
        pin.binding.setPinButton.actionButton.performClick()
        // 1111 is not the PIN set above (4321), so the change is refused and the error lands on
        // the PIN field's layout.
        waitUntil { pin.binding.pinInputLayout.isErrorEnabled }
        assertTrue(pin.binding.pinInputLayout.error.toString().contains("The current PIN is wrong"))
        // Only the current PIN is corrected; the new PIN fields still hold 9876.
        pin.binding.firstPinInput.setText("4321")
        pin.binding.setPinButton.actionButton.performClick()
        waitUntil { !pin.isAdded }
        assertEquals("Your PIN is changed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anOrderedCardIsActivatedFromItsRowWithItsExpirationDateAfterTheTextedCode() {
        val accountId = approvedOperator("Card", "557")
        VaultRoutes.deposit(accountId, 2_000, "Veryable payout")
        // The physical card is ordered through the repository with design 1 and a shipping
        // address. The VSuccess answer is kept because its expirationDate is the one date that
        // activates the card later.
        val ordered = runBlocking {
            CardsRepo.createPhysicalCard(accountId, CreateCardParams(1, ShippingAddress("100 Main St", null, "Dallas", "TX", "75201", "US")))
        } as MSResponse.VSuccess
        BearerTokenHolder.bearerToken = null
        val cards = cardsList()
        val list = cards.binding.cardsList
        // indexOfFirst picks the row starting with "Ordered on". Its activate button leads through
        // the same texted-code step as the PIN flow.
        list.getChildAt(cardRows(list).indexOfFirst { it.startsWith("Ordered on") })
            .findViewById<VryActionButton>(R.id.activate_card_button).actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val otp = cards.childFragmentManager.findFragmentByTag("OTP") as OtpDialogFragment
        waitUntil { otp.binding.codeEntryGroup.visibility == View.VISIBLE }
        otp.binding.codeInput.setText(VaultRoutes.cardCodeSentTo(UserRepo.userId))
        otp.binding.submitButton.actionButton.performClick()

        waitUntil { cards.childFragmentManager.findFragmentByTag("ActivateCard") != null }
        val activate = cards.childFragmentManager.findFragmentByTag("ActivateCard") as ActivateCardFragment
        shadowOf(Looper.getMainLooper()).idle()
        // a date that is not the card's is refused, and the card stays waiting
        activate.binding.expirationDateField.setText("2020-01")
        activate.binding.activateButton.actionButton.performClick()
        // The refusal shows in errorView, and the server still reports the card INACTIVE, so a
        // failed match changes nothing.
        waitUntil { activate.binding.errorView.visibility == View.VISIBLE }
        assertEquals("The expiration date does not match the card", activate.binding.errorView.text.toString())
        assertEquals(CardStatus.INACTIVE, runBlocking { cardsOf(accountId) }.single().status)

        // The date the server returned when the card was created is the matching one.
        activate.binding.expirationDateField.setText(ordered.data.expirationDate)
        activate.binding.activateButton.actionButton.performClick()
        waitUntil { !activate.isAdded }
        assertEquals("Your card is active", ShadowToast.getTextOfLatestToast())
        // the list loads again: the card is active (its PIN is to be set next)
        waitUntil { cardRows(cards.binding.cardsList).none { it.startsWith("Ordered on") } }
        // ACTIVE on the server confirms the activation itself, not just the list's redraw.
        assertEquals(CardStatus.ACTIVE, runBlocking { cardsOf(accountId) }.single().status)
    }

    @Test
    fun aCardsNumberIsRevealedInItsOwnRowOnly() {
        val accountId = approvedOperator("Card", "557")
        // Two virtual cards give two rows with identical text, so the rows can only be told apart
        // by position.
        runBlocking { CardsRepo.createVirtualCard(accountId); CardsRepo.createVirtualCard(accountId) }
        BearerTokenHolder.bearerToken = null
        val cards = cardsList()
        val list = cards.binding.cardsList
        waitUntil { cardRows(list).count { it == "Your virtual card is ready to use" } == 2 }
        // the details of the row bound first, after the texted code
        list.getChildAt(0).findViewById<View>(R.id.copy_number).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val otp = cards.childFragmentManager.findFragmentByTag("OTP") as OtpDialogFragment
        waitUntil { otp.binding.codeEntryGroup.visibility == View.VISIBLE }
        otp.binding.codeInput.setText(VaultRoutes.cardCodeSentTo(UserRepo.userId))
        otp.binding.submitButton.actionButton.performClick()
        // Reads the shown card number of the row at the given position.
        val number = { row: Int -> list.getChildAt(row).findViewById<TextView>(R.id.vgs_card_number).text.toString() }
        waitUntil { number(0).isNotEmpty() }
        // Row 0 is matched to the first card the repository lists, so the check relies on the list
        // and the repository keeping the same order.
        assertTrue(number(0).endsWith(runBlocking { cardsOf(accountId) }.first().lastFourDigits))
        // the other card's row stays as it was
        assertEquals("", number(1))
    }

    @Test
    fun theVaultEntranceListsTheOperatorsAccountSelectedAndOpensTheVaultOnIt() {
        val accountId = approvedOperator("Card", "557")
        VaultRoutes.deposit(accountId, 2_500, "Veryable payout")
        // With the selection cleared, the checked mark below must come from the entrance's own
        // choice of the single account.
        VaultMainRepo.selectedAccount = null
        // The theme is set before setup so the entrance's views inflate with the app's styles.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val entrance = VaultAccountSelectFragment()
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, entrance).commitNow()

        val list = entrance.binding.accountsList
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        // Measuring and laying the list out at 1080 by 4000 pixels makes it bind rows, so
        // getChildAt(0) has a row to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val row = list.getChildAt(0)
        // The last four digits come from the server, and the row masks the rest: digits 1234 would
        // read "**** **** 1234".
        val lastFour = runBlocking { (VaultMainRepo.getAccounts(refresh = true) as MSResponse.VSuccess).data.single().accountLastFour }
        assertEquals("Current account", row.findViewById<TextView>(R.id.account_title).text.toString())
        assertEquals("**** **** $lastFour", row.findViewById<TextView>(R.id.account_number).text.toString())
        // The 2_500 cents deposited read as $25.00.
        assertEquals("$25.00", row.findViewById<TextView>(R.id.account_balance).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.checked_mark).visibility)

        entrance.binding.goToAccountButton.actionButton.performClick()
        // Tapping through stores the chosen account in VaultMainRepo.selectedAccount.
        assertEquals(accountId, VaultMainRepo.selectedAccount?.id)
    }
}
