/*
 * Exercises the Vault's repositories and view model against the stub server, with no screen
 * involved. Each test signs up a fresh operator, often through openAccount, which leaves the new
 * account selected in VaultMainRepo. It then funds the account through VaultRoutes.deposit and
 * checks the amounts, statuses and error codes the repositories return. Amounts go in as cents and
 * come back as dollar strings or doubles, so the expected figures below are worked out from the
 * deposits and fees. The repositories act for whichever operator signed up last, so the order of
 * sign-ups within a test decides whose data a call reads.
 */
package com.quavora.veryable.vault

import android.location.Location
import android.os.Looper
import com.quavora.veryable.models.onboarding.AgreementRevision
import com.quavora.veryable.models.vault.accounts.AccountType
import com.quavora.veryable.models.vault.accounts.CreateAccountParams
import com.quavora.veryable.models.vault.application.Address
import com.quavora.veryable.models.vault.application.VaultApplicationStatus
import com.quavora.veryable.models.vault.application.param.SubmitApplicationRequestParam
import com.quavora.veryable.models.vault.application.param.UpdateApplicationRequestParam
import com.quavora.veryable.models.vault.cards.CardActions
import com.quavora.veryable.models.vault.cards.CardStatus
import com.quavora.veryable.models.vault.cards.CreateCardParams
import com.quavora.veryable.models.vault.cards.ShippingAddress
import com.quavora.veryable.models.vault.deviceAuth.Assertion
import com.quavora.veryable.models.vault.deviceAuth.Registration
import com.quavora.veryable.models.vault.transations.Direction
import com.quavora.veryable.models.vault.transations.TransactionType
import com.quavora.veryable.models.vault.transfers.PaymentParams
import com.quavora.veryable.models.vault.transfers.PaymentStatus
import com.quavora.veryable.models.vault.verifications.CustomerTokenParams
import com.quavora.veryable.models.vault.verifications.UnitVerificationError
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.CreateUser
import com.quavora.veryable.repositories.vault.accounts.AccountsRepo
import com.quavora.veryable.repositories.vault.application.ApplicationRepo
import com.quavora.veryable.repositories.vault.atm.ATMLocationRepo
import com.quavora.veryable.repositories.vault.cards.CardsRepo
import com.quavora.veryable.repositories.vault.main.VaultMainRepo
import com.quavora.veryable.repositories.vault.statements.StatementsRepo
import com.quavora.veryable.repositories.vault.transactions.TransactionsRepo
import com.quavora.veryable.repositories.vault.transfers.TransfersRepo
import com.quavora.veryable.repositories.verify.AuthRepo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ExpansionItem
import unnamed.TransactionsViewModel
import stubs.server.StartRoutes
import stubs.server.StubServer
import stubs.server.VaultRoutes
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

/**
 * Vault jobs through the app's repositories and models against the stub server: opening an
 * account, balance and transactions, transfers, cards, card secrets, statements and ATMs.
 */
@RunWith(RobolectricTestRunner::class)
class VaultTest {

