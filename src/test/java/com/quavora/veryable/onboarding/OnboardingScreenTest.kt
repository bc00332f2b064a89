/*
 * Drives the onboarding screens under Robolectric against a stub HTTP server, with real
 * activities, fragments and views. Most tests first sign up a new operator through the API and
 * store that session in the global UserRepo session, so every later repository call runs as that
 * operator. Each test clicks views and pumps the main looper, then checks both what the screen
 * shows and what the server now holds: prerequisites, tax form, bank partner agreements. Polling
 * helpers wait for async work, each with a ten-second deadline. An After hook waits out in-flight
 * OkHttp calls so a late response cannot reach the next test's session.
 */
package com.quavora.veryable.onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.onboarding.AgreementRevision
import com.quavora.veryable.models.onboarding.Prereqs
import com.quavora.veryable.models.vault.application.Address
import com.quavora.veryable.models.vault.application.param.SubmitApplicationRequestParam
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.bgcheck.BgCheckRepo
import com.quavora.veryable.repositories.bgcheck.helper.BgCheckParam
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.CreateUser
import com.quavora.veryable.repositories.vault.application.ApplicationRepo
import com.quavora.veryable.repositories.verify.AuthRepo
import com.quavora.veryable.features.prereqs.drugscreen.DrugScreenActivity
import com.quavora.veryable.features.onboarding.OnBoardingActivity
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import com.quavora.veryable.utilities.reusable.prereqs.VryPreReqsView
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
import stubs.server.OnboardingRoutes
import stubs.server.StartRoutes
import stubs.server.StubServer
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import unnamed.BottomSheetFragment
import unnamed.OnBoardingConfidentialFragment
import unnamed.OnBoardingBufferFragment
import unnamed.ActionFragment
import com.quavora.veryable.ops.OpsTest
import com.quavora.veryable.repositories.schedule.ScheduleRepo
import com.quavora.veryable.repositories.schedule.helper.ClockEventParam
import com.quavora.veryable.repositories.schedule.helper.ClockEventType
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.features.splash.SplashActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import unnamed.LaunchManager
import unnamed.PaymentAdapter
import unnamed.PayoutsDashboardFragment
import unnamed.ProfileDashboardFragment
import unnamed.OnBoardingSkillsFragment
import com.quavora.veryable.features.skills.ManageSkillsActivity
import com.quavora.veryable.repositories.skill.SkillRepo
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.slider.Slider
import androidx.recyclerview.widget.RecyclerView
import unnamed.CallbackFragmentTwo
import android.app.NotificationManager
import com.quavora.veryable.utilities.notification.HUDNotificationService
import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity
import unnamed.BgCheckStatusFragment
import unnamed.BgCheckAcknowledgeFragment
import com.quavora.veryable.models.bgcheck.BackgroundCheckStatus
import org.robolectric.shadows.ShadowDialog
import unnamed.AgreementFragment
import unnamed.NoConsentDialogFragment
import unnamed.Route
import unnamed.EmergencyContactListFragment
import unnamed.OnBoardingMiddleInitialFragment
import com.quavora.veryable.features.emergencycontacts.EmergencyContactActivity
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown
import unnamed.OnboardingFragment
import com.quavora.veryable.models.taxform.TaxFormStatus
import unnamed.OnBoardingRatingFragment
import unnamed.OnboardingViewModel
import unnamed.PreReqsFragment
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

