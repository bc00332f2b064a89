/*
 * Drives the app under Robolectric against a stub HTTP server, from launch and log-in through the
 * main screen, drawer, deep links, notification routes and push handling, and checks views,
 * started intents and server state. Each test makes a fresh user in one of two ways: signUp goes
 * through the app's repositories and fills the session directly, while logInToMainScreen posts to
 * the server's REST endpoint and then types into the log-in screen. Asynchronous work is driven by
 * idling the main looper in polling loops capped at ten seconds. Process-wide state such as
 * UserRepo.session, LaunchManager's launch flags and static fragment and screen holders carries
 * over between tests. Tests therefore reset that state before they start the splash screen again,
 * and noCallOut waits after each test until no HTTP call is still running.
 */
package com.quavora.veryable.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.quavora.veryable.R
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.features.login.LoginActivity
import com.quavora.veryable.features.splash.SplashActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import android.content.Context
import com.quavora.veryable.features.vault.auth.VaultInvisibleAuthActivity
import com.quavora.veryable.models.vault.deviceAuth.AuthResult
import com.quavora.veryable.models.onboarding.AgreementRevision
import com.quavora.veryable.models.vault.application.Address
import com.quavora.veryable.models.vault.application.param.SubmitApplicationRequestParam
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.vault.application.ApplicationRepo
import java.util.Date
import android.app.NotificationManager
import com.quavora.veryable.utilities.notification.HUDNotificationService
import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity
import unnamed.ActivityLoginBinding
import unnamed.EmptyFragment
import unnamed.HelpFragment
import zendesk.support.guide.HelpCenterActivity
import unnamed.Route
import unnamed.StreamChatClient
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.quavora.veryable.utilities.notification.VryFirebaseMessagingService
import unnamed.NotificationFeedAdapter
import unnamed.NotificationFeedFragment
import unnamed.NotificationItemBinding
import androidx.databinding.DataBindingUtil
import org.robolectric.fakes.RoboMenuItem
import stubs.server.MainRoutes
import unnamed.CardsFragment
import unnamed.VaultMainFragment
import unnamed.LaunchManager
import unnamed.PreReqsFragment
import unnamed.ProfileDashboardFragment
import unnamed.SupportMenuFragment
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.features.notification.settings.NotificationSettingsActivity
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.CreateUser
import com.quavora.veryable.repositories.verify.AuthRepo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StartRoutes
import stubs.server.StubServer
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.features.support.contactus.ContactUsActivity
import stubs.server.ChatRoutes
import unnamed.AppConfig
import unnamed.ZendeskSession
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

