/*
 * Runs the bank link flow under Robolectric against a stub server that answers both the app's API
 * and the link server. The stub's address is stored in a system property before the application
 * starts. LinkTest drives OpenPlaidLink from a bare host activity: Host launches the link
 * activity, the file's helpers tap buttons and type into fields found by text and hint, and Host
 * then hands the link activity's result back through the registered launcher. LinkVaultTest
 * reaches the same flow through the Vault's own fragments, with an approved Vault account. Every
 * step polls the main looper until its view appears or its condition holds, with a ten-second
 * limit.
 */
package com.quavora.veryable.link

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.features.vault.auth.VaultInvisibleAuthActivity
import com.quavora.veryable.models.onboarding.AgreementRevision
import com.quavora.veryable.models.vault.application.Address
import com.quavora.veryable.models.vault.application.VaultApplicationStatus
import com.quavora.veryable.models.vault.application.param.SubmitApplicationRequestParam
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.CreateUser
import com.quavora.veryable.repositories.vault.application.ApplicationRepo
import com.quavora.veryable.repositories.vault.main.VaultMainRepo
import com.quavora.veryable.repositories.verify.AuthRepo
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StartRoutes
import unnamed.AccountsListFragment
import unnamed.AddAccountOptionsSheet
import unnamed.ExternalAccountsListFragment
import unnamed.VaultFragment
import java.util.Date
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonContent
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ConsentPane
import com.plaid.internal.core.protos.link.workflow.nodes.panes.LocalizedString
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneOutput
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneRendering
import com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEvent
import com.plaid.link.LinkActivity
import com.plaid.link.OpenPlaidLink
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.linkTokenConfiguration
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkResult
import com.plaid.link.result.LinkSuccess
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.repositories.vault.accounts.AccountsRepo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pbandk.UnknownField
import pbandk.decodeFromByteArray
import pbandk.encodeToByteArray
import stubs.server.LinkRoutes
import stubs.server.StubServer