/** The onboarding screens (they inflate through data binding): the SSN step, the prerequisites screen and rows, the drug screen, the onboarding sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class OnboardingScreenTest {

    companion object {
        /**
         * Counter mixed with the clock in signUp so that each sign-up in one JVM gets its own
         * phone number, name and email.
         */
        private val seq = AtomicInteger()

        @BeforeClass
        @JvmStatic
        fun server() {
            // The stub server starts only when no base URL is set yet, so a URL given from outside
            // is kept. Port 0 lets the server pick any free port, and its URL becomes the property
            // that ApiRetrofit reads.
            if (System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) == null) {
                System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, StubServer().start(0).url())
            }
        }
    }

    /**
     * Order matters here. The one-time passcode must be sent first, because the create request
     * carries the code the stub reports as sent to that phone. The session id comes from the first
     * response header whose value contains the platform.sid marker, and `first` fails the test if
     * there is none. Setting the session state and saving the returned operator makes this
     * operator the one every later repository call acts for.
     */
    private fun signUp() = runBlocking {
        // For example, with seq at 1 and nanoTime % 100000 at 4321, n is 4322. The suffix is then
        // 1000000 + 4322 = 1004322. Because n % 9000000 stays below 9000000, the suffix always has
        // seven digits and the phone number always has ten.
        val n = seq.incrementAndGet() + System.nanoTime() % 100000
        val phone = "556" + (1000000 + n % 9000000)
        assertTrue(AuthRepo.sendOneTimePasscode(phone) is MSResponse.VSuccess)
        val user = CreateUser.PasswordUser(
            "Grace", "Screen$n", "grace.screen$n@example.com", phone, "75201", "secret-password-1", "friend",
            StartRoutes.codeSentTo(phone)
        )
        val response = ApiRequest.getUserApi().createOperator(user)
        assertTrue(response.isSuccessful)
        UserRepo.session.state = 1
        UserRepo.session.sessionId = response.headers().first { it.second.contains("platform.sid") }.second
        UserRepo.session.saveOperator(response.body()!!)
    }

    /**
     * The cast to VSuccess means any error response fails the calling test with a
     * ClassCastException rather than returning partial data.
     */
    private fun prereqs(): Prereqs = runBlocking { (OnBoardingRepo.getPreReqs() as MSResponse.VSuccess).data }

    private fun row(view: View, id: Int) = view.findViewById<View>(id)

    /**
     * Reads the TextView's text as a String. A missing id fails with a NullPointerException.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** No call of a test is left out: its answer would land in the next test (the start's operator update saved its operator over the next one's session). */
    @org.junit.After
    fun noCallOut() {
        // This is the dispatcher of the same OkHttp client that the app's Retrofit calls go
        // through, so its running count covers every request the app made.
        val calls = (ApiRetrofit.retrofit().callFactory() as OkHttpClient).dispatcher
        // The count is taken both before and after idling the main looper. A callback that fires
        // on idle and starts a new call is therefore caught by the second count. waitUntil fails
        // the test if calls are still running after ten seconds.
        waitUntil { val quiet = calls.runningCallsCount() == 0; shadowOf(Looper.getMainLooper()).idle(); quiet && calls.runningCallsCount() == 0 }
    }

    @Test
    fun prerequisiteRowsUnlockOnceTheCheckClearsAndTheVaultApplicationIsIn() = runBlocking {
        signUp()
        // A bare AppCompatActivity hosts the view, so only VryPreReqsView's own binding logic is
        // under test.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val reqs = VryPreReqsView(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(reqs)

        // For an operator who has just signed up, the background check row shows "not started",
        // and the tax and unit application rows show their lock.
        reqs.bindPrereqs(prereqs(), null)
        val bgCheck = row(reqs, R.id.view_bg_check)
        assertEquals("Background check", text(bgCheck, R.id.header_text))
        assertEquals(activity.getString(R.string.profile_background_check_reqs_display_not_started), text(bgCheck, R.id.sub_header_text))
        assertEquals(View.VISIBLE, row(reqs, R.id.view_tax).findViewById<View>(R.id.image_lock).visibility)
        assertEquals(View.VISIBLE, row(reqs, R.id.view_unit_application).findViewById<View>(R.id.image_lock).visibility)

        // the check cleared and the Vault application approved: both later rows open
        val agreements = (OnBoardingRepo.getVaultAgreements("blueRidgeBankVaultApplication") as MSResponse.VSuccess).data
            .map { AgreementRevision(it.revisionId, Date()) }
        // The Vault application accepts every current agreement revision, each stamped with the
        // present time. The SSN is 100000000 plus a remainder below 800000000, so it always has
        // nine digits and changes between runs.
        assertTrue(ApplicationRepo.submitApplication(SubmitApplicationRequestParam(
            ssn = (100000000 + System.nanoTime() % 800000000).toString(), firstName = "Grace",
            lastName = UserRepo.operator.lastName, dateOfBirth = "1990-04-12",
            address = Address("100 Main St", null, "Dallas", "TX", "75201"), userAgreements = agreements)) is MSResponse.VSuccess)
        // The authorization LiveData is observed forever so that it stays active. The loop then
        // pumps the main looper until a value arrives. Only after that is the check started.
        val auth = BgCheckRepo.storeBgCheckAuth("Grace")
        auth.observeForever { }
        while (auth.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(BgCheckRepo.startBackgroundCheck(BgCheckParam("Grace", UserRepo.operator.lastName, true, "", "75201", "04/12/1990", "123456789")) is MSResponse.VSuccess)
        // The stub route completes the operator's check with a "clear" result and returns true
        // when it did.
        assertTrue(OnboardingRoutes.finishBackgroundCheck(UserRepo.operatorId, "clear"))
        // Binding again with freshly fetched prerequisites, then idling, lets the rows apply the
        // new statuses before the lock visibilities are read.
        reqs.bindPrereqs(prereqs(), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.tax_form_reqs_display_not_started), text(row(reqs, R.id.view_tax), R.id.sub_header_text))
        assertEquals(View.INVISIBLE, row(reqs, R.id.view_tax).findViewById<View>(R.id.image_lock).visibility)
        assertEquals(View.INVISIBLE, row(reqs, R.id.view_unit_application).findViewById<View>(R.id.image_lock).visibility)
    }

    /** Runs the main looper until the app starts an activity; returns its intent. */
    private fun awaitStartedActivity(): Intent {
        // Polls for up to ten seconds. nextStartedActivity removes the intent it returns from the
        // shadow's queue, so each call yields the next activity started, not the same one again.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the app started no activity")
    }

    /**
     * A new operator with one op day paid out opens the app from the launcher; the dashboard's
     * Payouts tab offers the onboarding in its banner: the onboarding it starts.
     */
    /** The app opened from the launcher with the operator's session: the main screen's dashboard. */
    private fun dashboardFromTheLauncher(): ProfileDashboardFragment {
        // Resetting the launch state makes the splash screen run as a cold start.
        LaunchManager.resetLaunchState()
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent for the app's own package is the same one the home screen would
        // send.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var intent = awaitStartedActivity()
        // Follows the chain of activities the app starts, building each with its own intent, until
        // one targets MainActivity. Each hop fails after ten seconds if nothing is started.
        while (intent.component!!.className != MainActivity::class.java.name) {
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup()
            intent = awaitStartedActivity()
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The dashboard fragment is placed in the content container asynchronously, so the test
        // waits for it before casting.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.layout_content_container) is ProfileDashboardFragment }
        return main.supportFragmentManager.findFragmentById(R.id.layout_content_container) as ProfileDashboardFragment
    }

    /** The sheet's button: it answers under its request; the activity the answer starts. */
    private fun answer(sheet: BottomSheetFragment): Intent {
        // The sheet gets its view only after its show transaction runs on the looper, so the
        // button is looked up once the view exists.
        waitUntil { sheet.isAdded && sheet.view != null }
        sheet.requireView().findViewById<VryActionButton>(R.id.next_button).actionButton.performClick()
        var started = awaitStartedActivity()
        // Intents without a component are skipped, so the result is always an explicit activity
        // start.
        while (started.component == null) started = awaitStartedActivity()
        return started
    }

    @Test
    fun theDashboardsOnboardingSheetsOpenTheOnboardingAndTheOpsTutorial() {
        signUp()
        val dashboard = dashboardFromTheLauncher()
        // a new operator is welcomed: "Start my prerequisites" opens the onboarding
        waitUntil { dashboard.welcomeOnboarding.isAdded && dashboard.welcomeOnboarding.view != null }
        // Confirms that the welcome sheet's button carries the prerequisites label before it is
        // pressed.
        assertEquals("Start my prerequisites", dashboard.welcomeOnboarding.requireView().findViewById<VryActionButton>(R.id.next_button).actionButton.text.toString())
        assertEquals(OnBoardingActivity::class.java.name, answer(dashboard.welcomeOnboarding).component!!.className)
        // the profile sheet's button opens it too; the intro sheet's opens the ops tutorial, marked done at its end
        dashboard.completeProfileOnboarding.show(dashboard.childFragmentManager, "completeProfileOnboarding")
        assertEquals(OnBoardingActivity::class.java.name, answer(dashboard.completeProfileOnboarding).component!!.className)
        dashboard.makeYourWayOnboarding.show(dashboard.childFragmentManager, "makeYourWayOnboarding")
        // The intro sheet's answer starts the carousel activity, which is why its extras are read
        // from the returned intent.
        val tutorial = answer(dashboard.makeYourWayOnboarding)
        assertEquals(com.quavora.veryable.features.carousel.CarouselViewActivity::class.java.name, tutorial.component!!.className)
        // The tutorial arrives as five carousel pages, and markDone tells the carousel to record
        // it as done at its end.
        assertEquals(5, tutorial.getParcelableExtra<com.quavora.veryable.models.carousel.CarouselData>("carouselData")!!.carousels.size)
        assertTrue(tutorial.getBooleanExtra("markDone", false))
    }

    /**
     * Builds an operator with one finished op day using OpsTest: a bid accepted on the "Line
     * Assembly" op, then a clock-in and clock-out with the stub's codes. It then opens the app
     * from the launcher, presses the banner at the top of the Payouts tab, and builds the
     * OnBoardingActivity that the banner starts.
     */
    private fun onboardingFromThePayoutsBanner(): OnBoardingActivity = runBlocking {
        OpsTest.signUp()
        val op = OpsTest.dashboard().first { it.title == "Line Assembly" }
        assertTrue(OpsTest.bid(op, op.opPay).first.value!!.bid!!.isAccepted)
        // `single` requires exactly one scheduled op day after the one accepted bid.
        val day = (ScheduleRepo.getActiveSchedule() as MSResponse.VSuccess).data!!.single()
        // The codes come from a stub-only path through a separate plain OkHttpClient, outside the
        // app's API and session. `use` closes the response after its body is parsed.
        val codes = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) + "stub/business/op-days/${day.id}/codes").build()).execute().use { JSONObject(it.body!!.string()) }
        // Clocking in and then out with the two codes marks the day as worked, which is what the
        // dashboard needs to show the payout banner.
        assertTrue(ScheduleRepo.sendClockEvent(day.id, ClockEventParam(ClockEventType.CLOCK_IN, codes.getString("checkInCode"))) is MSResponse.VSuccess)
        assertTrue(ScheduleRepo.sendClockEvent(day.id, ClockEventParam(ClockEventType.CLOCK_OUT, codes.getString("checkOutCode"))) is MSResponse.VSuccess)

        val dashboard = dashboardFromTheLauncher()
        waitUntil { dashboard.childFragmentManager.fragments.any { it is PayoutsDashboardFragment && it.view != null } }
        val payouts = dashboard.childFragmentManager.fragments.first { it is PayoutsDashboardFragment } as PayoutsDashboardFragment
        val list = payouts.binding.payoutList
        // The banner holder sits at adapter position 0 once the payouts list has loaded.
        waitUntil { list.findViewHolderForAdapterPosition(0) is PaymentAdapter.BannerHolder }
        (list.findViewHolderForAdapterPosition(0) as PaymentAdapter.BannerHolder).binding.buttonOrder.actionButton.performClick()
        val onboarding = awaitStartedActivity()
        assertEquals(OnBoardingActivity::class.java.name, onboarding.component!!.className)
        Robolectric.buildActivity(OnBoardingActivity::class.java, onboarding).setup().get()
    }

    /**
     * Looks up a check box by its visible label. `single` fails the test if the label matches no
     * view or more than one.
     */
    private fun checkBox(activity: AppCompatActivity, text: Int): android.widget.CheckBox {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT)
        return found.single() as android.widget.CheckBox
    }

    /**
     * The condition is checked before every sleep. The loop tests the condition before the
     * deadline, so it is evaluated once more after time runs out, and `met` keeps that last
     * result. A condition that turns true right at the deadline therefore still passes.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        var met = false
        while (!condition().also { met = it } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(met)
    }

    /**
     * commitNow attaches the fragment synchronously. The idle call then runs the work it posted,
     * such as starting its data loads.
     */
    private fun host(fragment: androidx.fragment.app.Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** A push of [route] posted by the app's notification service, opened: the router it starts. */
    private fun pushed(route: Route): NotificationRouterActivity {
        // The launch state is set before the service posts and reset before the router is built.
        // The router is therefore created from the reset state, as when a notification is opened.
        LaunchManager.openMainActivity(false)
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The route travels in the "data" extra. startCommand(0, 1) delivers it with no flags and
        // start id 1.
        Robolectric.buildService(HUDNotificationService::class.java,
            Intent(app, HUDNotificationService::class.java).putExtra("data", route)).create().startCommand(0, 1)
        waitUntil { notifications.allNotifications.isNotEmpty() }
        // The content intent of the newest notification is a PendingIntent. savedIntent is the
        // Intent it wraps, and the router activity is built from it directly.
        val opened = shadowOf(notifications.allNotifications.last().contentIntent).savedIntent
        LaunchManager.resetLaunchState()
        return Robolectric.buildActivity(NotificationRouterActivity::class.java, opened).setup().get()
    }

    @Test
    fun aPushedBackgroundRouteShowsTheStatusOfTheCheckStarted() = runBlocking {
        signUp()
        val auth = BgCheckRepo.storeBgCheckAuth("Grace")
        auth.observeForever { }
        while (auth.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(BgCheckRepo.startBackgroundCheck(BgCheckParam("Grace", UserRepo.operator.lastName, true, "", "75201", "04/12/1990", "123456789")) is MSResponse.VSuccess)
        // The BackgroundState route makes the router show the background check status in its
        // content view.
        val router = pushed(Route.BackgroundState())
        waitUntil { router.supportFragmentManager.findFragmentById(R.id.content_view) is BgCheckStatusFragment }
        val status = router.findViewById<TextView>(R.id.status_title_text)
        // the binding shows the error title until the fetched check is in
        waitUntil { status.text.toString() == router.getString(R.string.status_pending) }
        assertEquals(router.getString(R.string.profile_background_check_message_pending), router.findViewById<TextView>(R.id.status_message_text).text.toString())
        // the bottom panel belongs to the onboarding only
        assertEquals(View.GONE, router.findViewById<View>(R.id.bottom_panel).visibility)
    }

    @Test
    fun aPushedBankPartnerRouteListsTheAgreementsAndAcceptsThem() = runBlocking {
        signUp()
        // a Vault account holder of the old bank partner: the new partner's agreements are required
        ApplicationRepo.submitApplication(SubmitApplicationRequestParam(
            ssn = (100000000 + System.nanoTime() % 800000000).toString(), firstName = "Grace", lastName = UserRepo.operator.lastName,
            dateOfBirth = "1990-04-12", address = Address("100 Main St", null, "Dallas", "TX", "75201"),
            userAgreements = (OnBoardingRepo.getVaultAgreements("blueRidgeBankVaultApplication") as MSResponse.VSuccess).data.map { AgreementRevision(it.revisionId, Date()) }))
        // The precondition for this test: once an application is in with the earlier partner's
        // agreements, the repository reports the bank partner agreements as required.
        assertTrue((OnBoardingRepo.getBankPartnerAgreements() as MSResponse.VSuccess).data.isRequired)
        // The route carries the new partner's name, which the agreement screen uses in its title.
        val router = pushed(Route.BankPartnerState("Trans Pecos Banks", 0))
        waitUntil { router.supportFragmentManager.findFragmentById(R.id.content_view) is AgreementFragment }
        val buttons = router.findViewById<android.widget.LinearLayout>(R.id.container_agreement_buttons)
        waitUntil { buttons.childCount > 0 }
        val names = (OnBoardingRepo.getVaultAgreements("transPecosBanksVaultApplication") as MSResponse.VSuccess).data.map { it.name }
        // There is one button per agreement, in the same order and with the same names as the
        // Vault agreements the repository returns for the new partner.
        assertEquals(names, (0 until buttons.childCount).map { (buttons.getChildAt(it) as VryActionButton).actionButton.text.toString() })
        assertEquals("Agreements of Trans Pecos Banks", router.findViewById<TextView>(R.id.title_text).text.toString())
        router.findViewById<VryActionButton>(R.id.accept_button).actionButton.performClick()
        // Accepting finishes the router, and afterwards the server no longer requires the
        // agreements.
        waitUntil { router.isFinishing }
        assertFalse((OnBoardingRepo.getBankPartnerAgreements() as MSResponse.VSuccess).data.isRequired)
    }

    @Test
    fun declinedBankPartnerAgreementsStayRequired() = runBlocking {
        signUp()
        // a Vault account holder of the old bank partner: the new partner's agreements are required
        ApplicationRepo.submitApplication(SubmitApplicationRequestParam(
            ssn = (100000000 + System.nanoTime() % 800000000).toString(), firstName = "Grace", lastName = UserRepo.operator.lastName,
            dateOfBirth = "1990-04-12", address = Address("100 Main St", null, "Dallas", "TX", "75201"),
            userAgreements = (OnBoardingRepo.getVaultAgreements("blueRidgeBankVaultApplication") as MSResponse.VSuccess).data.map { AgreementRevision(it.revisionId, Date()) }))
        val router = pushed(Route.BankPartnerState("Trans Pecos Banks", 0))
        waitUntil { router.supportFragmentManager.findFragmentById(R.id.content_view) is AgreementFragment }
        // Declining does not leave the screen. It opens the no-consent dialog, tagged "noConsent",
        // which shows once the looper is idled.
        router.findViewById<VryActionButton>(R.id.decline_button).actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = router.supportFragmentManager.findFragmentByTag("noConsent") as NoConsentDialogFragment
        // The suspend choice closes the dialog and finishes the router without accepting, so the
        // agreements stay required.
        sheet.binding.suspendButton.actionButton.performClick()
        waitUntil { router.isFinishing }
        assertFalse(sheet.isAdded)
        assertTrue((OnBoardingRepo.getBankPartnerAgreements() as MSResponse.VSuccess).data.isRequired)
    }

    @Test
    fun thePrerequisitesScreenShowsTheOperatorsRequirements() {
        signUp()
        // newInstance with no arguments gives the non-onboarding layout: the disclaimer is shown
        // and the button panel is hidden.
        val activity = host(PreReqsFragment.newInstance())
        val reqs = activity.findViewById<View>(R.id.reqs_view)
        // The progress bar hides once the prerequisites have loaded, and only then do the rows
        // hold real statuses.
        waitUntil { activity.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        val bgCheck = row(reqs, R.id.view_bg_check)
        assertEquals("Background check", text(bgCheck, R.id.header_text))
        assertEquals("Not started", text(bgCheck, R.id.sub_header_text))
        assertEquals("Not started", text(row(reqs, R.id.view_unit_application), R.id.sub_header_text))
        assertEquals(View.VISIBLE, row(reqs, R.id.view_tax).findViewById<View>(R.id.image_lock).visibility)
        // the drawer's mode: the disclaimer under the rows, in the content's scroll; no onboarding buttons
        val disclaimer = activity.findViewById<View>(R.id.vault_disclaimer)
        assertEquals(View.VISIBLE, disclaimer.visibility)
        // A nonzero height, with the disclaimer's top at or below the rows' bottom, shows that the
        // disclaimer is laid out under the rows. The rows' grandparent being content_layout places
        // them inside the scrolling content.
        assertTrue(reqs.height > 0 && disclaimer.top >= reqs.bottom && reqs.parent.parent === activity.findViewById(R.id.content_layout))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.button_panel).visibility)
    }

    @Test
    fun theLastOnboardingStepOfPrerequisitesEndsWithDone() {
        signUp()
        // As the last buffer step, the panel shows Done in place of Next. Pressing it finishes the
        // hosting activity synchronously.
        val activity = host(PreReqsFragment.newInstance(isBuffer = true, isLastBuffer = true))
        waitUntil { activity.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        val panel = activity.findViewById<VryOnBoardingBottomPanel>(R.id.button_panel)
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals(View.VISIBLE, panel.doneButton.visibility)
        assertEquals(View.GONE, panel.nextButton.visibility)
        panel.doneButton.actionButton.performClick()
        assertTrue(activity.isFinishing)
    }

    /** The SSN step's birth date as a user enters it: the field opens the date picker, whose text entry takes the date. */
    private fun pickBirthDate(activity: AppCompatActivity, date: String) {
        // Clicking the field shows the date picker from the step fragment's child fragment
        // manager, under the tag "tagDatePicker". `single` requires exactly one
        // OnBoardingConfidentialFragment in the activity.
        activity.findViewById<TextInputLayout>(R.id.dob_field).editText!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val step = activity.supportFragmentManager.fragments.single { it is OnBoardingConfidentialFragment }
        val picker = (step.childFragmentManager.findFragmentByTag("tagDatePicker") as androidx.fragment.app.DialogFragment).requireDialog()
        // The header toggle switches the picker to text entry, so the date can be typed rather
        // than tapped on a calendar.
        picker.findViewById<View>(R.id.mtrl_picker_header_toggle).performClick()
        picker.findViewById<TextInputLayout>(R.id.mtrl_picker_text_input_date).editText!!.setText(date)
        picker.findViewById<View>(R.id.confirm_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSsnStepKeepsNineDigitsAndGoesOnOnlyForAnAdult() {
        signUp()
        val activity = host(OnBoardingConfidentialFragment())
        // The view model is scoped to the host activity, so the test reads the same instance that
        // the fragment writes to.
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java]
        val panel = activity.findViewById<VryOnBoardingBottomPanel>(R.id.bottom_panel)
        val next = panel.nextButton.actionButton
        // a step's panel: Back, Next and Finish later; the last steps' buttons only where they are set up
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
            listOf(panel.backButton, panel.nextButton, panel.finishLaterButton, panel.doneButton, panel.completeProfileButton).map { it.visibility })
        val ssn = activity.findViewById<TextInputLayout>(R.id.ssn_field).editText!!
        // Ten digits entered with dashes are kept as the first nine digits only. The same nine
        // digits reach the view model's dobLiveData.
        ssn.setText("123-45-67890")
        assertEquals("123456789", ssn.text.toString())
        assertEquals("123456789", viewModel.dobLiveData.value)

        // no birth date yet, then a minor's, then an adult's: Next opens for the adult only
        assertFalse(next.isEnabled)
        // A minor's date is written into the field but leaves Next disabled. Only the adult's date
        // enables it.
        pickBirthDate(activity, "06/01/2015")
        assertEquals("06/01/2015", activity.findViewById<TextInputLayout>(R.id.dob_field).editText!!.text.toString())
        assertFalse(next.isEnabled)
        pickBirthDate(activity, "04/12/1990")
        assertTrue(next.isEnabled)
        // the date of birth the background check sends
        assertEquals("04/12/1990", viewModel.idLiveData.value)
        // Clearing dobLiveData disables Next again, so Next depends on that value as well as the
        // date.
        viewModel.dobLiveData.value = ""
        assertFalse(next.isEnabled)
    }

    @Test
    fun theDrugScreenOffersAnEmailToSupport() {
        val activity = Robolectric.buildActivity(DrugScreenActivity::class.java).setup().get()
        assertEquals("Some businesses ask for a drug screen before you work their ops. E-mail us and we will tell you how to take one.",
            activity.findViewById<TextView>(R.id.description).text.toString())
        val email = activity.findViewById<VryActionButton>(R.id.email_button)
        // under the toolbar, the text, then the button
        assertTrue(activity.findViewById<View>(R.id.description).top >= activity.findViewById<View>(R.id.toolbar).bottom && email.top >= activity.findViewById<View>(R.id.description).bottom)
        assertEquals("Email us", email.actionButton.text.toString())
        email.actionButton.performClick()
        // The shadow's next started activity is the one the email button fired.
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        // This is a SENDTO intent with a bare mailto URI and the support subject as an extra.
        assertEquals("mailto:", sent.data.toString())
        assertEquals(activity.getString(R.string.profile_drug_screen_email_subject), sent.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun theOnboardingSheetShowsItsTextsAndAnswersWithItsRequest() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val answers = mutableListOf<String>()
        // The listener records the request key that the sheet answers under. The key must match
        // the one passed when the sheet is created.
        activity.supportFragmentManager.setFragmentResultListener("quizOnboarding", activity) { key, _ -> answers.add(key) }
        // A null caption hides the caption text. "quizOnboarding" is the request key that the
        // answer is delivered under.
        val sheet = BottomSheetFragment.BundleFactory.newInstance(
            "Welcome", "Learn how ops work", R.drawable.ic_info_outline, null, "Start", true, "quizOnboarding"
        )
        sheet.show(activity.supportFragmentManager, "sheet")
        shadowOf(Looper.getMainLooper()).idle()

        val view = sheet.requireView()
        assertEquals("Welcome", view.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals("Learn how ops work", view.findViewById<TextView>(R.id.description_text).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.caption_text).visibility)
        view.findViewById<VryActionButton>(R.id.next_button).actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // One click yields exactly one answer, under the sheet's request key, and the sheet then
        // dismisses itself.
        assertEquals(listOf("quizOnboarding"), answers)
        assertFalse(sheet.isAdded)
    }

    /** The identity steps of an onboarding session: the legal name, the middle initial, the address, the SSN. */
    private fun identitySteps(activity: OnBoardingActivity) {
        // The step is looked up again at each use, because each Next replaces the fragment in the
        // container.
        val step = { activity.supportFragmentManager.findFragmentById(R.id.onboarding_container) }
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java]

        // the legal name: Next opens once the names are written as names and confirmed
        waitUntil { step() is ActionFragment }
        val next = activity.findViewById<VryOnBoardingBottomPanel>(R.id.bottom_panel).nextButton.actionButton
        activity.findViewById<TextInputLayout>(R.id.edittext_firstname).editText!!.setText("Grace")
        // A lowercase last name, even with both boxes checked, keeps Next disabled. The
        // capitalized name enables it.
        activity.findViewById<TextInputLayout>(R.id.edittext_lastname).editText!!.setText("hopper")
        checkBox(activity, R.string.no_middle_name).isChecked = true
        checkBox(activity, R.string.legal_name_confirm).isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(next.isEnabled)
        activity.findViewById<TextInputLayout>(R.id.edittext_lastname).editText!!.setText("Hopper")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(next.isEnabled)
        next.performClick()

        // the middle initial: Next opens once an initial is written (or none is declared)
        waitUntil { step() is OnBoardingMiddleInitialFragment }
        val initialNext = activity.findViewById<VryOnBoardingBottomPanel>(R.id.bottom_panel).nextButton.actionButton
        assertFalse(initialNext.isEnabled)
        (step() as OnBoardingMiddleInitialFragment).binding.editText.setText("M")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(initialNext.isEnabled)
        // the field stands above the buttons, not under them
        val (field, panel) = listOf((step() as OnBoardingMiddleInitialFragment).binding.editText, activity.findViewById<View>(R.id.bottom_panel)).map { v -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue(field + (step() as OnBoardingMiddleInitialFragment).binding.editText.height <= panel)
        initialNext.performClick()

        // the address: a PO box is no street address; the state comes from the drop-down
        waitUntil { step() is CallbackFragmentTwo }
        val addressNext = activity.findViewById<VryOnBoardingBottomPanel>(R.id.bottom_panel).nextButton.actionButton
        // A PO box line is not accepted as a street address, and the state is chosen in the
        // drop-down.
        activity.findViewById<TextInputLayout>(R.id.edittext_address1).editText!!.setText("PO Box 12")
        activity.findViewById<TextInputLayout>(R.id.edittext_city).editText!!.setText("Dallas")
        activity.findViewById<TextInputLayout>(R.id.edittext_zip).editText!!.setText("752019")
        activity.findViewById<VryDropDown>(R.id.state_drop_down).setValue("Texas")
        shadowOf(Looper.getMainLooper()).idle()
        // A six-digit ZIP is cut to its first five digits in zipLiveData, yet Next stays off
        // because of the PO box.
        assertEquals("75201", viewModel.zipLiveData.value)
        assertFalse(addressNext.isEnabled)
        activity.findViewById<TextInputLayout>(R.id.edittext_address1).editText!!.setText("100 Main St")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(addressNext.isEnabled)
        addressNext.performClick()
        waitUntil { step() is OnBoardingConfidentialFragment }
        // On this step too, the SSN digits land in dobLiveData. Picking an adult's birth date then
        // lets Next go on to the background check.
        activity.findViewById<TextInputLayout>(R.id.ssn_field).editText!!.setText("123-45-6789")
        assertEquals("123456789", viewModel.dobLiveData.value)
        pickBirthDate(activity, "04/12/1990")
        activity.findViewById<VryOnBoardingBottomPanel>(R.id.bottom_panel).nextButton.actionButton.performClick()

    }

    @Test
    fun onboardingSendsTheW9AndGoesOnToThePrerequisites() {
        // This first session walks through the identity steps and then the check's authorization.
        val first = onboardingFromThePayoutsBanner()
        identitySteps(first)

        // the background check: the name typed signs its authorization, Next starts it (the steps'
        // details, the date of birth picked) and its status shows: pending ends the session
        waitUntil { first.supportFragmentManager.findFragmentById(R.id.onboarding_container) is BgCheckAcknowledgeFragment }
        first.findViewById<TextInputLayout>(R.id.full_name_edittext).editText!!.setText("Grace Hopper")
        // The typed full name signs the authorization. Next starts the check using the details and
        // date of birth entered in the identity steps.
        first.findViewById<VryOnBoardingBottomPanel>(R.id.onboarding_bottom_panel).nextButton.actionButton.performClick()
        // This picks the most recent AlertDialog still showing. Robolectric's ShadowDialog keeps
        // every dialog ever shown.
        val status = { ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().lastOrNull { it.isShowing } }
        waitUntil { status() != null }
        // The server already reports the check as pending while the status dialog is up.
        assertEquals(BackgroundCheckStatus.PENDING, prereqs().bgCheck.status)
        // Confirming the dialog ends the session and finishes the activity.
        status()!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { first.isFinishing }

        // the next session shows the check's status in its place
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, first.intent).setup().get()
        val step = { activity.supportFragmentManager.findFragmentById(R.id.onboarding_container) }
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java]
        identitySteps(activity)
        waitUntil { step() is BgCheckStatusFragment && activity.findViewById<TextView>(R.id.status_title_text).text.toString() == activity.getString(R.string.status_pending) }
        activity.findViewById<VryOnBoardingBottomPanel>(R.id.bottom_panel).nextButton.actionButton.performClick()

        // the tax information review sends the W-9: the stub holds it for review
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.onboarding_container) is OnboardingFragment }
        // The tax form is still not started before the review. Next on the review's navigation
        // buttons sends the W-9.
        assertEquals(TaxFormStatus.NOT_STARTED, prereqs().tax.status)
        activity.findViewById<VryOnBoardingBottomPanel>(R.id.navigation_buttons).nextButton.actionButton.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.onboarding_container) is PreReqsFragment }
        assertEquals(TaxFormStatus.PENDING, prereqs().tax.status)
        // The stub holds the submitted form. Its middleInitial is the "M" entered in the identity
        // steps, so the steps' data reaches the W-9.
        assertEquals("M", OnboardingRoutes.heldTaxForm(UserRepo.operatorId)!!["middleInitial"])
        waitUntil { activity.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        assertEquals(activity.getString(R.string.profile_background_check_reqs_display_pending),
            text(row(activity.findViewById(R.id.reqs_view), R.id.view_bg_check), R.id.sub_header_text))
        // the buffer shows the requirements held, then the ones fetched again
        waitUntil { text(row(activity.findViewById(R.id.reqs_view), R.id.view_tax), R.id.sub_header_text) ==
            activity.getString(R.string.tax_form_reqs_display_pending) }

        // the profile steps follow: the buffer screen, the skills, the ratings info; done ends onboarding
        activity.findViewById<VryOnBoardingBottomPanel>(R.id.button_panel).completeProfileButton.actionButton.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.onboarding_container) is OnBoardingBufferFragment }
        activity.findViewById<VryOnBoardingBottomPanel>(R.id.bottom_panel).nextButton.actionButton.performClick()

        // a skill category opens the skills screen; a level saved there checks the category and opens Next
        waitUntil { step() is OnBoardingSkillsFragment }
        val chips = activity.findViewById<ChipGroup>(R.id.skills_chip_group)
        waitUntil { chips.childCount > 0 }
        // the error state only where the skills fail to load
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_skills_data).visibility)
        val skillsNext = activity.findViewById<VryOnBoardingBottomPanel>(R.id.skills_bottom_panel).nextButton.actionButton
        assertFalse(skillsNext.isEnabled)
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "Warehousing" }.performClick()
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ManageSkillsActivity::class.java.name, opened.intent.component!!.className)
        val skills = Robolectric.buildActivity(ManageSkillsActivity::class.java, opened.intent).setup().get()
        val list = skills.findViewById<RecyclerView>(R.id.sub_skills_recycler_view)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // Setting the first sub-skill's slider to 2 gives the category a level to save.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Slider>(R.id.slider).value = 2f
        skills.findViewById<VryActionButton>(R.id.save_skill_button).actionButton.performClick()
        assertTrue(skills.isFinishing)
        // The operator's skills in the repository update asynchronously after the save, so the
        // test waits until one is held.
        waitUntil { SkillRepo.skills.any { it.getOperatorHasSkill() } }
        // The result is handed back to the onboarding activity by hand, which is what makes it
        // re-check the category and enable Next.
        shadowOf(activity).receiveResult(opened.intent, android.app.Activity.RESULT_OK, null)
        waitUntil { skillsNext.isEnabled }
        skillsNext.performClick()

        // the emergency contacts: Next opens once a contact is added (the form it opens) or none declared
        // (the check box stands in the layout, and Next is on, until the contacts are in)
        waitUntil { (step() as? EmergencyContactListFragment)?.adapter != null && (step() as EmergencyContactListFragment).binding.noEmergencyContactsCheckbox.visibility == View.VISIBLE }
        val contacts = (step() as EmergencyContactListFragment).binding
        val contactsNext = contacts.emergencyContactBottomPanel.nextButton.actionButton
        assertFalse(contactsNext.isEnabled)
        contacts.addNewContactButton.actionButton.performClick()
        // The add button starts the contact form for a result, which the test builds from the
        // recorded intent.
        val add = shadowOf(activity).nextStartedActivityForResult
        val form = Robolectric.buildActivity(EmergencyContactActivity::class.java, add.intent).setup().get()
        form.findViewById<TextInputLayout>(R.id.edittext_firstname).editText!!.setText("Alan")
        form.findViewById<TextInputLayout>(R.id.edittext_lastname).editText!!.setText("Turing")
        form.findViewById<VryDropDown>(R.id.relationship_drop_down).setValue("Friend / Colleague")
        form.findViewById<TextInputLayout>(R.id.edittext_phone).editText!!.setText("214-555-0100")
        form.findViewById<VryActionButton>(R.id.save_button).actionButton.performClick()
        waitUntil { form.isFinishing }
        // The form's result code and intent are passed back, and the new contact then appears as
        // the list's only item.
        shadowOf(activity).receiveResult(add.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        waitUntil { contacts.emergencyContactsList.adapter?.itemCount == 1 }
        assertTrue(contactsNext.isEnabled)
        contactsNext.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.onboarding_container) is OnBoardingRatingFragment }
        activity.findViewById<VryActionButton>(R.id.done_button).actionButton.performClick()
        assertTrue(activity.isFinishing)
        // Done on the ratings step finishes onboarding with RESULT_OK.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