/**
 * The main screen from the launcher: log in opens it with its drawer and header, a drawer item and a
 * deep link open their screens, log out returns to log-in; and its own screens (notification settings).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class MainScreenUiTest {

    companion object {
        /**
         * Runs once before any test of the class. The base URL is set only when the property is
         * absent, so a URL supplied from outside the run is kept and the stub server is not
         * started.
         */
        @BeforeClass
        @JvmStatic
        fun server() {
            if (System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) == null) {
                System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, StubServer().start(0).url())
            }
        }
    }

    private fun signUp() = runBlocking {
        // n stays below one million, so n % 9000000 equals n and the suffix runs from 1000000 to
        // 1999999. For example, n = 42 gives the phone 5571000042.
        val n = System.nanoTime() % 1000000
        val phone = "557" + (1000000 + n % 9000000)
        // The passcode has to be sent first, because the create request below carries the code the
        // stub server's StartRoutes recorded for this phone.
        assertTrue(AuthRepo.sendOneTimePasscode(phone) is MSResponse.VSuccess)
        val user = CreateUser.PasswordUser("Ada", "Ui$n", "ui$n@example.com", phone, "75201", "secret-password-1", "friend",
            StartRoutes.codeSentTo(phone))
        val response = ApiRequest.getUserApi().createOperator(user)
        UserRepo.session.state = 1
        // The session id is the value of the first response header that contains the marker text.
        // first throws NoSuchElementException if no header matches, which fails the test early.
        UserRepo.session.sessionId = response.headers().first { it.second.contains("platform.sid") }.second
        // The operator body is saved into the session along with the id, so later repository calls
        // such as those in openVaultAccount run as this new user.
        UserRepo.session.saveOperator(response.body()!!)
    }

    /**
     * Each round checks the condition before it idles the looper, and the 10 ms sleep gives
     * background threads (HTTP callbacks) time to post to the main thread. met holds the last
     * result, so on timeout the assertion fails instead of the loop returning quietly.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        var met = false
        // The loop stops as soon as the condition holds or the deadline passes. The condition is
        // evaluated before the clock is read, so it gets one last check at the deadline.
        while (!condition().also { met = it } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(met)
    }

    /** No call of a test is left out: its answer would land in the next test (the log-in's operator update saved its operator over the next one's session). */
    @org.junit.After
    fun noCallOut() {
        // The dispatcher of the client that ApiRetrofit uses counts in-flight calls across all of
        // the app's repositories.
        val calls = (ApiRetrofit.retrofit().callFactory() as OkHttpClient).dispatcher
        // The count is read, the looper is idled, and the count is read again. Idling can deliver
        // a callback that starts a new call, so the test is over only when both readings are zero.
        waitUntil { val quiet = calls.runningCallsCount() == 0; shadowOf(Looper.getMainLooper()).idle(); quiet && calls.runningCallsCount() == 0 }
    }

    @Test
    fun aNotificationSettingSwitchedOffStaysOffWhenTheScreenOpensAgain() {
        // The user comes from signUp, not from the log-in screen, because this test only needs a
        // session for the settings screen to load its preferences.
        signUp()
        val first = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup().get()
        // the toggles stand in the layout before the settings are in: the section headers go once they are
        waitUntil { first.binding.veryableHeader.visibility == View.GONE && first.binding.pushVeryableToggle.visibility == View.VISIBLE }
        // Checks that the toggle shows the push-news label once loading ends.
        assertEquals(first.getString(R.string.notifications_settings_push_news), first.binding.pushVeryableToggle.text.toString())
        assertTrue(first.binding.pushVeryableToggle.isChecked)
        // Tapping the checked toggle should turn the push preference off on the server. The next
        // line polls the server API directly and does not trust the switch's state.
        first.binding.pushVeryableToggle.performClick()
        waitUntil { runBlocking { ApiRequest.notificationApi.getMessagePrefs(hashMapOf("userId" to UserRepo.userId, "userType" to "operator")).body()!!.isVryPushActive.not() } }

        // A second, separate activity has to read the preference back from the server, which shows
        // that the off state was stored and not only held in the first screen.
        val again = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup().get()
        waitUntil { again.binding.veryableHeader.visibility == View.GONE && again.binding.pushVeryableToggle.visibility == View.VISIBLE }
        assertFalse(again.binding.pushVeryableToggle.isChecked)
        // The email toggle was not touched, so it must still be on. This shows that the click
        // changed only the push preference.
        assertTrue(again.binding.emailVeryableToggle.isChecked)
    }

    /**
     * Added to the time-based number in logInToMainScreen, so two log-ins in the same test with
     * equal nanoTime remainders still get different emails and phones.
     */
    private var seq = 0

    /** Signs a user up through the server's own API (POST operators), as the web form does. */
    private fun signUpOnServer(email: String, phone: String) {
        // The JSON is built by string templating. email and phone come from generated digits, so
        // no escaping is applied.
        val json = """{"type":"REGULAR","firstName":"Ana","lastName":"Ruiz","email":"$email","phoneNumber":"$phone","zip":"75001","password":"Secret123!"}"""
        // The path is appended with no separator, so the base URL property must end with a slash.
        val request = Request.Builder().url(System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) + "operators")
            .post(json.toRequestBody("application/json".toMediaType())).build()
        // use closes the response, which frees the connection of this separate client. The call
        // blocks until the server answers, so the account exists before log-in starts.
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code) }
    }

    /** Runs the main looper until the app starts an activity of its own ([accept]: another); returns its intent. */
    private fun awaitStartedActivity(accept: (Intent) -> Boolean = { it.component != null }): Intent {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // the start's permission requests are passed over
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf(accept)?.let { return it }
            Thread.sleep(10)
        }
        // Reached only after ten seconds pass without an accepted intent.
        throw AssertionError("the app started no activity")
    }

    /** From the launcher: log in with the sign-up's password; returns the main screen the start opens. */
    private fun logInToMainScreen(): ActivityController<MainActivity> {
        // The remainder is below 100000 plus seq, so the phone suffix is 1000000 + n. For example,
        // n = 7 gives the phone 5581000007, with an email address built from the same number.
        val n = System.nanoTime() % 100000 + seq++
        val email = "main$n@example.com"
        signUpOnServer(email, "558" + (1000000 + n % 9000000))
        // Launch state is process-wide, so it is reset before the splash runs. Otherwise a launch
        // left from an earlier test would change where the start leads.
        LaunchManager.resetLaunchState()
        val app = RuntimeEnvironment.getApplication()
        // The splash is started with the package's launcher intent, as a tap on the app icon would
        // start it.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The splash is expected to start the log-in screen. It is built from the exact intent the
        // app fired, extras included.
        val login = Robolectric.buildActivity(LoginActivity::class.java, awaitStartedActivity()).setup().get()
        val binding = login.binding as ActivityLoginBinding
        binding.emailInput.setText(email)
        binding.passwordInput.setText("Secret123!")
        // Submits the credentials with the password the sign-up above registered.
        binding.actionButtonLayout.actionButton.performClick()
        val main = awaitStartedActivity()
        // Fails here if log-in leads anywhere other than the main screen.
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Returns the controller rather than the activity, so tests can deliver new intents or
        // drive the lifecycle to destroy.
        return Robolectric.buildActivity(MainActivity::class.java, main).setup()
    }

    /**
     * The fragment in the main content container. It is null before the first fragment is
     * committed, which is why the checks below use is and as?.
     */
    private fun MainActivity.content() = supportFragmentManager.findFragmentById(R.id.layout_content_container)

    @Test
    fun logInOpensTheMainScreenWithItsDrawerHeaderAndVaultButton() {
        // The dashboard is the first content after log-in, and the header must show the first and
        // last name sent at sign-up.
        val main = logInToMainScreen().get()
        waitUntil { main.content() is ProfileDashboardFragment }
        val header = main.binding.navView.getHeaderView(0)
        assertEquals("Ana Ruiz", header.findViewById<TextView>(R.id.operator_name).text.toString())
        assertEquals(main.getString(R.string.drawer_item_view_account), header.findViewById<com.quavora.veryable.utilities.reusable.button.VryActionButton>(R.id.view_account).actionButton.text.toString())
        assertTrue(main.binding.navView.menu.findItem(R.id.nav_link_logout).isVisible)
        assertEquals(View.VISIBLE, main.binding.vaultButton.visibility)
    }

    /** [below]'s top stands at or under [above]'s bottom, in the window, once laid out. */
    private fun assertBelow(above: View, below: View) {
        shadowOf(Looper.getMainLooper()).idle()
        val a = IntArray(2).also { above.getLocationInWindow(it) }
        val b = IntArray(2).also { below.getLocationInWindow(it) }
        assertTrue(above.height > 0 && b[1] >= a[1] + above.height)
    }

    @Test
    fun aDrawerItemOpensItsScreenWithoutTheDashboardsTabs() {
        val main = logInToMainScreen().get()
        waitUntil { main.content() is ProfileDashboardFragment }
        // The tabs must show on the dashboard before a drawer item can be checked to hide them.
        assertEquals(View.VISIBLE, main.binding.appBarLayout.tabs.visibility)
        // the dashboard's content stands below its tabs, not over them
        assertBelow(main.binding.appBarLayout.tabs, main.content()!!.requireView())
        // Calls the activity's drawer listener directly with the menu item, which stands for a tap
        // on that drawer row.
        main.onNavigationItemSelected(main.binding.navView.menu.findItem(R.id.nav_link_prereqs))
        // The progress bar going away marks the end of the prerequisites screen's load. Checking
        // the title and tabs earlier could read a half-built state.
        waitUntil { (main.content() as? PreReqsFragment)?.view?.findViewById<View>(R.id.progress_bar)?.visibility == View.GONE }
        assertEquals(main.getString(R.string.drawer_item_prereqs), main.supportActionBar!!.title)
        assertEquals(View.GONE, main.binding.appBarLayout.tabs.visibility)
        // Going back to the dashboard through the drawer must show the tabs again, so hiding them
        // is tied to the screen and not one-way.
        main.onNavigationItemSelected(main.binding.navView.menu.findItem(R.id.nav_link_dashboard))
        waitUntil { main.content() is ProfileDashboardFragment }
        assertEquals(View.VISIBLE, main.binding.appBarLayout.tabs.visibility)
    }

    @Test
    fun theSupportDeepLinkOpensTheSupportScreen() {
        val controller = logInToMainScreen()
        // newIntent delivers the deep link to the activity that is already running, as a link
        // opened while the app is in front would be delivered.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("veryable-seldevel://support/faqs")))
        waitUntil { controller.get().content() is SupportMenuFragment }
        // The drawer's checked row must follow the deep-linked screen as well.
        assertTrue(controller.get().binding.navView.menu.findItem(R.id.nav_link_support).isChecked)
    }

    @Test
    fun aDeepLinkThatStartsTheMainScreenKeepsItsScreen() {
        // the log-in's main screen goes first: its destroy leaves the start's screen at the dashboard
        logInToMainScreen().pause().stop().destroy()
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("veryable-seldevel://support/faqs"), app, MainActivity::class.java)).setup().get()
        // A single idle is enough here. The content is expected right after setup, with no network
        // wait.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.content() is SupportMenuFragment)
        // The static current screen must record the support screen, not the dashboard.
        assertEquals(unnamed.NavItem.SUPPORT, MainActivity.currentScreen)
        // the Dashboard lies under it
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.content() is ProfileDashboardFragment)
    }

    @Test
    fun contactUsFromTheDrawersSupportOpensTheSupportConversationAndDialsTheConfiguredNumber() {
        val main = logInToMainScreen().get()
        // Waits for both the support session and the app config (the expected support number) to
        // load. Both are read when the drawer screen opens.
        waitUntil { ZendeskSession.getInstance().user != null && AppConfig.config.localSupportPhoneNumber == "(555) 555-0147" }
        main.onNavigationItemSelected(main.binding.navView.menu.findItem(R.id.nav_link_support))
        waitUntil { main.content() is SupportMenuFragment }
        val list = main.findViewById<RecyclerView>(R.id.support_list)
        // The list is measured and laid out by hand so that the RecyclerView binds its rows.
        // Without this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // the start's permission requests are passed over
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        // The first row of the support list is expected to open the contact screen.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = awaitStartedActivity()
        assertEquals(ContactUsActivity::class.java.name, intent.component!!.className)
        val contactUs = Robolectric.buildActivity(ContactUsActivity::class.java, intent).setup().get()
        val options = contactUs.supportFragmentManager.findFragmentById(R.id.contact_us_content)!!.requireView()
        // The contact options must sit below the toolbar, not under it.
        assertBelow(contactUs.findViewById(R.id.toolbar), options)

        options.findViewById<View>(R.id.button_chat_support).performClick()
        // The chat button starts the messaging conversation activity, which is built from the
        // intent the app fired.
        val conversation = Robolectric.buildActivity(ConversationActivity::class.java, awaitStartedActivity()).setup().get()
        conversation.composer.setText("Where is my payout?")
        conversation.send.performClick()
        // One child means the sent message shows in the list. The next assertions also check that
        // it reached the stub chat server's record for this operator.
        waitUntil { conversation.messages.childCount == 1 }
        assertEquals("Where is my payout?", (conversation.messages.getChildAt(0) as TextView).text.toString())
        assertEquals("Where is my payout?", ChatRoutes.conversationOf(UserRepo.getOperatorId()).last()["text"])

        // The dial intent is implicit, so it is read from the contact screen's shadow directly.
        // awaitStartedActivity's default predicate would drop it.
        options.findViewById<View>(R.id.button_call_support).performClick()
        val dial = shadowOf(contactUs).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:(555) 555-0147", dial.data.toString())
    }

    @Test
    fun logOutEndsTheSessionAndTheNextStartShowsLogIn() {
        // Logging out through the drawer should clear the session and start the log-in screen.
        val main = logInToMainScreen().get()
        main.onNavigationItemSelected(main.binding.navView.menu.findItem(R.id.nav_link_logout))
        val loginIntent = awaitStartedActivity()
        assertEquals(LoginActivity::class.java.name, loginIntent.component!!.className)
        // log-in's Help dials the configured support line
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        (login.binding as ActivityLoginBinding).helpButton.performClick()
        // Passes a predicate because the dial intent has no component and the default filter would
        // skip it.
        assertEquals("tel:${AppConfig.config.localSupportPhoneNumber}", awaitStartedActivity { it.action == Intent.ACTION_DIAL }.data.toString())
        // A fresh start after log-out must lead to log-in again, which shows the session did not
        // survive.
        LaunchManager.resetLaunchState()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(LoginActivity::class.java.name, awaitStartedActivity().component!!.className)
    }

    @Test
    fun aPushedRouteShowsANotificationThatOpensItsScreen() {
        // Only the stored session matters here. The returned main screen is not used.
        logInToMainScreen()
        val app = RuntimeEnvironment.getApplication()
        // the push hands the route to the HUD service, which posts the drawer notification
        Robolectric.buildService(HUDNotificationService::class.java,
            Intent(app, HUDNotificationService::class.java).putExtra("data", Route.ProfileState())).create().startCommand(0, 1)
        // Notification posting may be asynchronous, so the test waits until any notification
        // appears. single then requires that exactly one was posted.
        waitUntil { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.profile_title), shadowOf(notification).contentTitle.toString())
        // savedIntent is the intent wrapped by the notification's PendingIntent, that is, what a
        // tap would start.
        val opened = shadowOf(notification.contentIntent).savedIntent
        val router = Robolectric.buildActivity(NotificationRouterActivity::class.java, opened).setup().get()
        // The profile route is expected to show an empty fragment under the profile title.
        waitUntil { router.supportFragmentManager.findFragmentById(R.id.content_view) is EmptyFragment }
        assertEquals(app.getString(R.string.profile_title), router.supportActionBar!!.title)
    }

    @Test
    fun aPushTappedOnAColdStartOpensItsRouteAndBackOpensTheMainScreen() {
        logInToMainScreen()
        // The reset makes the push arrive as if during a cold start. Per the comment below, the
        // route is parked until the splash starts it.
        LaunchManager.resetLaunchState()
        val app = RuntimeEnvironment.getApplication()
        // the push arrives while the app starts: its route is parked, then the start opens it
        Robolectric.buildService(HUDNotificationService::class.java,
            Intent(app, HUDNotificationService::class.java).putExtra("data", Route.ProfileState())).create().startCommand(0, 1)
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val opened = awaitStartedActivity()
        assertEquals(NotificationRouterActivity::class.java.name, opened.component!!.className)
        val router = Robolectric.buildActivity(NotificationRouterActivity::class.java, opened).setup().get()
        waitUntil { router.supportFragmentManager.findFragmentById(R.id.content_view) is EmptyFragment }
        // Back from a route opened on a cold start must lead to the main screen, since no main
        // screen was open beneath it.
        router.onBackPressed()
        assertEquals(MainActivity::class.java.name, awaitStartedActivity().component!!.className)
    }

    @Test
    fun aRouteIntentWithoutItsDataShowsTheErrorScreen() {
        val app = RuntimeEnvironment.getApplication()
        // An intent with no data extra must show the error view and no route.
        val router = Robolectric.buildActivity(NotificationRouterActivity::class.java, Intent(app, NotificationRouterActivity::class.java)).setup()
        assertEquals(View.VISIBLE, router.get().binding.errorView.visibility)
        // one more without data while the app starts is parked as no route
        LaunchManager.firstLaunch = true
        router.newIntent(Intent(app, NotificationRouterActivity::class.java))
        assertEquals(null, unnamed.RouteHolder.route)
    }

    /** Applies for a Vault account with the agreements of [group]; the account opens at once. */
    private fun openVaultAccount(group: String) = runBlocking {
        // Each agreement revision for the group is accepted with the current time. The cast fails
        // the test if the server call did not succeed.
        val agreements = (OnBoardingRepo.getVaultAgreements(group) as MSResponse.VSuccess).data
            .map { AgreementRevision(it.revisionId, Date()) }
        // The SSN is 100000000 plus a remainder below 800000000, so it is a nine-digit number for
        // each run. For example, a remainder of 5 gives 100000005.
        assertTrue(ApplicationRepo.submitApplication(SubmitApplicationRequestParam(
            ssn = (100000000 + System.nanoTime() % 800000000).toString(), firstName = "Ada", lastName = "Ruiz", dateOfBirth = "1990-04-12",
            address = Address("100 Main St", null, "Dallas", "TX", "75201"), userAgreements = agreements)) is MSResponse.VSuccess)
    }

    @Test
    fun aVaultAccountHolderWithoutTheNewBankPartnersAgreementsAcceptsThemAtTheStart() {
        signUp()
        // Applies under one agreement group. The start is then expected to ask for the other
        // partner's agreements.
        openVaultAccount("blueRidgeBankVaultApplication")
        LaunchManager.resetLaunchState()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val opened = awaitStartedActivity()
        // The start routes to the bank-partner agreement route instead of the main screen.
        assertTrue(opened.getParcelableExtra<Route>("data") is Route.BankPartnerState)
        val router = Robolectric.buildActivity(NotificationRouterActivity::class.java, opened).setup().get()
        // Elvis binds tighter than the comparison, so a missing container counts as zero buttons
        // and the wait goes on.
        waitUntil { router.findViewById<android.widget.LinearLayout>(R.id.container_agreement_buttons)?.childCount ?: 0 > 0 }
        router.findViewById<com.quavora.veryable.utilities.reusable.button.VryActionButton>(R.id.accept_button).actionButton.performClick()
        assertEquals(MainActivity::class.java.name, awaitStartedActivity().component!!.className)
        // After acceptance, the server must report that the agreements are no longer required.
        assertFalse(runBlocking { (OnBoardingRepo.getBankPartnerAgreements() as MSResponse.VSuccess).data.isRequired })
    }

    @Test
    fun aSuspendedOperatorSeesTheReasonOnTheSuspensionRouteAndTheBlockedDrawerItemsAreOff() {
        logInToMainScreen()
        // Sets the suspension through a stub-only endpoint with the operator id from the session
        // the log-in saved.
        val request = Request.Builder().url(System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) + "stub/operators/${UserRepo.operatorId}/suspension")
            .put("""{"reason":"Missed two ops","status":"Suspended"}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code) }
        // the next start reads the suspension with the operator
        LaunchManager.resetLaunchState()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val mainIntent = awaitStartedActivity()
        // The operator record refreshes asynchronously after the start, so the drawer is built
        // only once it reports the suspension.
        waitUntil { UserRepo.operator.isSuspended() }
        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        // The prerequisites item must be disabled for a suspended operator.
        assertFalse(main.binding.navView.menu.findItem(R.id.nav_link_prereqs).isEnabled)
        val router = Robolectric.buildActivity(NotificationRouterActivity::class.java,
            Intent(app, NotificationRouterActivity::class.java).putExtra("data", Route.SuspendedState())).setup().get()
        // The reason text must be the one stored on the server.
        waitUntil { router.findViewById<TextView>(R.id.suspended_reason_text)?.text?.toString() == "Missed two ops" }
    }

    @Test
    fun theClubRouteShowsTheHelpLandingWhoseButtonOpensTheHelpCenter() {
        logInToMainScreen()
        val app = RuntimeEnvironment.getApplication()
        val router = Robolectric.buildActivity(NotificationRouterActivity::class.java,
            Intent(app, NotificationRouterActivity::class.java).putExtra("data", Route.ClubState())).setup().get()
        // The club route must show the help landing below the toolbar, and its button must start
        // the help center activity.
        waitUntil { router.supportFragmentManager.findFragmentById(R.id.content_view) is HelpFragment }
        assertBelow(router.findViewById(R.id.toolbar), router.findViewById(R.id.content_view))
        router.findViewById<com.quavora.veryable.utilities.reusable.button.VryActionButton>(R.id.help_center_button).actionButton.performClick()
        assertEquals(HelpCenterActivity::class.java.name, awaitStartedActivity().component!!.className)
    }

    @Test
    fun aSuspensionPushBlocksTheDrawersItemsAndAReinstatementPushOpensThem() {
        val main = logInToMainScreen().get()
        val app = RuntimeEnvironment.getApplication()
        val prereqs = main.binding.navView.menu.findItem(R.id.nav_link_prereqs)
        // Confirms the item starts enabled, so the later change shows the push's effect.
        assertTrue(prereqs.isEnabled)
        // a OneSignal push as FCM delivers it: the RECEIVE broadcast to the app, the push's data under custom's "a"
        val push = { id: String, data: org.json.JSONObject -> app.sendOrderedBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.packageName)
            .putExtra("custom", org.json.JSONObject().put("i", id).put("a", data.put("notificationDeliveryId", id).put("signature", "sig-$id")).toString())
            .putExtra("title", "Account status").putExtra("alert", "Your account status changed"), null) }
        // WorkManager is one a process: started anew for this test's app (OneSignal's focus handling started it for an earlier test's app)
        val work = (app as androidx.work.Configuration.Provider).workManagerConfiguration
        // Replaces the process-wide WorkManager with one bound to this test's application, so push
        // work runs against the current app.
        androidx.work.impl.WorkManagerImpl.setDelegate(androidx.work.impl.WorkManagerImpl(app, work, androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(work.taskExecutor)))
        // A time-based id keeps this delivery apart from those of earlier tests.
        val id = "n-${System.nanoTime()}"
        push(id, org.json.JSONObject().put("routeTo", "suspended")
            .put("suspension", org.json.JSONObject().put("reason", "Missed two ops").put("status", "Suspended")))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Waits for three effects of one push: the drawer item is disabled, the stub server
        // recorded the delivery with its id and signature, and a notification is posted.
        waitUntil { !prereqs.isEnabled && MainRoutes.deliveries().any { it.startsWith("$id/sig-$id") } && posted.allNotifications.isNotEmpty() }
        val notification = posted.allNotifications.single()
        // Auto-cancel means a tap removes the notification.
        assertTrue(notification.flags and android.app.Notification.FLAG_AUTO_CANCEL != 0)
        assertEquals(app.getColor(R.color.blue_2), notification.color)
        // its tap opens OneSignal's activity, which (no opened handler) opens the app at its start; its swipe reaches one receiver
        val tap = shadowOf(notification.contentIntent).savedIntent
        // The tap intent must resolve to an activity, and the delete intent must reach exactly one
        // broadcast receiver.
        assertTrue(app.packageManager.resolveActivity(tap, 0) != null)
        assertEquals(1, app.packageManager.queryBroadcastReceivers(shadowOf(notification.deleteIntent).savedIntent, 0).size)
        // Starting the push library's opened activity with the tap intent should open the app at
        // its splash screen.
        Robolectric.buildActivity(com.onesignal.NotificationOpenedReceiver::class.java, tap).setup()
        assertEquals(SplashActivity::class.java.name, awaitStartedActivity().component!!.className)
        // A second delivery with its own id reinstates the operator, and the prerequisites item
        // must be enabled again.
        push("$id-r", org.json.JSONObject().put("routeTo", "reinstated"))
        waitUntil { prereqs.isEnabled }
    }

    @Test
    fun theVaultCardsDeepLinkOpensTheVaultOnItsCardsTabAfterTheDeviceCheck() {
        // view models take the application of the factory kept from an earlier test of this class
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
        // an operator whose Vault application was approved, on a device trusted earlier today
        signUp()
        openVaultAccount("transPecosBanksVaultApplication")
        val app = RuntimeEnvironment.getApplication()
        // Stores a device credential and a last-authentication time of now, which is meant to let
        // the device check pass without a prompt.
        app.getSharedPreferences("vrySharedPref", Context.MODE_PRIVATE).edit()
            .putString("deviceAuthCredential", "device-key").putLong("last_vault_auth_key", Date().time).apply()
        LaunchManager.resetLaunchState()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val controller = Robolectric.buildActivity(MainActivity::class.java, awaitStartedActivity()).setup()
        val main = controller.get()

        // The cards deep link is delivered to the running main screen.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("veryable-seldevel://vault/cards")))
        var authIntent: Intent? = null
        // Polls the activities the main screen started for a result until the invisible auth
        // activity appears. Any other entries popped along the way are dropped.
        waitUntil {
            shadowOf(main).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == VaultInvisibleAuthActivity::class.java.name }
                ?.let { authIntent = it }
            authIntent != null
        }
        val auth = Robolectric.buildActivity(VaultInvisibleAuthActivity::class.java, authIntent).setup().get()
        assertEquals(AuthResult.SUCCESS.ordinal, shadowOf(auth).resultCode)
        // Passes the auth activity's result back to the main screen by hand, as the framework
        // would on return.
        shadowOf(main).receiveResult(authIntent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)

        waitUntil { main.content() is VaultMainFragment }
        val vault = main.content() as VaultMainFragment
        // The cards child fragment must be shown, not just added, which selects the cards tab.
        waitUntil { vault.childFragmentManager.findFragmentByTag(CardsFragment::class.java.name)?.isHidden == false }
    }

    @Test
    fun theFeedListsTheNotificationsMarksThemReadAndOpensARowsRoute() {
        val main = logInToMainScreen().get()
        // Sends two notifications, first one with a profile route and then one with a route this
        // test treats as unknown.
        MainRoutes.send(UserRepo.operatorId, "Your profile", "Add your skills", mapOf("routeTo" to "profile"))
        MainRoutes.send(UserRepo.operatorId, "News", "Nothing to open", mapOf("routeTo" to "nowhere"))
        val badge = main.binding.navView.menu.findItem(R.id.nav_link_notifications).actionView!!.findViewById<TextView>(R.id.text_circle)
        // The badge is refreshed on demand, so the header is refreshed before the count of two is
        // awaited.
        main.refreshNavHeader()
        waitUntil { badge.visibility == View.VISIBLE && badge.text == "2" }

        main.onNavigationItemSelected(main.binding.navView.menu.findItem(R.id.nav_link_notifications))
        waitUntil { (main.content() as? NotificationFeedFragment)?.binding?.notificationList?.adapter is NotificationFeedAdapter }
        val feed = main.content() as NotificationFeedFragment
        val list = feed.binding.notificationList
        // one date header, then the notifications newest first
        waitUntil { list.childCount == 3 }
        assertEquals(listOf("News", "Your profile"),
            (1..2).map { DataBindingUtil.getBinding<NotificationItemBinding>(list.getChildAt(it))!!.titleText.text.toString() })

        // "read all" marks them read on the server: the badge goes
        feed.onOptionsItemSelected(RoboMenuItem(R.id.read_all))
        // Waits for the server to report no unread feeds. The refreshed badge must then hide.
        waitUntil { runBlocking { !ApiRequest.notificationApi.hasUnreadNotifications(UserRepo.operatorId).body()!!.hasUnreadMessageFeeds } }
        main.refreshNavHeader()
        waitUntil { badge.visibility == View.GONE }

        // a row with a route opens the notification router on it
        DataBindingUtil.getBinding<NotificationItemBinding>(list.getChildAt(2))!!.container.performClick()
        val router = awaitStartedActivity()
        assertEquals(NotificationRouterActivity::class.java.name, router.component!!.className)
        assertTrue(router.getParcelableExtra<Route>("data") is Route.ProfileState)
    }

    @Test
    fun aChatPushConnectsTheOperatorsChatUserBeforeItIsHandled() {
        signUp()
        // Disconnects any chat user left from earlier tests, so the push handler has to connect
        // one itself.
        StreamChatClient.instance().disconnect().enqueue()
        waitUntil { StreamChatClient.instance().currentUser == null }
        val service = Robolectric.buildService(VryFirebaseMessagingService::class.java).create().get()
        // Builds the push from a bundle with the chat sender, a new-message type and a channel id,
        // as a chat push is delivered.
        val push = RemoteMessage(Bundle().apply {
            putString("sender", "stream.chat")
            putString("type", "message.new")
            putString("cid", "OP:op-1")
        })
        service.onMessageReceived(push)
        // The chat user must become the one matching the operator stored by signUp.
        waitUntil { StreamChatClient.instance().currentUser?.id == UserRepo.streamId }
    }
}