/**
 * The bank link as the Vault's accounts list opens it (OpenPlaidLink with the link token
 * from the app's server), through the link server's panes, back to the app with the linked account,
 * which the list shows, or the exit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class LinkTest {
    /** The app's side: registers OpenPlaidLink and launches it with the link token, as AccountsListFragment does. */
    private class Host {
        /**
         * The host activity is only created here. AndroidX refuses registerForActivityResult once
         * an activity is started, so the launcher on the next lines must be registered before init
         * starts it.
         */
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        /**
         * This is set by the launcher's callback when receive delivers the link activity's result.
         */
        var result: LinkResult? = null
        /**
         * The launch intent is kept, because receiveResult matches the result to the launcher by
         * this same intent.
         */
        private var request: android.content.Intent? = null
        val launcher: ActivityResultLauncher<LinkTokenConfiguration> =
            controller.get().registerForActivityResult(OpenPlaidLink()) { result = it }

        /**
         * Kotlin runs property initializers and init in declaration order, so the launcher is
         * already registered when the activity resumes.
         */
        init {
            controller.start().resume()
        }

        /** Launches the flow and returns the link activity it opened. */
        fun open(token: String): Activity {
            launcher.launch(linkTokenConfiguration { this.token = token })
            // Robolectric records the launch instead of starting anything; this call takes and
            // consumes that record.
            val intent = shadowOf(controller.get()).nextStartedActivityForResult.intent
            request = intent
            assertEquals(LinkActivity::class.java.name, intent.component?.className)
            // The link activity is built from the exact intent the contract produced, so it sees
            // the token just as a real launch would.
            return Robolectric.buildActivity(LinkActivity::class.java, intent).setup().get()
        }

        /** Hands the finished link activity's result back to the app. */
        fun receive(link: Activity): LinkResult {
            // The link activity finishes itself at the end of the flow, whether it succeeds, exits
            // or fails.
            await { link.isFinishing }
            val shadow = shadowOf(link)
            // Delivering the result runs the launcher's callback, which sets result; the !! fails
            // the test if the result never reached the callback.
            shadowOf(controller.get()).receiveResult(request, shadow.resultCode, shadow.resultIntent)
            return result!!
        }
    }

    /**
     * The token comes from the app's server through AccountsRepo, the same call the accounts list
     * makes.
     */
    private fun linkToken(): String = runBlocking { AccountsRepo.createPlaidLink()!!.linkToken }

    @Test
    fun leavingTheFlowReturnsTheExit() {
        val host = Host()
        val link = host.open(linkToken())
        tap(link, "Continue")
        tap(link, "First Meridian Bank")
        await { texts(link).contains("Enter your credentials") }

        // Going back from the credentials pane ends the flow as an exit. The exit's metadata keeps
        // the pane reached and the institution chosen.
        link.onBackPressed()

        val exit = host.receive(link) as LinkExit
        assertNull(exit.error)
        assertEquals("requires_credentials", exit.metadata.status)
        assertEquals("First Meridian Bank", exit.metadata.institution?.name)
    }

    @Test
    fun aTokenTheServerDidNotIssueEndsWithAnError() {
        val host = Host()
        // The flow fails before showing any pane, so no taps are needed; receive still waits for
        // the activity to finish.
        val exit = host.receive(host.open("not-a-token")) as LinkExit
        assertEquals("INVALID_LINK_TOKEN", exit.error?.errorCode)
    }

    /** A pane message through the protobuf wire format and back, unknown fields included. */
    @Test
    fun paneMessagesRoundTripTheWireFormat() {
        // The message mixes keys and translations, non-ASCII text, left-out optional fields and a
        // repeated field, so that several wire encodings take part in the round trip.
        val consent = ConsentPane.Rendering(
            header = LocalizedString(LocalizedString.KeyOrTranslation.Translation("Link your bank")),
            sections = listOf(
                ConsentPane.Rendering.Section(LocalizedString(LocalizedString.KeyOrTranslation.Key("a"))),
                ConsentPane.Rendering.Section(description = LocalizedString(LocalizedString.KeyOrTranslation.Translation("é ✓")))
            ),
            button = ButtonContent(title = LocalizedString(LocalizedString.KeyOrTranslation.Translation("Continue")), titleAlignmentIsLeading = true),
            events = ConsentPane.Rendering.Events(onAppear = listOf(SDKEvent(eventName = "OPEN"), SDKEvent(eventName = "TRANSITION_VIEW")))
        )
        val pane = PaneRendering(paneNodeId = "consent", rendering = PaneRendering.Rendering.Consent(consent))
        // Only paneNodeId is checked byte by byte, because it is written first.
        val bytes = pane.encodeToByteArray()
        // field 1 (paneNodeId), length-delimited: tag 0x0A, length 7, "consent"
        assertEquals(listOf(0x0A, 7) + "consent".map { it.code }, bytes.take(9).map { it.toInt() and 0xFF })
        // The decoded value equals the original by value, since the message types compare their
        // fields.
        assertEquals(pane, PaneRendering.decodeFromByteArray(bytes))

        // a field this version does not know (number 15, varint 300) is kept and written back
        val withUnknown = bytes + byteArrayOf(0x78, 0xAC.toByte(), 0x02)
        val decoded = PaneRendering.decodeFromByteArray(withUnknown)
        assertEquals(setOf(15), decoded.unknownFields.keys)
        // Byte-for-byte equality shows that the unknown field is written back at the end,
        // unchanged.
        assertTrue(withUnknown.contentEquals(decoded.encodeToByteArray()))

        val output = PaneOutput(paneNodeId = "consent", output = PaneOutput.Output.Consent(ConsentPane.Actions(ConsentPane.Actions.Action.ButtonTap())))
        assertEquals(output, PaneOutput.decodeFromByteArray(output.encodeToByteArray()))
        // The consent accessor exposes the oneof's value; a non-null buttonTap shows the empty
        // action survived the round trip.
        assertNotNull(PaneOutput.decodeFromByteArray(output.encodeToByteArray()).consent?.buttonTap)
    }

    companion object {
        /** One stub server for the class, set before the app starts (the app reads its address at start). */
        @BeforeClass
        @JvmStatic
        fun server() {
            // startServer starts a server only if none is set for this JVM.
            startServer()
        }
    }
}

