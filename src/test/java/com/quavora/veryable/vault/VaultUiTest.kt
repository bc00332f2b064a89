/*
 * Walks the Vault as the app opens it, under Robolectric against a shared stub server. It covers
 * the invisible device-check activity, VaultFragment with its bottom tabs and More sheet, and
 * screens opened from push routes. Each test builds an operator with approvedOperator and seeds
 * money, accounts, cards or transfers through the repositories or VaultRoutes. It then drives the
 * views and compares them with what the repositories and the stub report. The helpers tab, rows,
 * editAccounts, chips and confirmCardAction hold the shared steps: switching a tab, laying out a
 * RecyclerView so it binds rows, and confirming dialogs. The main looper is idled by hand so
 * fragment transactions run, and waitUntil covers screens that fill from server answers.
 */
package com.quavora.veryable.vault

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.features.vault.auth.VaultInvisibleAuthActivity
import com.quavora.veryable.features.vault.transactions.TransactionsListFragment
import com.quavora.veryable.models.onboarding.AgreementRevision
import com.quavora.veryable.models.vault.application.Address
import com.quavora.veryable.models.vault.application.VaultApplicationStatus
import com.quavora.veryable.models.vault.application.param.SubmitApplicationRequestParam
import com.quavora.veryable.models.vault.deviceAuth.AuthResult
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.CreateUser
import com.quavora.veryable.repositories.vault.application.ApplicationRepo
import com.quavora.veryable.repositories.vault.main.VaultMainRepo
import com.quavora.veryable.repositories.verify.AuthRepo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StartRoutes
import stubs.server.StubServer
import stubs.server.VaultRoutes
import unnamed.ExpansionItem
import unnamed.VaultFragment
import java.util.Date
import com.quavora.veryable.models.vault.cards.CardStatus
import com.quavora.veryable.repositories.vault.cards.CardsRepo
import unnamed.CardDetailsFragment
import unnamed.AccountFragment
import unnamed.OtpDialogFragment
import unnamed.CardsFragment
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.models.vault.accounts.AccountType
import com.quavora.veryable.models.vault.accounts.CreateAccountParams
import com.quavora.veryable.repositories.vault.accounts.AccountsRepo
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import unnamed.AccountsListFragment
import unnamed.AddAccountManualFragment
import unnamed.AddAccountOptionsSheet
import unnamed.ExternalAccountsListFragment
import unnamed.SendMoneyDialogFragment
import unnamed.SendMoneyFragment
import unnamed.TransferStatusFragment
import unnamed.TransfersListFragment
import unnamed.WalletFragment
import unnamed.StatementsListFragment
import unnamed.PaymentFragment
import unnamed.ProfileFragment
import unnamed.ChannelFragment
import unnamed.VaultNotificationsSettingsFragment
import unnamed.PhotoUploadOptionsDialog
import android.app.Activity
import android.net.Uri
import com.quavora.veryable.features.vault.kyc.upload.DocumentUploadActivity
import com.quavora.veryable.models.vault.documents.DocumentStatus
import java.io.File
import unnamed.Route
import android.content.Intent
import com.quavora.veryable.models.vault.transfers.PaymentParams
import com.quavora.veryable.repositories.vault.transfers.TransfersRepo
import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity
import java.text.SimpleDateFormat
import java.util.Locale

