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

/** The Vault screen as the app opens it after the Vault button: the device check, then VaultFragment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class VaultUiTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            if (System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) == null) {
                System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, StubServer().start(0).url())
            }
        }
    }

    /** Signs up (code by SMS, then the account) and opens an approved Vault account; returns its id. */
    private fun approvedOperator(): String = runBlocking {
        val n = System.nanoTime() % 1000000
        val phone = "556" + (1000000 + n % 9000000)
        assertTrue(AuthRepo.sendOneTimePasscode(phone) is MSResponse.VSuccess)
        val user = CreateUser.PasswordUser("Ada", "Ui$n", "vaultui$n@example.com", phone, "75201", "secret-password-1", "friend",
            StartRoutes.codeSentTo(phone))
        assertTrue(UserRepo.createOperatorAccount(user) is MSResponse.VSuccess)
        val agreements = (OnBoardingRepo.getVaultAgreements("transPecosBanksVaultApplication") as MSResponse.VSuccess).data
            .map { AgreementRevision(it.revisionId, Date()) }
        val ssn = (100000000 + n * 7 % 800000000).toString()
        val app = ApplicationRepo.submitApplication(SubmitApplicationRequestParam(
            ssn = ssn, firstName = "Ada", lastName = "Ui$n", dateOfBirth = "1990-04-12",
            address = Address("100 Main St", null, "Dallas", "TX", "75201"), userAgreements = agreements))
        assertEquals(VaultApplicationStatus.APPROVED, (app as MSResponse.VSuccess).data.status)
        // the account-select screen lists the accounts and picks the one account before the Vault opens
        ((VaultMainRepo.getAccounts(refresh = true) as MSResponse.VSuccess).data).single().id
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun anApprovedOperatorSeesTheBalanceAndTransactions() {
        val accountId = approvedOperator()
        VaultRoutes.deposit(accountId, 12_345, "Veryable payout")
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // this device was trusted earlier today: the device check lets the Vault open at once
        context.getSharedPreferences("vrySharedPref", Context.MODE_PRIVATE).edit()
            .putString("deviceAuthCredential", "device-key").putLong("last_vault_auth_key", Date().time).apply()
        val auth = Robolectric.buildActivity(VaultInvisibleAuthActivity::class.java).setup().get()
        assertTrue(auth.isFinishing)
        assertEquals(AuthResult.SUCCESS.ordinal, shadowOf(auth).resultCode)

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val host = controller.setup().get()
        val vault = VaultFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, vault, VaultFragment::class.java.name).commitNow()

        waitUntil { vault.binding.collapsingToolbar.title == "$123.45" }
        val list = vault.childFragmentManager.findFragmentByTag(TransactionsListFragment::class.java.name) as TransactionsListFragment
        waitUntil { list.adapter.currentList.any { it is ExpansionItem.TransactionItem } }
        val rows = list.adapter.currentList.filterIsInstance<ExpansionItem.TransactionItem>()
        assertEquals(listOf("Deposit from Veryable payout"), rows.map { it.transaction.summary })
        assertEquals(123.45, rows.single().transaction.amountDollars, 0.001)
    }
}