/**
 * The bank link from the Vault itself, in a class of its own (a fresh JVM): after another test of the same
 * JVM the Vault screen finds no Vault session and opens no tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class LinkVaultTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            startServer()
        }
    }

    /** Signs up and opens an approved Vault account, as the Vault's own screen test does. */
    private fun approvedOperator() = runBlocking {
        // n runs from 0 to 999999 for a non-negative nanoTime. The phone number is "557" followed
        // by 1000000 + n, for example n = 42 gives 5571000042, a ten-digit number that differs per
        // run.
        val n = System.nanoTime() % 1000000
        val phone = "557" + (1000000 + n % 9000000)
        // The passcode must be sent before the account is created. StartRoutes.codeSentTo reads
        // the code the stub recorded for this phone.
        assertTrue(AuthRepo.sendOneTimePasscode(phone) is MSResponse.VSuccess)
        val user = CreateUser.PasswordUser("Ada", "Link$n", "link$n@example.com", phone, "75201", "secret-password-1", "friend",
            StartRoutes.codeSentTo(phone))
        assertTrue(UserRepo.createOperatorAccount(user) is MSResponse.VSuccess)
        val agreements = (OnBoardingRepo.getVaultAgreements("transPecosBanksVaultApplication") as MSResponse.VSuccess).data
            .map { AgreementRevision(it.revisionId, Date()) }
        val app = ApplicationRepo.submitApplication(SubmitApplicationRequestParam(
            ssn = (100000000 + n * 7 % 800000000).toString(), firstName = "Ada", lastName = "Link$n", dateOfBirth = "1990-04-12",
            address = Address("100 Main St", null, "Dallas", "TX", "75201"), userAgreements = agreements))
        // Only an approved application gives the Vault an account to open.
        assertEquals(VaultApplicationStatus.APPROVED, (app as MSResponse.VSuccess).data.status)
        // the Vault opens with no account known (as after a fresh log-in): it lists the accounts and picks the one account itself
        VaultMainRepo.accountList = null
        VaultMainRepo.selectedAccount = null
    }

    /** The Vault's accounts tab, opened as the app opens the Vault: the device check (a trusted device), then the Vault. */
    private fun accountsTab(): AccountsListFragment {
        // These preferences are written before the auth activity starts, so it finds a stored
        // device credential and a current Vault-auth time.
        RuntimeEnvironment.getApplication().getSharedPreferences("vrySharedPref", Context.MODE_PRIVATE).edit()
            .putString("deviceAuthCredential", "device-key").putLong("last_vault_auth_key", Date().time).apply()
        // The auth activity finishing immediately shows the device check passed without any
        // prompt.
        assertTrue(Robolectric.buildActivity(VaultInvisibleAuthActivity::class.java).setup().get().isFinishing)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The app theme is applied before setup, so the Vault's views inflate with it.
        controller.get().setTheme(R.style.AppTheme)
        val vault = VaultFragment()
        // commitNow attaches the fragment synchronously, so its binding exists for the waits
        // below.
        controller.setup().get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, vault, VaultFragment::class.java.name).commitNow()
        // The collapsing toolbar's title begins with "$" only once the balance is shown, which
        // marks the Vault session and account as ready.
        await { vault.binding.collapsingToolbar.title.toString().startsWith("$") }
        vault.binding.bottomNavigation.selectedItemId = R.id.manage_accounts_menu_item
        // Running the main looper carries out the tab switch's fragment transaction.
        shadowOf(Looper.getMainLooper()).idle()
        // The accounts tab nests the list as the only child of ExternalAccountsListFragment.
        val host = vault.childFragmentManager.findFragmentByTag(ExternalAccountsListFragment::class.java.name)!!
        return host.childFragmentManager.fragments.single() as AccountsListFragment
    }

    /** "Link a bank" in the Vault's accounts opens the flow; the account chosen comes back and is listed. */
    @Test
    fun aBankLinkedFromTheVaultIsListed() {
        approvedOperator()
        val accounts = accountsTab()
        // The add button opens AddAccountOptionsSheet as a child of the accounts list.
        accounts.binding.addFab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val options = accounts.childFragmentManager.findFragmentByTag(AddAccountOptionsSheet::class.java.name)!!
        val linkOption = accounts.getString(R.string.accounts_option_link)
        (views(options.requireView()).first { it is Button && it.text.toString() == linkOption }).performClick()
        val activity = accounts.requireActivity()
        // The launch only happens after posted work runs, so this polls until Robolectric records
        // it.
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        // The link activity gets the app's own request, including the token from the app's server.
        val link = Robolectric.buildActivity(LinkActivity::class.java, request).setup().get()

        tap(link, "Continue")                       // consent
        type(link, "Search", "zzz")                 // the search pane asks the link server's search API
        // A search with no match shows the empty state before the real search.
        await { texts(link).contains("No banks match your search") }
        type(link, "Search", "harbor")
        await { buttons(link).map { it.text.toString() } == listOf("Harbor Credit Union") }
        tap(link, "Harbor Credit Union")
        type(link, "Username", "user_good")         // credentials
        type(link, "Password", "wrong")
        tap(link, "Submit")
        // After a wrong password the credentials pane stays open, so both fields are filled in
        // again.
        await { texts(link).contains("The username or password you entered is not correct.") }
        type(link, "Username", "user_good")
        type(link, "Password", "pass_good")
        tap(link, "Submit")
        type(link, "Code", "1234")                  // this bank asks a code
        tap(link, "Submit")
        await { texts(link).contains("Account ending in 4444") }   // and holds two accounts: the user picks one
        tap(link, "Harbor Checking")
        tap(link, "Harbor Savings")                 // a single pick: the checking account is unticked
        tap(link, "Link account")
        await { link.isFinishing }
        // The result is read directly from the link activity before it is handed back to the app.
        val result = shadowOf(link).resultIntent.getParcelableExtra<LinkSuccess>(LinkActivity.EXTRA_RESULT)!!
        // The public token must be one that the stub's link server issued.
        assertTrue(LinkRoutes.PUBLIC_TOKENS.containsKey(result.publicToken))
        assertEquals("Harbor Credit Union", result.metadata.institution?.name)
        // Only the savings account is returned, because the pick allows one account.
        assertEquals(listOf("acc-harbor-sav"), result.metadata.accounts.map { it.id })

        // The result goes back to the activity that launched the flow, so the accounts list's
        // launcher handles it as in the app.
        shadowOf(activity).receiveResult(request, shadowOf(link).resultCode, shadowOf(link).resultIntent)
        // The list shows the account once the app has processed the returned public token.
        await { accounts.adapter?.itemCount == 1 }
        // The server's list holds exactly one external account, with the name of the account
        // picked.
        val stored = runBlocking { (AccountsRepo.getExternalAccounts() as MSResponse.VSuccess).data!!.single() }
        assertEquals("Harbor Savings", stored.name)
    }
}