    companion object {
        /**
         * A counter is added to the clock so that two sign-ups in the same instant still get
         * different numbers.
         */
        private val seq = AtomicInteger()

        @BeforeClass
        @JvmStatic
        fun server() {
            // The stub server starts once per JVM, and a later class finds the property set and
            // reuses it; port 0 lets it take any free port.
            if (System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) == null) {
                System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, StubServer().start(0).url())
            }
        }
    }

    /** Signs up a new operator the way the app does (code by SMS, then the account); returns the user id. */
    private fun signUp(): Int = runBlocking {
        // e.g. seq 3 plus a clock remainder of 4567 gives n = 4570 and the phone "5551004570".
        val n = seq.incrementAndGet() + System.nanoTime() % 100000
        val phone = "555" + (1000000 + n % 9000000)
        // The passcode goes out first, because the user below carries the code the stub recorded
        // for this phone.
        assertTrue(AuthRepo.sendOneTimePasscode(phone) is MSResponse.VSuccess)
        val user = CreateUser.PasswordUser(
            "Ada", "Vault$n", "ada$n@example.com", phone, "75201", "secret-password-1", "friend",
            StartRoutes.codeSentTo(phone)
        )
        assertTrue(UserRepo.createOperatorAccount(user) is MSResponse.VSuccess)
        // the account's operator update is answered now, not over a later sign-up's session
        noCallOut()
        // UserRepo holds the new operator's id once the account is created.
        UserRepo.userId
    }

    /** The application as the form sends it, with the bank's agreements accepted (or [agreements]). */
    private fun application(
        ssn: String,
        dateOfBirth: String = "1990-04-12",
        agreements: List<AgreementRevision> = runBlocking {
            (OnBoardingRepo.getVaultAgreements("transPecosBanksVaultApplication") as MSResponse.VSuccess).data
                .map { AgreementRevision(it.revisionId, Date()) }
        },
    ) = SubmitApplicationRequestParam(
        ssn = ssn,
        firstName = "Ada",
        lastName = "Vault",
        dateOfBirth = dateOfBirth,
        address = Address("100 Main St", null, "Dallas", "TX", "75201"),
        userAgreements = agreements,
    )

    /**
     * For a non-negative clock value this gives nine digits from 100000000 to 899999999, so
     * applications in one run get different SSNs.
     */
    private fun uniqueSsn() = (100000000 + (System.nanoTime() % 800000000)).toString()

    /** Signs up and opens an approved Vault account; returns its id, selected in VaultMainRepo. */
    private fun openAccount(): String = runBlocking {
        signUp()
        // The default argument fetches the bank's agreements afresh for each application.
        val app = ApplicationRepo.submitApplication(application(uniqueSsn()))
        assertEquals(VaultApplicationStatus.APPROVED, (app as MSResponse.VSuccess).data.status)
        // refresh forces a fetch; with exactly one account, the selection read on the last line is
        // that account.
        val accounts = VaultMainRepo.getAccounts(refresh = true) as MSResponse.VSuccess
        assertEquals(1, accounts.data.size)
        VaultMainRepo.selectedAccount!!.id
    }

    @Test
    fun openingAVaultAccountShowsAZeroBalanceAndAnEmptyHistory() = runBlocking {
        val accountId = openAccount()
        // A new account holds nothing, so the available amount is "$0.00".
        val details = (VaultMainRepo.getAccountDetails(refresh = true) as MSResponse.VSuccess).data
        assertEquals(accountId, details.id)
        assertEquals("$0.00", details.availableString)
        val transactions = TransactionsRepo.getTransactionsList(accountId, 0, 20) as MSResponse.VSuccess
        assertTrue(transactions.data.isEmpty())
    }

    @Test
    fun applicationRules() = runBlocking {
        signUp()
        // an approved sole proprietor still owes the business data until it is given
        ApplicationRepo.submitApplication(application(uniqueSsn()))
        // checkMissingUnitData stays true until the business details below are sent.
        assertTrue(UserRepo.checkMissingUnitData())
        // Updating the application with the business details clears the missing-data flag.
        assertTrue(ApplicationRepo.updateApplication(UpdateApplicationRequestParam("Manufacturing", "Under 50k", "1")) is MSResponse.VSuccess)
        assertFalse(UserRepo.checkMissingUnitData())
        signUp()
        // the bank's agreements must all be accepted
        val partly = ApplicationRepo.submitApplication(application(uniqueSsn(), agreements = listOf(AgreementRevision(21, Date()))))
        assertTrue(partly is MSResponse.VError)
        // under 18: refused with the app's own error code
        val young = ApplicationRepo.submitApplication(application(uniqueSsn(), dateOfBirth = "2015-01-01"))
        assertEquals(VErrorCode.UNDER_AGE_APPLICATION, (young as MSResponse.VError).error?.code)
        // an SSN already on another application: documents are asked for before the account opens
        val ssn = uniqueSsn()
        // The first operator's application takes this SSN.
        ApplicationRepo.submitApplication(application(ssn))
        signUp()
        // The second operator, with the same SSN, is not approved.
        val second = (ApplicationRepo.submitApplication(application(ssn)) as MSResponse.VSuccess).data
        assertEquals(VaultApplicationStatus.AWAITING_DOCUMENTS, second.status)
        // Two documents are asked for, and no account exists until they are given.
        assertEquals(2, second.documents?.size)
        assertTrue((VaultMainRepo.getAccounts(refresh = true) as MSResponse.VSuccess).data.isEmpty())
    }

    @Test
    fun aTransferBetweenVaultAccountsMovesTheMoneyAndListsItInBoth() = runBlocking {
        val receiver = openAccount()
        // The receiver's user id is kept here, because the next openAccount makes the sender the
        // current operator.
        val receiverUser = UserRepo.userId
        val sender = openAccount()
        // 10_000 cents is $100.00.
        VaultRoutes.deposit(sender, 10_000, "Veryable payout")

        // 2_550 cents is $25.50; with the last flag false, the fee is the next-day $0.25 checked
        // below.
        val payment = TransfersRepo.initiateTransfer(sender, PaymentParams(2_550, "Rent share", receiver, null, false))
        assertEquals(PaymentStatus.SENT, (payment as MSResponse.VSuccess).data.status)
        assertEquals("$25.50", payment.data.amountString)

        // the transfer's fee (a next-day ACH's $0.25) leaves the balance with it
        val details = (VaultMainRepo.getAccountDetails(refresh = true) as MSResponse.VSuccess).data
        // 100.00 − 25.50 − 0.25 = 74.25.
        assertEquals(74.25, details.balanceDollars, 0.001)
        val mine = (TransactionsRepo.getTransactionsList(sender, 0, 20) as MSResponse.VSuccess).data
        // Newest first: the fee, then the transfer, then the deposit.
        assertEquals(listOf(Direction.DEBIT, Direction.DEBIT, Direction.CREDIT), mine.map { it.direction })
        assertEquals(listOf(TransactionType.FEE, TransactionType.BOOK), mine.take(2).map { it.type })
        assertEquals(0.25, mine[0].amountDollars, 0.001)

        // Read through the API with the receiver's id, since the repositories now act for the
        // sender.
        val theirs = TransactionsRepo.api.getTransactions(receiverUser, receiver, 0, 20).body()!!
        assertEquals(1, theirs.size)
        assertEquals(Direction.CREDIT, theirs[0].direction)
        // Only the amount arrives; the fee stays with the sender.
        assertEquals(25.50, theirs[0].amountDollars, 0.001)
        assertEquals("Rent share", theirs[0].summary)
    }

    @Test
    fun transferRules() = runBlocking {
        val accountId = openAccount()
        // 5_000 cents is $50.00.
        VaultRoutes.deposit(accountId, 5_000, "Veryable payout")
        // with its fee, more than is available: refused, nothing moves
        val tooMuch = TransfersRepo.initiateTransfer(accountId, PaymentParams(4_990, "Too much", accountId + "x", null, false))
        assertEquals(VErrorCode.INSUFFICIENT_FUNDS, (tooMuch as MSResponse.VError).error?.code)
        // a bank account added by hand: the routing number is checked
        val badRouting = CreateAccountParams.ManualBankAccountParam("Checking", "123456789", "000123456", AccountType.CHECKING)
        assertTrue(AccountsRepo.createExternalAccount(badRouting) is MSResponse.VError)
        val bank = (AccountsRepo.createExternalAccount(
            CreateAccountParams.ManualBankAccountParam("My checking", "021000021", "000123456", AccountType.CHECKING)
        ) as MSResponse.VSuccess).data!!
        // The last four digits of the account number "000123456".
        assertEquals("3456", bank.accountNumberLast4)
        // or linked through the bank-link token
        val token = AccountsRepo.createPlaidLink()!!.linkToken
        val linked = (AccountsRepo.createExternalAccount(CreateAccountParams.PlaidBankAccountParam(token, "acc-1", "Linked")) as MSResponse.VSuccess).data!!
        // Both accounts come back, in the order they were added.
        assertEquals(listOf(bank.id, linked.id), (AccountsRepo.getExternalAccounts() as MSResponse.VSuccess).data!!.map { it.id })
        // an ACH transfer out is held until it settles: available drops, the balance loses only the same-day fee
        val ach = (TransfersRepo.initiateTransfer(accountId, PaymentParams(2_000, "To my bank", bank.id, null, true)) as MSResponse.VSuccess).data
        assertTrue(ach.isInPendingStatus)
        // The summary joins the external account's name and the memo with " | ".
        assertEquals("My checking | To my bank", ach.summary)
        val holds = (TransactionsRepo.getHoldTransactionsList(accountId) as MSResponse.VSuccess).data
        assertEquals(listOf(ach.id), holds.map { it.id })
        val details = (VaultMainRepo.getAccountDetails(refresh = true) as MSResponse.VSuccess).data
        // 50.00 − 0.50 same-day fee = 49.50; the $20.00 is held rather than taken, so the
        // available amount is 49.50 − 20.00 = 29.50.
        assertEquals("$49.50", details.balanceString)
        assertEquals("$20.00", details.holdString)
        assertEquals("$29.50", details.availableString)
        val transfers = (TransfersRepo.getTransfersList(accountId, 10, 0) as MSResponse.VSuccess).data
        // The ACH is the account's only transfer.
        assertEquals(ach.id, transfers.single().id)
        assertEquals(ach.id, (TransfersRepo.getPaymentById(accountId, ach.id) as MSResponse.VSuccess).data.id)
    }

    @Test
    fun cardStates() = runBlocking {
        val accountId = openAccount()
        // A virtual card is active from the start.
        val card = (CardsRepo.createVirtualCard(accountId) as MSResponse.VSuccess).data
        assertEquals(CardStatus.ACTIVE, card.status)
        // Reads the status of the account's single card from the server on each call.
        fun status() = runBlocking { (CardsRepo.getCardsList(accountId) as MSResponse.VSuccess).data.cards.single().status }

        assertTrue(CardsRepo.updateCard(accountId, card.id, CardActions.FREEZE) is MSResponse.VSuccess)
        assertEquals(CardStatus.FROZEN, status())
        // freezing a frozen card is refused
        assertEquals(VErrorCode.INVALID_STATUS_UPDATE, (CardsRepo.updateCard(accountId, card.id, CardActions.FREEZE) as MSResponse.VError).error?.code)
        assertTrue(CardsRepo.updateCard(accountId, card.id, CardActions.UNFREEZE) is MSResponse.VSuccess)
        assertEquals(CardStatus.ACTIVE, status())
        // an active card can be handed to a phone wallet
        assertTrue((CardsRepo.getPayload(accountId, card.id, "nonce-1") as MSResponse.VSuccess).data.payload.isNotEmpty())
        // Reporting the card lost answers with the updated list, whose only card is the lost one.
        val lost = (CardsRepo.updateCard(accountId, card.id, CardActions.REPORT_LOST) as MSResponse.VSuccess).data.cards.single()
        assertEquals(CardStatus.LOST, lost.status)
        assertFalse(lost.isActive)
        // a lost card stays closed and cannot go to a wallet
        assertTrue(CardsRepo.updateCard(accountId, card.id, CardActions.UNFREEZE) is MSResponse.VError)
        assertTrue(CardsRepo.getPayload(accountId, card.id, "nonce-2") is MSResponse.VError)
        // the order screen's prices come in cents
        val data = (CardsRepo.getCardsList(accountId) as MSResponse.VSuccess).data
        assertEquals("$5.00", data.physicalCardInfo.orderFeeText)
        assertEquals("$0.00", data.virtualCardCostText)
        // a plastic card arrives inactive at the address given, with the design chosen; its fee needs the money
        val design = (CardsRepo.getCardDesigns() as MSResponse.VSuccess).data.last()
        val order = CreateCardParams(design.designId, ShippingAddress("100 Main St", null, "Dallas", "TX", "75201", "US"))
        // At $0.00 the $5.00 fee cannot be paid.
        assertEquals(VErrorCode.INSUFFICIENT_FUNDS, (CardsRepo.createPhysicalCard(accountId, order) as MSResponse.VError).error?.code)
        // 2_000 cents is $20.00, and after the $5.00 fee $15.00 remains.
        VaultRoutes.deposit(accountId, 2_000, "Veryable payout")
        val plastic = (CardsRepo.createPhysicalCard(accountId, order) as MSResponse.VSuccess).data
        assertEquals("$15.00", (VaultMainRepo.getAccountDetails(refresh = true) as MSResponse.VSuccess).data.balanceString)
        assertEquals(CardStatus.INACTIVE, plastic.status)
        assertEquals(design.designName, plastic.cardDesign?.designName)
        // formattedAddr joins street, city, state and ZIP, and leaves out the null second line.
        assertEquals("100 Main St, Dallas, TX 75201", plastic.formattedAddr)
        // An inactive plastic card cannot be frozen.
        assertTrue(CardsRepo.updateCard(accountId, plastic.id, CardActions.FREEZE) is MSResponse.VError)
    }

    @Test
    fun cardSecretsNeedTheCodeSentByText() = runBlocking {
        openAccount()
        // The verification token names the customer whose texted code the stub records.
        val verification = (AuthRepo.getVerificationToken() as MSResponse.VSuccess).data
        // Picks a code certain to differ from the one sent: 111111 when the sent code is 000000,
        // otherwise 000000.
        val wrongCode = if (VaultRoutes.cardCodeSentTo(verification.customerId) == "000000") "111111" else "000000"
        val wrong = AuthRepo.getBearerToken(
            verification.authorizationOrgBearerToken, verification.customerId,
            CustomerTokenParams(verification.customerVerificationToken, wrongCode)
        )
        // A wrong code yields an error and no data.
        assertNull(wrong?.data)
        assertEquals(UnitVerificationError.WRONG_CODE, wrong?.error?.title)

        // The right code is tried on a newly requested verification token.
        val again = (AuthRepo.getVerificationToken() as MSResponse.VSuccess).data
        val right = AuthRepo.getBearerToken(
            again.authorizationOrgBearerToken, again.customerId,
            CustomerTokenParams(again.customerVerificationToken, VaultRoutes.cardCodeSentTo(again.customerId))
        )
        assertNotNull(right?.data?.attributes?.token)
    }

    @Test
    fun aDeviceIsTrustedWithTheTextedCodeAndThenSignsItsChallenges() = runBlocking {
        val userId = signUp()
        // An EC key pair of 256 bits, registered below as the device key.
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        // Signs the challenge's bytes with SHA256withECDSA and returns the signature
        // Base64-encoded.
        fun sign(challenge: String) = Signature.getInstance("SHA256withECDSA").run {
            initSign(keys.private)
            update(challenge.toByteArray())
            Base64.getEncoder().encodeToString(sign())
        }
        // The public key's X.509 encoding, Base64-encoded, is what the server receives.
        val publicKey = Base64.getEncoder().encodeToString(keys.public.encoded)

        // createOtp texts a code to the operator's phone, and the stub records it there.
        assertTrue(AuthRepo.createOtp() is MSResponse.VSuccess)
        val code = StartRoutes.codeSentTo(StartRoutes.phoneOf(userId))
        val first = (AuthRepo.getChallenge() as MSResponse.VSuccess).data.value
        // The first challenge is spent on a code certain to differ from the one sent.
        val wrongCode = AuthRepo.createAuthDevice(Registration(first, publicKey, "device-$userId", if (code == "000000") "111111" else "000000"))
        assertEquals(VErrorCode.VERIFICATION_CODE_INVALID, (wrongCode as MSResponse.VError).error?.code)
        // The real registration uses a new challenge.
        val challenge = (AuthRepo.getChallenge() as MSResponse.VSuccess).data.value
        assertTrue(AuthRepo.createAuthDevice(Registration(challenge, publicKey, "device-$userId", code)) is MSResponse.VSuccess)

        val next = (AuthRepo.getChallenge() as MSResponse.VSuccess).data.value
        // The registered device signs a new challenge, and the server checks it with the stored
        // public key.
        assertTrue(AuthRepo.verifyAuthDevice("device-$userId", Assertion(next, sign(next))) is MSResponse.VSuccess)
        // a signature by another key, or a challenge used twice, is refused
        val other = (AuthRepo.getChallenge() as MSResponse.VSuccess).data.value
        // The signature is over other + "x", so it does not match the challenge sent.
        assertTrue(AuthRepo.verifyAuthDevice("device-$userId", Assertion(other, sign(other + "x"))) is MSResponse.VError)
        // The challenge next was already used by the successful check above.
        assertTrue(AuthRepo.verifyAuthDevice("device-$userId", Assertion(next, sign(next))) is MSResponse.VError)
    }

    @Test
    fun statementsAndNearbyAtms() = runBlocking {
        val accountId = openAccount()
        // 12_345 cents is $123.45, which the statement's HTML must show.
        VaultRoutes.deposit(accountId, 12_345, "Veryable payout")
        val statements = (StatementsRepo.getStatementsList(accountId) as MSResponse.VSuccess).data
        // A new account has a single statement.
        assertEquals(1, statements.size)
        val html = (StatementsRepo.getStatementById(accountId, statements[0].id) as MSResponse.VSuccess).data.html
        assertTrue(html, html.contains("$123.45"))

        val here = Location("test").apply { latitude = 32.7767; longitude = -96.7970 }
        val atms = (ATMLocationRepo.fetchAtmLocations(here) as MSResponse.VSuccess).data
        // The stub answers the point given with three ATMs, in this order.
        assertEquals(listOf("Corner Market", "Fuel Stop", "City Bank Lobby"), atms.map { it.locationName })
    }

    @Test
    fun theTransactionsListShowsHoldsThenCompletedTransactionsAPageAtATime() {
        val accountId = openAccount()
        // 24 deposits of $1.00 up to $24.00, labelled "Payout 0" to "Payout 23".
        repeat(24) { VaultRoutes.deposit(accountId, 100L * (it + 1), "Payout $it") }
        val bank = runBlocking {
            (AccountsRepo.createExternalAccount(
                CreateAccountParams.ManualBankAccountParam("My checking", "021000021", "000123456", AccountType.CHECKING)
            ) as MSResponse.VSuccess).data!!
        }
        // The same-day ACH adds a hold and a completed fee transaction, so there are 25 completed
        // rows counting the deposits.
        val ach = runBlocking { (TransfersRepo.initiateTransfer(accountId, PaymentParams(1_000, "To my bank", bank.id, null, true)) as MSResponse.VSuccess).data }
        // Works like the file-level waitUntil with a 10 s limit, and hides that one inside this
        // test.
        fun waitUntil(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            var met = false
            while (!condition().also { met = it } && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertTrue(met)
        }
        val model = TransactionsViewModel(RuntimeEnvironment.getApplication())
        // Only completed transactions are counted; holds are a different item type.
        fun completed() = model.transactions.value.orEmpty().filterIsInstance<ExpansionItem.TransactionItem>()

        // the holds come first, then the first page of completed transactions (newest first)
        model.loadPendingTransactions(accountId)
        // The first page fills exactly PAGE_SIZE rows.
        waitUntil { completed().size == TransactionsViewModel.PAGE_SIZE }
        // The ACH is the only hold.
        assertEquals(listOf(ach.id), model.pendingTransactions.value!!.filterIsInstance<ExpansionItem.HoldItem>().map { it.payment.id })
        assertTrue(model.isMoreTransactionsAvailable)
        // the next page starts where the first ended; a short page is the last
        model.loadNextTransactions(false, accountId)
        // 24 deposits plus the fee.
        waitUntil { completed().size == 25 }
        assertFalse(model.isMoreTransactionsAvailable)
        // Newest first: the fee, then the deposits from the last one made to the first.
        assertEquals(listOf("Transfer fee") + (0 until 24).map { "Deposit from Payout $it" }.reversed(), completed().map { it.transaction.summary })
        // a refresh starts over from the first page
        model.loadNextTransactions(true, accountId)
        // After a refresh the list holds a single page again.
        waitUntil { completed().size == TransactionsViewModel.PAGE_SIZE }
    }
}
