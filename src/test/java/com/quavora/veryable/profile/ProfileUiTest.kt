/*
 * Drives the support, FAQ, suspension and account screens under Robolectric against an HTTP
 * server. The server's URL reaches the app through the ApiRetrofit base-URL system property, which
 * is set once per class. Simple screens are hosted as fragments in a bare AppCompatActivity.
 * Account tests start from openAccountFromTheProfile, which posts a new operator to the server,
 * walks splash, log-in and drawer, and returns the loaded account screen. Server answers arrive on
 * other threads, so waitUntil and awaitStartedActivity poll the main looper against a deadline.
 * closeMainScreen then destroys the main screen and waits out pending OkHttp calls so none lands
 * in the next test.
 */
package com.quavora.veryable.profile

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.features.support.faq.FAQActivity
import com.quavora.veryable.models.suspension.Suspension
import com.quavora.veryable.models.suspension.SuspensionStatus
import com.quavora.veryable.network.ApiRetrofit
import android.app.Activity
import android.content.Intent
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.features.login.LoginActivity
import com.quavora.veryable.features.profile.account.AccountInfoActivity
import com.quavora.veryable.features.profile.account.UpdateAccountInfoActivity
import com.quavora.veryable.features.splash.SplashActivity
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import unnamed.ActivityLoginBinding
import unnamed.EmptyFragment
import unnamed.FragmentUpdateAddressBinding
import unnamed.FragmentUpdateEmailBinding
import unnamed.FragmentUpdateNameBinding
import unnamed.LaunchManager
import unnamed.PasswordBinding
import unnamed.PasswordFragment
import unnamed.UpdateAddressFragment
import unnamed.UpdatePhoneFragment
import unnamed.FragmentUpdatePhoneBindingBase
import unnamed.OtpDialogFragment
import stubs.server.StartRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import unnamed.AccountSuspendedFragment
import unnamed.FaqFragment
import unnamed.SupportMenuFragment
import zendesk.support.guide.ViewArticleActivity