/** One stub server for the JVM, set before the app starts (the app reads its address at start). */
private fun startServer() {
    // Both test classes call this. A later call in the same JVM keeps the first server, because
    // the app has already read the address.
    if (System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) == null) {
        // Port 0 lets the server take any free port; url() gives the address that was actually
        // bound.
        System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, StubServer().start(0).url())
    }
}

/**
 * This polls for up to ten seconds and fails the test with an AssertionError on timeout. Each
 * round runs the main looper's pending work, then sleeps 10 ms so background threads can progress.
 */
private fun await(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/**
 * Collects the root and all its descendants depth-first, each parent before its children.
 */
private fun views(root: View): List<View> =
    listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

/**
 * Every search starts at the activity's content root, so only views in the activity's own content
 * are searched.
 */
private fun content(link: Activity): View = link.findViewById(android.R.id.content)

private fun buttons(link: Activity): List<Button> = views(content(link)).filterIsInstance<Button>()

/**
 * EditText extends TextView and is left out, so typed values do not count as shown text.
 */
private fun texts(link: Activity): List<String> =
    views(content(link)).filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

private fun tap(link: Activity, text: String) {
    // Waits until the button exists; if several buttons share the text, the first in view order is
    // clicked.
    await { buttons(link).any { it.text.toString() == text } }
    buttons(link).first { it.text.toString() == text }.performClick()
}

/**
 * The field is found by its hint; setText replaces whatever it held before, which is how retyping
 * after a failed login works.
 */
private fun type(link: Activity, hint: String, value: String) {
    await { views(content(link)).any { it is EditText && it.hint?.toString() == hint } }
    (views(content(link)).first { it is EditText && it.hint?.toString() == hint } as EditText).setText(value)
}
