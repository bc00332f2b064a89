/*
 * Drives three screens under Robolectric against the StubServer, whose URL the class setup writes
 * into the ApiRetrofit base URL property: the prerequisites' background-check wizard, the
 * dashboard's W-2 sheet and the card order status screen. The first two tests each sign up a fresh
 * operator through signUp, which fills UserRepo.session before any screen is built. Screens are
 * then built from their own intents, or by following the launcher's chain of started activities.
 * Server answers arrive off the main thread, so every check goes through waitUntil or
 * awaitStartedActivity, which idle the main looper in a loop for at most ten seconds.
 */
package com.quavora.veryable.onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.features.prereqs.bgcheck.BackgroundCheckActivity
import com.quavora.veryable.features.prereqs.payment.netspend.status.NetspendOrderStatusActivity
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.CreateUser
import com.quavora.veryable.repositories.verify.AuthRepo
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StartRoutes
import stubs.server.StubServer
import unnamed.BackgroundCheckFirstStepFragment
import unnamed.BackgroundCheckFourthStepFragment
import unnamed.BackgroundCheckSecondStepFragment
import unnamed.BackgroundCheckThirdStepFragment
import unnamed.BgCheckStatusFragment
import unnamed.OnboardingViewModel
import unnamed.LaunchManager
import unnamed.NetspendCIPStatus
import unnamed.ActivityNetspendOrderStatusBinding
import androidx.databinding.DataBindingUtil
import unnamed.ProfileDashboardFragment
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.features.splash.SplashActivity
import com.quavora.veryable.repositories.ascen.AscenRepo
import com.quavora.veryable.repositories.ascen.helper.AscenSignUpParam