/** The support and profile screens (they inflate through data binding): menu, FAQ, suspension notice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class ProfileUiTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // The property is set only when it is absent, so a URL already placed there in the
            // same JVM keeps being used and no second server is started.
            if (System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) == null) {
                System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, StubServer().start(0).url())
            }
        }
    }

    /**
     * Polls until the condition holds or 30 seconds of wall time pass. If the condition is already
     * true on the first check, the looper never runs.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        var met = false
        // `also { met = it }` keeps the last result, so the assertion below fails only when the
        // deadline ran out with the condition still false.
        while (!condition().also { met = it } && System.currentTimeMillis() < end) {
            // Each round advances the main looper's clock by 50 ms, running delayed tasks due in
            // that window. For example, a condition met on the fourth check has seen 150 ms of
            // looper time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            // The real sleep gives network threads time to deliver their answers to the main
            // looper.
            Thread.sleep(10)
        }
        assertTrue(met)
    }

    /**
     * Every call builds a new activity; an earlier host is not destroyed, so two hosts in one test
     * stay independent.
     */
    private fun host(fragment: androidx.fragment.app.Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views exist when the idle below
        // runs the work they post.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theSupportMenuListsItsRowsAndOpensTheFaqs() {
        val activity = host(SupportMenuFragment())
        val list = activity.findViewById<RecyclerView>(R.id.support_list)
        // A RecyclerView creates no view holders until it is measured and laid out. A 1000x2000
        // layout makes rows 0 and 1 exist; otherwise findViewHolderForAdapterPosition would return
        // null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(4, list.adapter!!.itemCount)
        val contactUs = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Contact us", contactUs.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals(activity.getString(R.string.support_message_contact_us), contactUs.findViewById<TextView>(R.id.message_text).text.toString())
        // no unread support messages: no count
        assertEquals(View.GONE, contactUs.findViewById<View>(R.id.unread_count).visibility)
        // Robolectric records started activities instead of launching them; nextStartedActivity
        // pops the recorded intent.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(FAQActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFaqOpensItsHelpCenterArticle() {
        val faq = Robolectric.buildActivity(FAQActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws unless FAQActivity holds exactly one fragment.
        val fragment = faq.supportFragmentManager.fragments.single() as FaqFragment
        assertEquals("Getting paid", fragment.binding.faqArticleTwo.text.toString())
        fragment.binding.faqArticleTwo.performClick()
        val started = shadowOf(faq).nextStartedActivity
        assertEquals(ViewArticleActivity::class.java.name, started.component!!.className)
        // Building the article activity from the recorded intent gives it the same extras. Its
        // title is filled asynchronously, hence the wait.
        val article = Robolectric.buildActivity(ViewArticleActivity::class.java, started).setup().get()
        waitUntil { article.titleView.text.toString() == "Getting paid" }
    }

    @Test
    fun theSuspensionNoticeShowsTheReasonAndTheReinstatedNoticeReplacesIt() {
        val suspended = host(AccountSuspendedFragment.newInstance(Suspension("Missed two ops", null, SuspensionStatus.SUSPENDED)))
        assertEquals(View.VISIBLE, suspended.findViewById<View>(R.id.account_suspended_layout).visibility)
        assertEquals("Missed two ops", suspended.findViewById<TextView>(R.id.suspended_reason_text).text.toString())
        assertEquals(View.GONE, suspended.findViewById<View>(R.id.account_reinstated_layout).visibility)

        // A second, separate host: REINSTATED with a null reason must hide the suspended layout
        // and show the reinstated one.
        val reinstated = host(AccountSuspendedFragment.newInstance(Suspension(null, null, SuspensionStatus.REINSTATED)))
        assertEquals(View.GONE, reinstated.findViewById<View>(R.id.account_suspended_layout).visibility)
        assertEquals(View.VISIBLE, reinstated.findViewById<View>(R.id.account_reinstated_layout).visibility)
    }

    /** Runs the main looper until the app starts an activity; returns its intent. */
    private fun awaitStartedActivity(): Intent {
        // Unlike waitUntil, idle() runs only tasks due now and does not advance the looper clock.
        // The limit here is 10 seconds.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Reading from the application's shadow finds a start made by whichever screen is
            // current.
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the app started no activity")
    }

    private var mainScreen: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /**
     * The main screen ends with its test (its current screen outlives it until destroyed); no call is left out, whose answer
     * would land in the next test (the log-in's operator update saved its operator over the next one's session). The main
     * looper is not run for it: what is posted there (a theme's recreation of the screens) ends with the test.
     */
    @org.junit.After
    fun closeMainScreen() {
        // The safe calls make this a no-op when no main screen was opened.
        mainScreen?.pause()?.stop()?.destroy()
        val calls = (ApiRetrofit.retrofit().callFactory() as OkHttpClient).dispatcher
        val end = System.currentTimeMillis() + 30_000
        // OkHttp's dispatcher counts running and queued calls. The loop waits up to 30 seconds for
        // both to reach zero and does not fail if they don't.
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    /**
     * From the launcher: a user signed up on the server logs in, opens the profile from the drawer
     * header's View account and its Manage account; returns the account screen, loaded.
     */
    private fun openAccountFromTheProfile(): AccountInfoActivity {
        // The suffix keeps each test's e-mail and phone distinct on a server shared by the whole
        // class.
        val n = System.nanoTime() % 100000
        val email = "profile$n@example.com"
        // Since n is below 100000, n % 9000000 equals n. For example, n = 4321 gives phone
        // "5591004321", always ten digits.
        val json = """{"type":"REGULAR","firstName":"Ana","lastName":"Ruiz","email":"$email","phoneNumber":"559${1000000 + n % 9000000}","zip":"75001","password":"Secret123!"}"""
        // Posted with a fresh OkHttpClient, not the app's, and must answer 200; use closes the
        // response.
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) + "operators")
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { assertEquals(200, it.code) }
        LaunchManager.resetLaunchState()
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the manifest's launcher entry, as a tap on the app icon
        // would send.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val login = Robolectric.buildActivity(LoginActivity::class.java, awaitStartedActivity()).setup().get()
        (login.binding as ActivityLoginBinding).apply {
            emailInput.setText(email)
            passwordInput.setText("Secret123!")
            actionButtonLayout.actionButton.performClick()
        }
        // The controller is stored before any wait, so the @After still destroys the screen if a
        // later step fails.
        mainScreen = Robolectric.buildActivity(MainActivity::class.java, awaitStartedActivity()).setup()
        val main = mainScreen!!.get()
        // The dashboard fragment appearing in the content container marks the log-in as complete.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.layout_content_container) is unnamed.ProfileDashboardFragment }
        main.binding.navView.getHeaderView(0).findViewById<VryActionButton>(R.id.view_account).actionButton.performClick()
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.layout_content_container) is EmptyFragment }
        val profile = main.supportFragmentManager.findFragmentById(R.id.layout_content_container) as EmptyFragment
        profile.binding.buttonManageAccount.actionButton.performClick()
        val account = Robolectric.buildActivity(AccountInfoActivity::class.java, awaitStartedActivity()).setup().get()
        // A non-null contacts adapter is taken as the sign that the account data has loaded.
        waitUntil { account.emergencyContactsAdapter != null }
        return account
    }

    /** Taps an account row and opens the update screen it starts. */
    private fun AccountInfoActivity.openUpdate(row: View): UpdateAccountInfoActivity {
        // The same UpdateAccountInfoActivity shows a different form for each row (address, name,
        // phone, contact, password), as the tests below find. It is built from the recorded intent
        // so its extras pick the form.
        row.performClick()
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(UpdateAccountInfoActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(UpdateAccountInfoActivity::class.java, intent).setup().get()
    }

    private fun AccountInfoActivity.rowText(row: com.quavora.veryable.utilities.reusable.account.VryAccountRowLayout) =
        row.binding.desc.text.toString()

    @Test
    fun aThemeChosenOnTheProfileBecomesTheAppsNightMode() {
        // Only the main screen's profile fragment is needed here; the account screen it returns
        // goes unused.
        openAccountFromTheProfile()
        val profile = mainScreen!!.get().supportFragmentManager.findFragmentById(R.id.layout_content_container) as EmptyFragment
        try {
            profile.binding.themeDark.performClick()
            assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode())
        } finally {
            // AppCompatDelegate's default night mode is process-wide, so it is restored even when
            // the assertion fails, keeping later tests off dark mode.
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    @Test
    fun anAddressChangedFromTheProfileShowsWhenTheAccountScreenOpensAgain() {
        val account = openAccountFromTheProfile()
        val update = account.openUpdate(account.binding.rowAddress)
        val form = update.supportFragmentManager.fragments.single() as UpdateAddressFragment
        // The binding is looked up from the fragment's root view through DataBindingUtil.
        val binding = androidx.databinding.DataBindingUtil.getBinding<FragmentUpdateAddressBinding>(form.requireView())!!
        binding.address1Input.setText("12 Elm St")
        binding.cityInput.setText("Dallas")
        binding.zipInput.setText("75201")
        binding.stateDropDown.setValue("Texas")
        // Lets the form's validation observers run before the button's enabled state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.actionButton.actionButton.isEnabled)
        binding.actionButton.actionButton.performClick()
        waitUntil { update.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(update).resultCode)

        // A fresh account screen with no extras reloads from the server, so the row proves the
        // address was saved there. The expected text is "address1, city, state zip".
        val again = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        waitUntil { again.emergencyContactsAdapter != null }
        assertEquals("12 Elm St, Dallas, Texas 75201", again.rowText(again.binding.rowAddress))
    }

    @Test
    fun aChangedNameAndEmailShowWhenTheAccountScreenOpensAgain() {
        val account = openAccountFromTheProfile()
        val name = account.openUpdate(account.binding.rowName)
        val nameForm = androidx.databinding.DataBindingUtil.getBinding<FragmentUpdateNameBinding>(name.supportFragmentManager.fragments.single().requireView())!!
        // The form opens pre-filled with the first name given at sign-up.
        assertEquals("Ana", nameForm.firstNameLayout.editText!!.text.toString())
        nameForm.firstNameLayout.editText!!.setText("Anabel")
        nameForm.lastNameLayout.editText!!.setText("Ortiz")
        nameForm.loadingButton.actionButton.performClick()
        waitUntil { name.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(name).resultCode)

        val email = account.openUpdate(account.binding.rowEmail)
        val emailForm = androidx.databinding.DataBindingUtil.getBinding<FragmentUpdateEmailBinding>(email.supportFragmentManager.fragments.single().requireView())!!
        emailForm.emailLayout.editText!!.setText("not an e-mail")
        emailForm.loadingButton.actionButton.performClick()
        // Asserted right after the click with no wait, so the e-mail check happens before any
        // request.
        assertEquals("Enter a valid e-mail address.", emailForm.emailLayout.error.toString())
        val newEmail = "anabel${System.nanoTime() % 100000}@example.com"
        emailForm.emailLayout.editText!!.setText(newEmail)
        emailForm.loadingButton.actionButton.performClick()
        waitUntil { email.isFinishing }

        val again = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        waitUntil { again.emergencyContactsAdapter != null }
        assertEquals("Anabel Ortiz", again.rowText(again.binding.rowName))
        assertEquals(newEmail, again.rowText(again.binding.rowEmail))
    }

    @Test
    fun aNewPhoneNumberWithTheCodeSentToItShowsWhenTheAccountScreenOpensAgain() {
        val account = openAccountFromTheProfile()
        val update = account.openUpdate(account.binding.rowPhone)
        val form = update.supportFragmentManager.fragments.single() as UpdatePhoneFragment
        val binding = androidx.databinding.DataBindingUtil.getBinding<FragmentUpdatePhoneBindingBase>(form.requireView())!!
        val newPhone = "557${1000000 + System.nanoTime() % 9000000}"
        binding.edittextPhone.editText!!.setText(newPhone)
        binding.actionButton.actionButton.performClick()
        waitUntil { form.childFragmentManager.fragments.firstOrNull() is OtpDialogFragment }
        val dialog = form.childFragmentManager.fragments.first() as OtpDialogFragment
        // Waits until the server has recorded a code for this number and the dialog shows its
        // entry field. Typing earlier would find no code.
        waitUntil { StartRoutes.codeSentTo(newPhone) != null && dialog.binding.codeEntryGroup.visibility == View.VISIBLE }
        dialog.binding.codeInput.setText(StartRoutes.codeSentTo(newPhone))
        dialog.binding.submitButton.actionButton.performClick()
        // The code dialog removes itself once the code is accepted.
        waitUntil { form.childFragmentManager.fragments.isEmpty() }

        // back on the account screen, its result reloads the phone row
        update.onBackPressed()
        // Robolectric does not deliver activity results by itself. This hands the update's intent
        // and result code to the account screen, which then reloads its phone row.
        shadowOf(account).receiveResult(update.intent, shadowOf(update).resultCode, null)
        waitUntil { account.rowText(account.binding.rowPhone) == newPhone }
    }

    @Test
    fun anEmergencyContactAddedFromTheAccountScreenIsListedWhenItOpensAgain() {
        val account = openAccountFromTheProfile()
        val update = account.openUpdate(account.binding.rowAddContact)
        val form = update.supportFragmentManager.fragments.single() as com.quavora.veryable.features.emergencycontacts.EmergencyContactFragment
        form.binding.edittextFirstname.editText!!.setText("Lu")
        form.binding.edittextLastname.editText!!.setText("Park")
        form.binding.edittextPhone.editText!!.setText("5551112222")
        form.binding.relationshipDropDown.setValue("Parent")
        form.binding.saveButton.actionButton.performClick()
        waitUntil { update.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(update).resultCode)

        val again = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        waitUntil { again.emergencyContactsAdapter != null }
        // The operator is brand new, so the added contact is the only one listed.
        assertEquals(listOf("Lu Park"), again.emergencyContactsAdapter!!.contacts.map { it.firstName + " " + it.lastName })
    }

    @Test
    fun aRetryAfterAFailedRefreshShowsTheContactsListAgain() {
        val account = openAccountFromTheProfile()
        // a later refresh fails: the error view stands in the list's place
        account.viewModel.dataStatus.value = unnamed.DataStatus.Error
        assertEquals(View.VISIBLE, account.binding.errorView.visibility)
        // Try again fetches the data once more; the wait covers the server round trip.
        account.binding.buttonTryAgain.performClick()
        waitUntil { account.viewModel.dataStatus.value == unnamed.DataStatus.Success }
        assertEquals(View.GONE, account.binding.errorView.visibility)
        assertEquals(View.VISIBLE, account.binding.emergencyContactsList.visibility)
        // The list must still use the very adapter instance the activity holds, not a replacement.
        assertTrue(account.binding.emergencyContactsList.adapter === account.emergencyContactsAdapter)
    }

    @Test
    fun aWrongCurrentPasswordIsRefused() {
        val account = openAccountFromTheProfile()
        val update = account.openUpdate(account.binding.rowPassword)
        val form = update.supportFragmentManager.fragments.single() as PasswordFragment
        form.binding.cardOldPassword.editText!!.setText("NotMyPassword1!")
        form.binding.etPassword.setText("NewSecret123!x")
        form.binding.etPasswordConfirm.setText("NewSecret123!x")
        // Lets the three fields' validation run so the button can become enabled.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(form.binding.actionButton.actionButton.isEnabled)
        form.binding.actionButton.actionButton.performClick()
        // The refusal comes from the server, so the error appears only after the answer arrives.
        waitUntil { form.binding.cardOldPassword.error != null }
        assertEquals("The current password is wrong", form.binding.cardOldPassword.error.toString())
        // The update screen stays open after a refused change.
        assertFalse(update.isFinishing)
    }

    @Test
    fun deletingTheAccountWithAReasonEndsTheSessionAndOpensLogIn() {
        val account = openAccountFromTheProfile()
        account.binding.rowDeleteAccount.performClick()
        // the prerequisites are fetched first when none are cached (earlier screens' permission requests are passed over)
        var intent: Intent? = null
        waitUntil {
            // Each poll pops one recorded start. Starts for other screens are dropped, and `intent
            // ?:` keeps the first update-screen intent once found.
            intent = intent ?: shadowOf(account).nextStartedActivity?.takeIf { it.component?.className == UpdateAccountInfoActivity::class.java.name }
            intent != null
        }
        val update = Robolectric.buildActivity(UpdateAccountInfoActivity::class.java, intent).setup().get()
        val form = update.supportFragmentManager.fragments.single() as unnamed.DeleteAccountFragment
        // laid out, the spinner reports its first reason (with its row's view) as chosen
        form.requireView().apply {
            // Exact 1080x1920 specs give the form a definite size for the layout that follows.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        // Runs what the layout posted, including the spinner's selection callback.
        shadowOf(Looper.getMainLooper()).idle()
        form.binding.checkboxDisclosure.performClick()
        // Ticking the disclosure has to reach the view model before the delete button is enabled.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(form.binding.actionButtonDeleteAccount.actionButton.isEnabled)
        form.binding.actionButtonDeleteAccount.actionButton.performClick()
        // getLatestDialog returns the last dialog shown, which here is the confirmation the delete
        // button opened.
        val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // log-in opens (earlier screens' permission requests are passed over)
        var loginOpened = false
        waitUntil {
            // Once log-in has been seen, the flag stays true even though later polls pop other
            // starts.
            loginOpened = loginOpened || shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className == LoginActivity::class.java.name
            loginOpened
        }
    }
}