/** The Vault screen as the app opens it after the Vault button: the device check, then VaultFragment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class VaultUiTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Only the first class to run in this JVM starts a stub; later classes reuse its URL
            // from the system property.
            if (System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) == null) {
                System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, StubServer().start(0).url())
            }
        }
    }

    @Test
    fun aNewDeviceIsTrustedByTheTextedCodeAndADayLaterByItsKey() {
        // view models take the application of the factory kept from an earlier test of this class
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
        // The phone number is read from the created operator so that the code the stub sent to it
        // can be looked up.
        approvedOperator("Key", "553")
        val phone = UserRepo.operator.phoneNumber
        // no device trusted yet: the texted code registers a key of this device
        val auth = Robolectric.buildActivity(VaultInvisibleAuthActivity::class.java).setup().get()
        // With no device key stored, the activity shows the OTP dialog, tagged with its class
        // name.
        val otp = auth.supportFragmentManager.findFragmentByTag(OtpDialogFragment::class.java.name) as OtpDialogFragment
        // Both conditions must hold: the stub has sent a code to this phone, and the entry is
        // visible to type it into.
        waitUntil { StartRoutes.codeSentTo(phone) != null && otp.binding.codeEntryGroup.visibility == View.VISIBLE }
        otp.binding.codeInput.setText(StartRoutes.codeSentTo(phone))
        otp.binding.submitButton.actionButton.performClick()
        waitUntil { auth.isFinishing }
        // The result code carries AuthResult's ordinal, so success is compared by ordinal.
        assertEquals(AuthResult.SUCCESS.ordinal, shadowOf(auth).resultCode)
        // a day later the key of this device signs the server's challenge
        auth.getSharedPreferences("vrySharedPref", Context.MODE_PRIVATE).edit().putLong("last_vault_auth_key", 0L).apply()
        // After the stored last-auth time was set to 0, this second launch gets no code typed. Its
        // success has to come from the key registered by the first run.
        val again = Robolectric.buildActivity(VaultInvisibleAuthActivity::class.java).setup().get()
        waitUntil { again.isFinishing }
        assertEquals(AuthResult.SUCCESS.ordinal, shadowOf(again).resultCode)
    }

    @Test
    fun anApprovedOperatorSeesTheBalanceAndTransactions() {
        val accountId = approvedOperator("Ui", "556")
        // 12_345 cents: the toolbar title expected below is $123.45, and the transaction's
        // amountDollars is 123.45.
        VaultRoutes.deposit(accountId, 12_345, "Veryable payout")
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // this device was trusted earlier today: the device check lets the Vault open at once
        context.getSharedPreferences("vrySharedPref", Context.MODE_PRIVATE).edit()
            .putString("deviceAuthCredential", "device-key").putLong("last_vault_auth_key", Date().time).apply()
        // With a credential and a last-auth time of now stored, the check finishes during setup
        // itself, so isFinishing is asserted at once without waiting.
        val auth = Robolectric.buildActivity(VaultInvisibleAuthActivity::class.java).setup().get()
        assertTrue(auth.isFinishing)
        assertEquals(AuthResult.SUCCESS.ordinal, shadowOf(auth).resultCode)

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val host = controller.setup().get()
        val vault = VaultFragment()
        // VaultFragment is added directly to a themed host activity, tagged with its class name,
        // so its children can be looked up from it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, vault, VaultFragment::class.java.name).commitNow()

        waitUntil { vault.binding.collapsingToolbar.title == "$123.45" }
        val list = vault.childFragmentManager.findFragmentByTag(TransactionsListFragment::class.java.name) as TransactionsListFragment
        // currentList mixes ExpansionItem kinds; only TransactionItem entries satisfy the wait.
        waitUntil { list.adapter.currentList.any { it is ExpansionItem.TransactionItem } }
        val rows = list.adapter.currentList.filterIsInstance<ExpansionItem.TransactionItem>()
        // The single row's summary is the deposit's description after "Deposit from".
        assertEquals(listOf("Deposit from Veryable payout"), rows.map { it.transaction.summary })
        assertEquals(123.45, rows.single().transaction.amountDollars, 0.001)
        // and the rows stand on the screen (the list inside its refresh layout)
        waitUntil { list.binding.transactionsRecycler.childCount > 0 }
    }

    @Test
    fun theMigrationButtonOfAClosingAccountOpensItsMigrationLink() {
        approvedOperator("Move", "554")
        val vault = openVault()
        val list = vault.childFragmentManager.findFragmentByTag(TransactionsListFragment::class.java.name) as TransactionsListFragment
        // Waiting for the adapter ensures the list's view exists before it is detached.
        waitUntil { list.binding.transactionsRecycler.adapter != null }
        noCallOut()
        // the account is closing, with the bank's link to move to the new one; the list is shown again
        VaultMainRepo.selectedAccount = VaultMainRepo.selectedAccount!!.copy(closesAt = Date(), migrationUrl = "https://bank.example/move")
        // Detaching and reattaching rebuilds the list's view, so the migration button's visibility
        // is worked out again from the changed account.
        vault.childFragmentManager.beginTransaction().detach(list).commitNow()
        vault.childFragmentManager.beginTransaction().attach(list).commitNow()
        assertEquals(View.VISIBLE, list.binding.startMigrationButton.visibility)
        list.binding.startMigrationButton.actionButton.performClick()
        // The click starts an ACTION_VIEW intent from the host activity, read back from the
        // shadow's queue of started activities.
        val opened = shadowOf(vault.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://bank.example/move", opened.dataString)
    }

    @Test
    fun anAccountWithoutHoldsScrollsThroughItsTransactions() {
        val accountId = approvedOperator("Scroll", "552")
        // Twenty-five deposits of 100 cents each.
        repeat(25) { VaultRoutes.deposit(accountId, 100, "payout $it") }
        val vault = openVault()
        val list = vault.childFragmentManager.findFragmentByTag(TransactionsListFragment::class.java.name) as TransactionsListFragment
        // The wait demands exactly 20 transaction rows, not all 25 deposits.
        waitUntil { list.adapter.currentList.count { it is ExpansionItem.TransactionItem } == 20 }
        val recycler = list.binding.transactionsRecycler
        // At 1000 pixels tall the 20 rows overflow the list, so it can scroll down (direction 1).
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1000)
        assertTrue(recycler.canScrollVertically(1))
    }

    /**
     * Selects a bottom-navigation item and returns the only child of the host fragment tagged tag.
     * The idle runs the tab's transaction first; without it the lookup finds nothing and the !!
     * throws.
     */
    private fun tab(vault: VaultFragment, item: Int, tag: String): Fragment {
        vault.binding.bottomNavigation.selectedItemId = item
        shadowOf(Looper.getMainLooper()).idle()
        val host = vault.childFragmentManager.findFragmentByTag(tag)!!
        return host.childFragmentManager.fragments.single()
    }

    /**
     * Lays the list out at 1080 by 4000 pixels so it binds its rows, then gives one string per
     * bound row.
     */
    private fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            // A row that is itself a TextView is read whole. Any other row is its subtitle, a
            // space and its description.
            if (row is TextView) row.text.toString() else row.findViewById<TextView>(R.id.subtitle).text.toString() + " " + row.findViewById<TextView>(R.id.desc).text
        }
    }

    @Test
    fun sendingMoneyToALinkedAccountShowsInTransfersAndAsAHold() {
        val accountId = approvedOperator("Ui", "556")
        VaultRoutes.deposit(accountId, 50_000, "Veryable payout")
        // The linked account Home has account number 12345678, so it ends in 5678, as the review
        // label expects.
        runBlocking { AccountsRepo.createExternalAccount(CreateAccountParams.ManualBankAccountParam("Home", "021000021", "12345678", AccountType.CHECKING)) }
        val vault = openVault()

        // The transfers tab's host is registered as TransfersListFragment, but its only child is a
        // WalletFragment.
        val transfers = tab(vault, R.id.transfers_menu_item, TransfersListFragment::class.java.name) as WalletFragment
        transfers.requireView().findViewById<View>(R.id.send_money_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The send-money dialog is found under the tag "javaClass" as the code stands.
        val dialog = transfers.parentFragmentManager.findFragmentByTag("javaClass") as SendMoneyDialogFragment
        var form = dialog.childFragmentManager.fragments.single() as SendMoneyFragment
        // accountDetails fills from the server; the form is not used before it is set.
        waitUntil { form.accountDetails != null }
        // choose the account to send to (the form's To row), then back to the form
        assertTrue(form.binding.recipientRow.isShown)
        (form.binding.recipientRow.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The recipient list replaces the form as the dialog's only child.
        val choose = dialog.childFragmentManager.fragments.single() as AccountsListFragment
        waitUntil { choose.adapter?.itemCount == 1 }
        // rows is called only to lay the list out, so that child 0 exists to tap.
        rows(choose.binding.accountsList)
        choose.binding.accountsList.getChildAt(0).performClick()
        // Popping returns to a new form instance, which has to load accountDetails again.
        dialog.childFragmentManager.popBackStackImmediate()
        form = dialog.childFragmentManager.fragments.single() as SendMoneyFragment
        waitUntil { form.accountDetails != null }
        // setAmount(25) becomes 2500 in the review's paymentParams. The text "Rent" set on
        // amountInput is what the transfer row and the hold summary show later.
        form.binding.currencyInput.setAmount(25)
        form.binding.amountInput.setText("Rent")
        assertTrue(form.binding.submitButton.isActionEnabled)
        form.binding.submitButton.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val review = dialog.childFragmentManager.fragments.single() as TransferStatusFragment
        waitUntil { review.binding.secondaryButton.isActionEnabled }
        assertEquals(2500, review.paymentParams.amount)
        // to the account chosen, with the same-day fee the balance after counts
        assertEquals("Home ending in 5678", review.binding.labelTax.content)
        assertEquals("$0.50", review.binding.labelFee.content)
        // The $500.00 deposited, less $25.00 and the $0.50 fee, leaves $474.50.
        assertEquals("$474.50", review.binding.labelBalance.content)
        review.binding.secondaryButton.actionButton.performClick()
        // Either flag shows that the dialog has gone after the send.
        waitUntil { dialog.isRemoving || !dialog.isAdded }

        // the Transfers list shows the transfer, pending; the account holds the amount
        val list = transfers.requireView().findViewById<RecyclerView>(R.id.transfers_recycler)
        waitUntil { rows(list).any { it.contains("Rent") } }
        assertTrue(rows(list).single { it.contains("Rent") }.contains("$25.00"))
        // back on the Transactions tab, without reopening the Vault: the balance after the amount and its fee, and the hold
        vault.binding.bottomNavigation.selectedItemId = R.id.transaction_list_menu_item
        // Switching tabs alone reloads the balance and shows the hold, without reopening the
        // Vault.
        waitUntil { vault.binding.collapsingToolbar.title.toString() == "$474.50" }
        val transactions = vault.childFragmentManager.findFragmentByTag(TransactionsListFragment::class.java.name) as TransactionsListFragment
        waitUntil { transactions.adapter.currentList.any { it is ExpansionItem.HoldItem } }
        // The hold's summary joins the account name and the memo with " | ".
        assertEquals("Home | Rent", transactions.adapter.currentList.filterIsInstance<ExpansionItem.HoldItem>().single().payment.summary)
    }

    @Test
    fun anAccountAddedByHandIsListed() {
        approvedOperator("Ui", "556")
        val vault = openVault()
        val accounts = tab(vault, R.id.manage_accounts_menu_item, ExternalAccountsListFragment::class.java.name) as AccountsListFragment
        // With no accounts the empty view shows. Waiting for it means the list has loaded before
        // anything is added.
        waitUntil { accounts.binding.emptyView.visibility == View.VISIBLE }
        accounts.binding.addFab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The add options sheet is a child of the accounts list, tagged with its class name.
        val options = accounts.childFragmentManager.findFragmentByTag(AddAccountOptionsSheet::class.java.name) as AddAccountOptionsSheet
        options.requireView().findViewById<View>(R.id.add_manual_option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The manual form also goes by the tag "javaClass".
        val form = accounts.childFragmentManager.findFragmentByTag("javaClass") as AddAccountManualFragment
        val v = form.requireView()
        v.findViewById<TextView>(R.id.name_text).text = "Savings at home"
        v.findViewById<TextView>(R.id.routing_text).text = "021000021"
        v.findViewById<TextView>(R.id.account_text).text = "12345"
        v.findViewById<TextView>(R.id.confirm_text).text = "12345"
        v.findViewById<VryActionButton>(R.id.add_button).actionButton.performClick()

        waitUntil { accounts.adapter?.itemCount == 1 }
        // The account number 12345 ends in 2345, as the row reads.
        assertEquals(listOf("Bank 0210 Savings at home ending in 2345"), rows(accounts.binding.accountsList))
        val stored = runBlocking { (AccountsRepo.getExternalAccounts() as MSResponse.VSuccess).data!!.single() }
        // The only account is stored as the default, with the value "Yes".
        assertEquals("Yes", stored.default)
    }

    @Test
    fun anAccountNumberOfMoreThanFiveDigitsIsAddedByHand() {
        approvedOperator("Ui", "556")
        val accounts = tab(openVault(), R.id.manage_accounts_menu_item, ExternalAccountsListFragment::class.java.name) as AccountsListFragment
        waitUntil { accounts.binding.emptyView.visibility == View.VISIBLE }
        // showAddBottomSheet is called directly, and the fragment tagged "javaClass" that results
        // carries the manual form's fields.
        accounts.showAddBottomSheet()
        shadowOf(Looper.getMainLooper()).idle()
        val v = accounts.childFragmentManager.findFragmentByTag("javaClass")!!.requireView()
        v.findViewById<TextView>(R.id.name_text).text = "Checking"
        v.findViewById<TextView>(R.id.routing_text).text = "021000021"
        v.findViewById<TextView>(R.id.account_text).text = "123456789012"
        v.findViewById<TextView>(R.id.confirm_text).text = "123456789012"
        // A 12-digit account number must still enable the add button.
        assertTrue(v.findViewById<VryActionButton>(R.id.add_button).isActionEnabled)
        v.findViewById<VryActionButton>(R.id.add_button).actionButton.performClick()
        waitUntil { accounts.adapter?.itemCount == 1 }
    }

    /** The accounts tab in edit mode with one account added by hand for each of [names]; the first row tapped opens its removal dialog. */
    private fun editAccounts(vararg names: String): AccountsListFragment {
        approvedOperator("Ui", "556")
        runBlocking { names.forEach { AccountsRepo.createExternalAccount(CreateAccountParams.ManualBankAccountParam(it, "021000021", "12345678", AccountType.CHECKING)) } }
        val accounts = tab(openVault(), R.id.manage_accounts_menu_item, ExternalAccountsListFragment::class.java.name) as AccountsListFragment
        waitUntil { accounts.adapter?.itemCount == names.size }
        // A RoboMenuItem with the edit id is handed to onMenuItemClick, switching the list to edit
        // mode as the toolbar item would.
        accounts.onMenuItemClick(org.robolectric.fakes.RoboMenuItem(R.id.menu_item_edit))
        rows(accounts.binding.accountsList)
        // In edit mode, tapping the first row opens its removal dialog; the idle lets the dialog
        // show.
        accounts.binding.accountsList.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return accounts
    }

    /**
     * One chip text per laid-out row. rows is called for its layout and its count of rows.
     */
    private fun chips(list: RecyclerView) = rows(list).indices.map { list.getChildAt(it).findViewById<TextView>(R.id.chip).text.toString() }

    @Test
    fun aRemovalCalledOffLeavesTheRowUnmarked() {
        val accounts = editAccounts("Home")
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling leaves the single row's chip reading "Remove".
        assertEquals(listOf("Remove"), chips(accounts.binding.accountsList))
    }

    @Test
    fun theRowAfterARemovedAccountIsNotMarkedAsRemoving() {
        val accounts = editAccounts("Home", "Work")
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming removes Home, so only Work is left.
        waitUntil { accounts.adapter?.itemCount == 1 }
        // Work's chip must read "Remove", not carry over the removing state of the row before it.
        assertEquals(listOf("Remove"), chips(accounts.binding.accountsList))
    }

    /** Confirms the card action dialog the list opened; waits until it has done its work and closed. */
    private fun confirmCardAction(cards: AccountFragment) {
        // The idle lets the dialog opened by the list be added before it is looked up under
        // "CardAction".
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = cards.childFragmentManager.findFragmentByTag("CardAction") as CardDetailsFragment
        dialog.binding.submitActionButton.actionButton.performClick()
        waitUntil { !dialog.isAdded }
    }

    @Test
    fun theCardsListOrdersAVirtualCardAndFreezesItFromItsMenu() {
        val accountId = approvedOperator("Ui", "556")
        val vault = openVault()
        val cards = tab(vault, R.id.card_actions_menu_item, CardsFragment::class.java.name) as AccountFragment
        // no card yet: the offers to order a debit card and a virtual card
        waitUntil { cardRows(cards.binding.cardsList).size == 2 }
        assertEquals(listOf("Order card", "Order virtual card"), cardRows(cards.binding.cardsList).sorted())

        val list = cards.binding.cardsList
        (0 until list.childCount).map { list.getChildAt(it).findViewById<VryActionButton>(R.id.order_card_button) }
            .single { it.findViewById<TextView>(R.id.tv_action_button).text == "Order virtual card" }.actionButton.performClick()
        // Confirming the order dialog creates the virtual card.
        confirmCardAction(cards)
        // the new virtual card takes the place of its offer
        waitUntil { cardRows(list).contains("Your virtual card is ready to use") }
        // The virtual offer is gone and the physical offer stays.
        assertEquals(listOf("Order card", "Your virtual card is ready to use"), cardRows(list).sorted())

        // its number and CVV show after the code texted to the operator; then the number copies
        val row = list.getChildAt(cardRows(list).indexOf("Your virtual card is ready to use"))
        // The first tap on the copy icon, while the number is hidden, asks for the texted code.
        row.findViewById<View>(R.id.copy_number).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val otp = cards.childFragmentManager.findFragmentByTag("OTP") as OtpDialogFragment
        waitUntil { otp.binding.codeEntryGroup.visibility == View.VISIBLE }
        otp.binding.codeInput.setText(VaultRoutes.cardCodeSentTo(UserRepo.userId))
        otp.binding.submitButton.actionButton.performClick()
        val number = row.findViewById<TextView>(R.id.vgs_card_number)
        // The number and the CVV fill separately, so the wait needs both.
        waitUntil { number.text.isNotEmpty() && row.findViewById<TextView>(R.id.vgs_cvv).text.isNotEmpty() }
        val lastFour = runBlocking { (CardsRepo.getCardsList(accountId) as MSResponse.VSuccess).data.cards.single().lastFourDigits }
        // The expected format is three groups of four digits, then the server's last four,
        // separated by two spaces each: "1111  2222  3333  4444".
        assertTrue(number.text.toString(), Regex("\\d{4}  \\d{4}  \\d{4}  $lastFour").matches(number.text))
        assertTrue(Regex("\\d{3}").matches(row.findViewById<TextView>(R.id.vgs_cvv).text))
        // A second tap, with the number shown, copies it; the clipboard holds the number without
        // spaces.
        row.findViewById<View>(R.id.copy_number).performClick()
        val clipboard = cards.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        assertEquals(number.text.toString().replace(" ", ""), clipboard.primaryClip!!.getItemAt(0).text.toString())

        // the card's menu: freeze it
        list.getChildAt(cardRows(list).indexOf("Your virtual card is ready to use")).findViewById<View>(R.id.more_icon).performClick()
        // Freeze opens the same card action dialog, confirmed below.
        pickMenuItem("Freeze")
        confirmCardAction(cards)
        waitUntil { cardRows(list).contains("This card is frozen") }
        val frozen = runBlocking { (CardsRepo.getCardsList(accountId) as MSResponse.VSuccess).data.cards.single() }
        // The server's card status confirms the freeze itself, not just the row's text.
        assertEquals(CardStatus.FROZEN, frozen.status)

        // a frozen card's menu offers to unfreeze it
        list.getChildAt(cardRows(list).indexOf("This card is frozen")).findViewById<View>(R.id.more_icon).performClick()
        // A frozen card's menu offers "Unfreeze" in place of "Freeze".
        pickMenuItem("Unfreeze")
        confirmCardAction(cards)
        waitUntil { cardRows(list).contains("Your virtual card is ready to use") }
    }

    @Test
    fun aCardActionDialogWithoutAKnownActionCloses() {
        // An unthemed host is enough here; each dialog must close itself without being shown for
        // long.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // no arguments, and an action name the app does not know
        listOf(null, androidx.core.os.bundleOf("card action" to "SHRED")).forEach { args ->
            val dialog = CardDetailsFragment().apply { arguments = args }
            // Each dialog is shown under the same "CardAction" tag the list uses: first with no
            // arguments, then with a "card action" the app does not know.
            dialog.show(activity.supportFragmentManager, "CardAction")
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(!dialog.isAdded)
        }
    }

    @Test
    fun theMoreSheetListsTheMonthlyStatements() {
        approvedOperator("Ui", "556")
        val vault = openVault()
        // The statements item belongs to the More sheet's binding and is tapped without opening
        // the sheet first.
        vault.binding.bottomSheetMore.moreStatements.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The statements screen is tagged "Statements".
        val statements = vault.childFragmentManager.findFragmentByTag("Statements") as StatementsListFragment
        waitUntil { statements.binding.statementsList.adapter?.itemCount == 1 }
        // the account opened this month (the server's months are UTC's): one statement, for this month
        val list = statements.binding.statementsList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Formats the month in UTC with the US locale as the abbreviated month, a comma and the
        // four-digit year, so it matches the server's month whatever the device's zone.
        val month = SimpleDateFormat("MMM, yyyy", Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(Date())
        assertEquals("Statement for $month", list.getChildAt(0).findViewById<TextView>(R.id.period_text).text.toString())
    }

    @Test
    fun theMoreSheetsSettingsRewardsAndApplicationOpenTheirScreens() {
        approvedOperator("Ui", "556")
        val vault = openVault()
        val more = vault.binding.bottomSheetMore
        // Each More item is paired with the screen class it must open.
        listOf(more.moreSettings to VaultNotificationsSettingsFragment::class.java, more.moreRewards to ChannelFragment::class.java,
            more.moreApplication to ProfileFragment::class.java).forEach { (item, screen) ->
            vault.binding.bottomNavigation.selectedItemId = R.id.more_menu_item
            // More is selected first, so the sheet's item is tapped from its open sheet.
            item.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // the screen shows under the item's name, with the sheet closed over it
            val shown = vault.childFragmentManager.findFragmentByTag((item as TextView).text.toString())
            // The screen is looked up under the item's own text as its tag; the message names the
            // item and what was found.
            assertTrue("${item.text}: $shown", screen.isInstance(shown))
            assertEquals(View.GONE, vault.binding.scrimBackground.visibility)
            // The screen is popped, and the Transactions tab is reselected so that the next pass
            // selects More afresh.
            vault.popFragmentStack()
            vault.binding.bottomNavigation.selectedItemId = R.id.transaction_list_menu_item
        }
        // Rewards opened over Settings: back returns to Settings
        more.moreSettings.performClick()
        more.moreRewards.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A true result shows that there was a screen to pop.
        assertTrue(vault.popFragmentStack())
        // The toolbar title shows that Settings is on top again.
        assertEquals("Settings", vault.binding.collapsingToolbar.title.toString())
    }

    @Test
    fun aTransferPushOpensThePaymentWithItsAmountAndStatus() {
        val accountId = approvedOperator("Ui", "556")
        VaultRoutes.deposit(accountId, 50_000, "Veryable payout")
        // The external account and the transfer are made through the repositories; the transfer's
        // 2_550 cents are $25.50.
        val payment = runBlocking {
            val bank = (AccountsRepo.createExternalAccount(CreateAccountParams.ManualBankAccountParam("Home", "021000021", "12345678", AccountType.CHECKING)) as MSResponse.VSuccess).data!!
            (TransfersRepo.initiateTransfer(accountId, PaymentParams(2_550, "Rent share", bank.id, null, false)) as MSResponse.VSuccess).data
        }
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The push's route rides in the "data" extra, carrying the payment id and the account id.
        val opened = Intent(app, NotificationRouterActivity::class.java).putExtra("data", Route.TransferState(payment.id, accountId))
        val router = Robolectric.buildActivity(NotificationRouterActivity::class.java, opened).setup().get()
        // The router fills its content_view after loading, so the test waits until a
        // PaymentFragment stands there.
        waitUntil { router.supportFragmentManager.findFragmentById(R.id.content_view) is PaymentFragment }
        val screen = router.supportFragmentManager.findFragmentById(R.id.content_view) as PaymentFragment
        waitUntil { screen.binding.scrollView.visibility == View.VISIBLE }
        // The amount sits in the row bound as dateLabel and reads $25.50 from the 2_550 cents.
        assertEquals("$25.50", screen.binding.dateLabel.findViewById<TextView>(R.id.text).text.toString())
        // the amount row shows under its label (a row without one hides itself)
        assertEquals(View.VISIBLE, screen.binding.dateLabel.visibility)
        // The status is compared with the app's own pending string resource.
        assertEquals(app.getString(R.string.status_pending), screen.binding.titleText.text.toString())
    }

    @Test
    fun aDocumentUploadedFromTheApplicationsPushIsMarkedForReview() {
        // an SSN already on another application: this applicant is asked for documents
        val ssn = (100000000 + System.nanoTime() % 800000000).toString()
        // Makes a new operator and submits an application with the shared ssn. n is below 1000000,
        // so n % 9000000 is n itself: n = 42 gives the suffix 1000042 and the phone 5571000042.
        // Each call thus gets its own name, email and phone.
        fun apply() = runBlocking {
            val n = System.nanoTime() % 1000000
            val phone = "557" + (1000000 + n % 9000000)
            AuthRepo.sendOneTimePasscode(phone)
            // The signup uses the code the stub sent to the new phone.
            UserRepo.createOperatorAccount(CreateUser.PasswordUser("Ada", "Doc$n", "vaultdoc$n@example.com", phone, "75201",
                "secret-password-1", "friend", StartRoutes.codeSentTo(phone)))
            // the account's operator update is answered now, not over the second applicant's session
            noCallOut()
            // Every agreement revision the server lists is accepted with the current time.
            val agreements = (OnBoardingRepo.getVaultAgreements("transPecosBanksVaultApplication") as MSResponse.VSuccess).data
                .map { AgreementRevision(it.revisionId, Date()) }
            (ApplicationRepo.submitApplication(SubmitApplicationRequestParam(ssn = ssn, firstName = "Ada", lastName = "Doc$n",
                dateOfBirth = "1990-04-12", address = Address("100 Main St", null, "Dallas", "TX", "75201"), userAgreements = agreements))
                as MSResponse.VSuccess).data
        }
        // The first application takes the SSN; its result is not needed.
        apply()
        // A second application with the same SSN is held for documents.
        assertEquals(VaultApplicationStatus.AWAITING_DOCUMENTS, apply().status)
        runBlocking { OnBoardingRepo.getPreReqs() }

        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // ApplicationState is built with no arguments.
        val opened = Intent(app, NotificationRouterActivity::class.java).putExtra("data", Route.ApplicationState())
        val router = Robolectric.buildActivity(NotificationRouterActivity::class.java, opened).setup().get()
        waitUntil { router.supportFragmentManager.findFragmentById(R.id.content_view) is ProfileFragment }
        val documents = router.supportFragmentManager.findFragmentById(R.id.content_view) as ProfileFragment
        val list = documents.requireView().findViewById<RecyclerView>(R.id.document_list)
        // Laying the list out makes it bind its document rows before their names are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.document_name).text.toString() }
        assertEquals(listOf("Photo ID, front and back", "Social Security card"), names)
        assertEquals("Action required", documents.requireView().findViewById<TextView>(R.id.status_text).text.toString())
        // Row 1, the Social Security card, starts DocumentUploadActivity for a result. That intent
        // is used to build the upload screen below.
        list.getChildAt(1).performClick()
        val started = shadowOf(router).nextStartedActivityForResult.intent
        assertEquals(DocumentUploadActivity::class.java.name, started.component!!.className)

        // the photo of the card: picked from the library, then cropped
        val upload = Robolectric.buildActivity(DocumentUploadActivity::class.java, started).setup().get()
        upload.binding.uploadPhotoButtonFront.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The photo options sheet is tagged with its class's simple name.
        val sheet = upload.supportFragmentManager.findFragmentByTag(PhotoUploadOptionsDialog::class.java.simpleName) as PhotoUploadOptionsDialog
        sheet.requireView().findViewById<View>(R.id.photo_library_option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A 2048-byte file in the cache directory is the photo delivered as picked from the
        // library.
        val photo = File(app.cacheDir, "card.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // The pick is delivered as a RESULT_OK answer to the intent the library option started.
        shadowOf(upload).receiveResult(shadowOf(upload).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // the cropping screen answers with the cropped file
        val crop = shadowOf(upload).nextStartedActivityForResult.intent
        val cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity::class.java, crop).setup().get()
        // The cropping activity really runs on that intent, and its own result code and intent are
        // handed back to the upload screen.
        shadowOf(upload).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        // the photo stands in the upload button's place, with the button to change it
        assertEquals(View.GONE, upload.binding.uploadPhotoButtonFront.visibility)
        assertEquals("Change photo", upload.binding.changePhotoButtonFront.findViewById<TextView>(R.id.tv_action_button).text.toString())
        assertEquals(View.VISIBLE, upload.binding.doneButton.visibility)
        // the submit button stands below the photo's side, not over it
        shadowOf(Looper.getMainLooper()).idle()
        // The height check makes sure the photo view has been laid out before the positions are
        // compared.
        assertTrue(upload.binding.photoUploadFront.height > 0 && upload.binding.doneButton.top >= upload.binding.photoUploadFront.bottom)
        upload.binding.doneButton.actionButton.performClick()

        // sent: the document waits for review, at the stub as in the screen
        waitUntil { upload.document.status == DocumentStatus.PENDING_REVIEW }
        // The upload screen finishes with RESULT_OK once the document is sent.
        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
        // The stub's application record for this user is read at index 1, the same position tapped
        // in the document list.
        val stored = VaultRoutes.applicationOf(UserRepo.userId)!!["documents"] as List<*>
        assertEquals("PendingReview", (stored[1] as Map<*, *>)["status"])
    }
}