/** The prerequisites' background check and the W-2 employer status on the dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class PrereqsScreenTest {

    companion object {
        /**
         * Runs once before the class. The property is set only while it is unset, so when several
         * classes run in one JVM, the first to run starts the StubServer and the others reuse its
         * URL.
         */
        @BeforeClass
        @JvmStatic
        fun server() {
            if (System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) == null) {
                System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, StubServer().start(0).url())
            }
        }
    }

    /**
     * Creates an operator whose phone and email are unique to the run and leaves its session in
     * UserRepo. Later repository calls and screens then act as that operator.
     */
    private fun signUp() = runBlocking {
        val n = System.nanoTime() % 1000000
        // n is below 1000000, so n % 9000000 is n itself and the sum always has seven digits. For
        // example, n = 123456 gives 1123456 and the phone "5571123456", and the same n makes the
        // last name and email distinct.
        val phone = "557" + (1000000 + n % 9000000)
        // The passcode is sent first because StartRoutes.codeSentTo(phone), below, supplies the
        // code that goes into the new user.
        assertTrue(AuthRepo.sendOneTimePasscode(phone) is MSResponse.VSuccess)
        val user = CreateUser.PasswordUser(
            "Ada", "Check$n", "ada.check$n@example.com", phone, "75201", "secret-password-1", "friend",
            StartRoutes.codeSentTo(phone)
        )
        val response = ApiRequest.getUserApi().createOperator(user)
        assertTrue(response.isSuccessful)
        // The session is filled in this order before the operator is saved: the state, then the
        // whole value of the first header containing "platform.sid". If no header carries it,
        // first throws NoSuchElementException.
        UserRepo.session.state = 1
        UserRepo.session.sessionId = response.headers().first { it.second.contains("platform.sid") }.second
        UserRepo.session.saveOperator(response.body()!!)
    }

    /**
     * Polls condition until it holds or ten seconds pass, then asserts the last result. Between
     * polls it runs everything queued on the main looper and sleeps 10 ms, so answers from
     * background threads can be posted and run.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        var met = false
        // The condition is evaluated before any idling, so one that already holds returns at once.
        // The also block keeps each result in met for the final assertion.
        while (!condition().also { met = it } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(met)
    }

    private fun start(): BackgroundCheckActivity {
        val app = RuntimeEnvironment.getApplication()
        // setup() takes the activity through create, start and resume. The wait then holds until
        // the pager is visible, which the test uses as the sign that the wizard has loaded.
        val activity = Robolectric.buildActivity(BackgroundCheckActivity::class.java, Intent(app, BackgroundCheckActivity::class.java)).setup().get()
        waitUntil { activity.findViewById<View>(R.id.viewpager_bg_check).visibility == View.VISIBLE }
        return activity
    }

    /**
     * Waits until a fragment of type T in the activity has a view, then returns the view of the
     * first fragment of that type.
     */
    private inline fun <reified T : Fragment> BackgroundCheckActivity.page(): View {
        waitUntil { supportFragmentManager.fragments.any { it is T && it.view != null } }
        return supportFragmentManager.fragments.first { it is T }.requireView()
    }

    /**
     * The Next button of a page whose bottom panel has the id onboarding_bottom_panel. The third
     * step's panel uses bottom_panel instead, so that button is looked up on its own below.
     */
    private fun next(page: View) = page.findViewById<VryOnBoardingBottomPanel>(R.id.onboarding_bottom_panel ).nextButton.actionButton

    /**
     * The prerequisites' background check (`BackgroundCheckActivity`): nothing in the app starts it (the
     * prerequisites row of the check is bound without an action), so it is started by its intent.
     */
    @Test
    fun theCheckIsSignedAndStartedThroughItsStepsAndItsStatusShowsOnTheNextVisit() {
        signUp()
        val activity = start()
        val pager = activity.findViewById<ViewPager2>(R.id.viewpager_bg_check)
        // Five pages on a first visit: the four steps, then the status page, which the test
        // reaches at index 4.
        assertEquals(5, pager.adapter!!.itemCount)

        // Through the third step, each Next click moves the pager before the click returns, so the
        // index is asserted right away.
        next(activity.page<BackgroundCheckFirstStepFragment>()).performClick()
        assertEquals(1, pager.currentItem)

        val rights = activity.page<BackgroundCheckSecondStepFragment>()
        // Next stays disabled until the summary-of-rights checkbox is ticked.
        assertFalse(next(rights).isEnabled)
        rights.findViewById<CheckBox>(R.id.checkbox_summary_of_rights).performClick()
        next(rights).performClick()
        assertEquals(2, pager.currentItem)

        val ssnPage = activity.page<BackgroundCheckThirdStepFragment>()
        val ssnNext = ssnPage.findViewById<VryOnBoardingBottomPanel>(R.id.bottom_panel).nextButton.actionButton
        // An SSN typed with dashes enables Next at once, with no wait.
        ssnPage.findViewById<TextInputLayout>(R.id.ssn_field).editText!!.setText("123-45-6789")
        assertTrue(ssnNext.isEnabled)
        ssnNext.performClick()
        assertEquals(3, pager.currentItem)

        // no step takes the date of birth or the middle name the check sends (as in the onboarding)
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java]
        // Both values go into the OnboardingViewModel scoped to the activity before the fourth
        // page is awaited.
        viewModel.idLiveData.value = "04/12/1990"
        viewModel.isCheckedLiveData.value = true
        val acknowledge = activity.page<BackgroundCheckFourthStepFragment>()
        // Next stays disabled until the full name is typed. The click that follows is not preceded
        // by a check that it is enabled.
        assertFalse(next(acknowledge).isEnabled)
        acknowledge.findViewById<TextInputLayout>(R.id.full_name_edittext).editText!!.setText("Ada Lovelace")
        next(acknowledge).performClick()
        // After the fourth step the move to the status page depends on the server, so the index is
        // polled rather than asserted.
        waitUntil { pager.currentItem == 4 }
        val status = activity.page<BgCheckStatusFragment>().findViewById<TextView>(R.id.status_title_text)
        // the binding shows the error title until the check's answer is in
        waitUntil { status.text.toString() == activity.getString(R.string.status_pending) }
        // the final step is not left backwards into the steps
        activity.onBackPressed()
        // Back on the status page finishes the activity rather than returning to the fourth step.
        assertTrue(activity.isFinishing)

        // once started, the operator's record says so: the status page alone, fetched from the server
        val again = start()
        // A second BackgroundCheckActivity, built after the check was started, holds a single
        // page.
        assertEquals(1, again.findViewById<ViewPager2>(R.id.viewpager_bg_check).adapter!!.itemCount)
        val title = again.page<BgCheckStatusFragment>().findViewById<TextView>(R.id.status_title_text)
        // Both activities read the same resources, so the first activity's getString gives the
        // expected text for the second.
        waitUntil { title.text.toString() == activity.getString(R.string.status_pending) }
        assertEquals(activity.getString(R.string.profile_background_check_message_pending),
            again.findViewById<TextView>(R.id.status_message_text).text.toString())
    }

    /** An operator signed up for W-2 work opens the app: the dashboard's W-2 sheet opens the employer's onboarding. */
    @Test
    fun theDashboardsW2SheetOpensTheEmployersOnboarding() = runBlocking {
        signUp()
        // The W-2 sign-up through AscenRepo has to succeed before the launch, because the sheet's
        // state is asserted after the dashboard loads.
        assertTrue(AscenRepo.signUpAscen(AscenSignUpParam(businessId = 42)) is MSResponse.VSuccess)
        // LaunchManager's launch state is reset before the splash is built, as it is before every
        // launch from the splash in these tests.
        LaunchManager.resetLaunchState()
        val app = RuntimeEnvironment.getApplication()
        // Robolectric records the intents the splash starts instead of starting them. The loop
        // therefore builds each recorded activity from its intent and awaits the next one, until
        // an intent names MainActivity.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var intent = awaitStartedActivity()
        while (intent.component!!.className != MainActivity::class.java.name) {
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup()
            intent = awaitStartedActivity()
        }
        // MainActivity is built from the intent the chain ended with, so it gets the extras the
        // launch gave it.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.layout_content_container) is ProfileDashboardFragment }
        val dashboard = main.supportFragmentManager.findFragmentById(R.id.layout_content_container) as ProfileDashboardFragment
        // Both the dashboard's view and the sheet's visibility are awaited, because the sheet
        // turns visible only after the dashboard has loaded.
        waitUntil { dashboard.view != null && dashboard.binding.ascenBottomSheet.ascenBottomSheetLayout.visibility == View.VISIBLE }
        val button = dashboard.binding.ascenBottomSheet.ascenActionButton
        // Both sides are upper-cased, so a button that shows its text in capitals still matches
        // the string resource.
        assertEquals(main.getString(R.string.ascen_complete_onboarding_button).uppercase(), button.actionButton.text.toString().uppercase())
        // what the dashboard opened on its own (the location permission's request) is left aside
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The queue of recorded intents is empty at this point, so the intents awaited next come
        // from this click or from work it triggers.
        button.actionButton.performClick()
        // the link comes from the server: a permission request the ops list makes meanwhile (the system's dialog) is passed over
        var opened = awaitStartedActivity()
        while (opened.action == "android.content.pm.action.REQUEST_PERMISSIONS") opened = awaitStartedActivity()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The opened link carries the operator's id as its last path segment.
        assertEquals("https://w2.local/onboarding/${UserRepo.operatorId}", opened.dataString)
    }

    /**
     * The payment card order status (`NetspendOrderStatusActivity`): nothing in the app starts it, so it
     * is started by its intent with the status, as the system would.
     */
    @Test
    fun aRejectedCardOrderShowsItsTextsAndDoneReturns400() {
        val app = RuntimeEnvironment.getApplication()
        // The status goes in the "cipStatus" extra. REJECTED selects the rejected title and the
        // three descriptions checked below.
        val intent = Intent(app, NetspendOrderStatusActivity::class.java).putExtra("cipStatus", NetspendCIPStatus.REJECTED)
        val activity = Robolectric.buildActivity(NetspendOrderStatusActivity::class.java, intent).setup().get()
        // DataBindingUtil.findBinding finds the layout's binding from a view inside it, here the
        // toolbar's parent.
        val binding = DataBindingUtil.findBinding<ActivityNetspendOrderStatusBinding>(activity.findViewById<View>(R.id.toolbar).parent as View)!!
        assertEquals(app.getString(R.string.netspend_cip_rejected_title), binding.cipStatusTitle.text.toString())
        assertEquals(app.getString(R.string.netspend_cip_rejected_desc), binding.cipStatusDesc.text.toString())
        assertEquals(app.getString(R.string.netspend_cip_rejected_desc2), binding.cipStatusDesc2.text.toString())
        assertEquals(app.getString(R.string.netspend_cip_rejected_desc3), binding.cipStatusDesc3.text.toString())
        // Done finishes the activity with result code 400, read back from the activity's shadow.
        binding.doneButton.actionButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(400, shadowOf(activity).resultCode)
    }

    /** Runs the main looper until the app starts an activity; returns its intent. */
    private fun awaitStartedActivity(): Intent {
        // Unlike waitUntil, this loop returns the first recorded intent of any kind, permission
        // requests included. That is why the W-2 test passes over REQUEST_PERMISSIONS intents
        // itself.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        // Reached only when ten seconds pass with nothing recorded.
        throw AssertionError("the app started no activity")
    }
}
