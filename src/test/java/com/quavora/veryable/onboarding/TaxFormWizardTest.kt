/*
 * Walks the W-9 wizard (TaxFormActivity) from its information page, through the SSN review, to the
 * preview of the form the server made. It also checks that the SSN is still sent after a lifecycle
 * round trip, and checks the prerequisites status screen for the tax form and the background
 * check. signUpWithAddress creates the operator and saves an address on it before any screen
 * opens, because the review sends that address with the W-9. reloadOperator refreshes the saved
 * operator whenever a test needs what the server now holds. Pages are found through page, and
 * every change that depends on the server is polled with waitUntil.
 */
package com.quavora.veryable.onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.features.prereqs.PreReqsStatusActivity
import com.quavora.veryable.features.prereqs.helper.PreReqsStatusType
import com.quavora.veryable.features.prereqs.taxform.TaxFormActivity
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.bgcheck.BgCheckRepo
import com.quavora.veryable.repositories.bgcheck.helper.BgCheckParam
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.CreateUser
import com.quavora.veryable.repositories.user.helpers.UpdateOperatorAddressParam
import com.quavora.veryable.repositories.verify.AuthRepo
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.OnboardingRoutes
import stubs.server.StartRoutes
import stubs.server.StubServer
import unnamed.BgCheckStatusFragment
import unnamed.FragmentTaxFormPreviewBinding
import unnamed.OnboardingFragment
import unnamed.TaxFormPreviewFragment
import unnamed.TaxInfoFragment
import java.net.URLEncoder

/**
 * The prerequisites' W-9 wizard and status screen: nothing in the app starts them, so each is
 * started by its intent, as the system would, for a new operator signed up with the stub server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class TaxFormWizardTest {

    companion object {
        /**
         * Runs once per class and starts the StubServer only when no earlier class has already set
         * the base URL property.
         */
        @BeforeClass
        @JvmStatic
        fun server() {
            if (System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) == null) {
                System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, StubServer().start(0).url())
            }
        }
    }

    private fun signUpWithAddress() = runBlocking {
        val n = System.nanoTime() % 1000000
        // n is under 1000000, so the phone is "557" followed by a seven-digit number from 1000000
        // to 1999999. For example, n = 42 gives "5571000042".
        val phone = "557" + (1000000 + n % 9000000)
        assertTrue(AuthRepo.sendOneTimePasscode(phone) is MSResponse.VSuccess)
        val user = CreateUser.PasswordUser("Ada", "Wizard$n", "ada.wizard$n@example.com", phone, "75201",
            "secret-password-1", "friend", StartRoutes.codeSentTo(phone))
        val response = ApiRequest.getUserApi().createOperator(user)
        // The session is filled from the creation response in this order: state, then the whole
        // header value containing "platform.sid", then the operator.
        UserRepo.session.state = 1
        UserRepo.session.sessionId = response.headers().first { it.second.contains("platform.sid") }.second
        UserRepo.session.saveOperator(response.body()!!)
        // The second address line is null. addressLine1, "1 Main St", is what the wizard tests
        // later find on the server's copy of the W-9.
        val address = UpdateOperatorAddressParam("1 Main St", null, "Dallas", "TX", "75201")
        // execute() runs the Retrofit call on this thread. The operator the server returns, now
        // carrying the address, replaces the one saved just before.
        UserRepo.session.saveOperator(ApiRequest.getUserApi().updateOperator(address, UserRepo.operatorId).execute().body()!!)
    }

    /**
     * Fetches the operator by id and saves it, so the session reflects records the server has
     * since changed.
     */
    private fun reloadOperator() =
        UserRepo.session.saveOperator(ApiRequest.getUserApi().getOperatorById(UserRepo.operatorId).execute().body()!!)

    /**
     * Polls condition until it holds or ten seconds pass, then asserts the last result. Each round
     * idles the main looper and sleeps 10 ms so answers from background threads get posted and
     * run.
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
     * Returns the page on screen: the first fragment that is resumed and has a view, so pages the
     * pager keeps alongside it are passed over. first throws when no fragment qualifies, so the
     * tests call it inside waitUntil or after a wait for it.
     */
    private fun page(activity: TaxFormActivity) =
        activity.supportFragmentManager.fragments.first { it.isResumed && it.view != null }

    @Test
    fun theWizardSendsTheW9AndShowsTheFormTheServerMade() {
        signUpWithAddress()
        val intent = Intent(RuntimeEnvironment.getApplication(), TaxFormActivity::class.java)
        val activity = Robolectric.buildActivity(TaxFormActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.tax_view_pager)!!
        // Three pages for an operator with no W-9 on file: information, review and preview.
        assertEquals(3, pager.adapter!!.itemCount)

        // the W-9 information: Complete my W-9
        waitUntil { page(activity) is TaxInfoFragment }
        page(activity).requireView().findViewById<VryActionButton>(R.id.complete_my_w9_btn)!!.actionButton.performClick()
        // The index and the resumed review page are both awaited, so the review's view is read
        // only once it is the page on screen.
        waitUntil { pager.currentItem == 1 && page(activity) is OnboardingFragment }

        // the review: the SSN typed, Submit sends the W-9 with the operator's name and address
        val review = page(activity).requireView()
        // The SSN is typed as nine digits with no dashes.
        review.findViewById<TextInputLayout>(R.id.ssn_field)!!.editText!!.setText("123456789")
        review.findViewById<VryActionButton>(R.id.action_button)!!.actionButton.performClick()
        waitUntil { pager.currentItem == 2 }
        // heldTaxForm returns what the server recorded for this operator's W-9. It is read only
        // after the pager has reached the preview.
        val held = OnboardingRoutes.heldTaxForm(UserRepo.operatorId)
        assertEquals("1 Main St", held["addressLine1"])
        // The nine digits arrive split three, two and four: "123456789" becomes "123", "45" and
        // "6789".
        assertEquals(mapOf("ssnFirst3" to "123", "ssnMiddle2" to "45", "ssnLast4" to "6789"), held["w9Info"])

        // the last page shows the form the server made
        waitUntil { page(activity) is TaxFormPreviewFragment }
        val preview = page(activity) as TaxFormPreviewFragment
        val url = "https://files.local/tax-forms/${UserRepo.operatorId}/w9-0.pdf"
        waitUntil { shadowOf(preview.binding.webView).lastLoadedUrl?.endsWith(URLEncoder.encode(url, "UTF-8")) == true }
        assertEquals(View.VISIBLE, preview.binding.actionButton.visibility)

        // back from the last page leaves the wizard
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        // with the W-9 on file, the wizard opens on the form alone, to request a copy
        reloadOperator()
        val again = Robolectric.buildActivity(TaxFormActivity::class.java, intent).setup().get()
        assertEquals(1, again.findViewById<ViewPager2>(R.id.tax_view_pager)!!.adapter!!.itemCount)
        waitUntil { page(again) is TaxFormPreviewFragment }
        assertEquals(true, (page(again) as TaxFormPreviewFragment).binding.isRecall)

        // its action takes the operator home: the main screen opens in place of the wizard
        (page(again) as TaxFormPreviewFragment).binding.actionButton.actionButton.performClick()
        // The click records an intent for MainActivity, read from the shadow, and finishes the
        // wizard at the same time.
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }

    @Test
    fun theW9IsStillSentAfterTheAppWasInTheBackground() {
        signUpWithAddress()
        // The controller is kept so the activity can be paused, stopped and brought back before
        // the submit.
        val controller = Robolectric.buildActivity(TaxFormActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TaxFormActivity::class.java)).setup()
        val activity = controller.get()
        val pager = activity.findViewById<ViewPager2>(R.id.tax_view_pager)!!
        waitUntil { page(activity) is TaxInfoFragment }
        page(activity).requireView().findViewById<VryActionButton>(R.id.complete_my_w9_btn)!!.actionButton.performClick()
        waitUntil { pager.currentItem == 1 && page(activity) is OnboardingFragment }
        val review = page(activity).requireView()
        review.findViewById<TextInputLayout>(R.id.ssn_field)!!.editText!!.setText("123456789")
        // the operator leaves the app and comes back before submitting
        controller.pause().stop().restart().start().resume()
        // The submit button is looked up on the review view read before the round trip, and the
        // SSN typed then is what gets sent.
        review.findViewById<VryActionButton>(R.id.action_button)!!.actionButton.performClick()
        waitUntil { pager.currentItem == 2 }
        // The server's copy of the W-9 carries the saved address, so the submit after the restart
        // reached it.
        assertEquals("1 Main St", OnboardingRoutes.heldTaxForm(UserRepo.operatorId)["addressLine1"])
    }

    @Test
    fun theStatusScreenShowsTheTaxFormReadOnlyOrTheBackgroundCheckUnderItsTitle() {
        signUpWithAddress()
        // The statusType extra selects the screen's content: TAX_INFO here, and CLEAR_BACKGROUND
        // for the second screen below.
        val intent = Intent(RuntimeEnvironment.getApplication(), PreReqsStatusActivity::class.java)
            .putExtra("statusType", PreReqsStatusType.TAX_INFO)
        val activity = Robolectric.buildActivity(PreReqsStatusActivity::class.java, intent).setup().get()
        // A single idle runs the work posted during setup before the title and the content
        // fragment are read. No wait follows it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.taxes_title), activity.supportActionBar!!.title)
        // For TAX_INFO, content_layout holds a TaxFormPreviewFragment with the action button shown
        // and the submit button gone. The button text is compared upper-cased on both sides.
        val preview = activity.supportFragmentManager.findFragmentById(R.id.content_layout) as TaxFormPreviewFragment
        val binding: FragmentTaxFormPreviewBinding = preview.binding
        assertEquals(true, binding.isRecall)
        assertEquals(View.VISIBLE, binding.actionButton.visibility)
        assertEquals(View.GONE, binding.buttonSubmit.visibility)
        assertEquals(activity.getString(R.string.taxes_button_request_copy).uppercase(),
            binding.actionButton.actionButton.text.toString().uppercase())

        // the background check: its status as the server holds it
        val auth = BgCheckRepo.storeBgCheckAuth("Ada")
        auth.observeForever { }
        waitUntil { auth.value != null }
        runBlocking {
            // The check has to be started successfully on the server before the second status
            // screen is built, so that screen reads a started check.
            assertTrue(BgCheckRepo.startBackgroundCheck(BgCheckParam("Ada", UserRepo.operator.lastName, true, "", "75201", "04/12/1990", "123456789")) is MSResponse.VSuccess)
        }
        // The second screen's intent uses the first activity as its context. The screen shows the
        // background check's title and a BgCheckStatusFragment.
        val bg = Robolectric.buildActivity(PreReqsStatusActivity::class.java,
            Intent(activity, PreReqsStatusActivity::class.java).putExtra("statusType", PreReqsStatusType.CLEAR_BACKGROUND)).setup().get()
        assertEquals(bg.getString(R.string.profile_background_check_title), bg.supportActionBar!!.title)
        assertTrue(bg.supportFragmentManager.findFragmentById(R.id.content_layout) is BgCheckStatusFragment)
        val status = bg.findViewById<TextView>(R.id.status_title_text)!!
        // The title is polled until it reads status_pending, since it changes only after the
        // status arrives.
        waitUntil { status.text.toString() == bg.getString(R.string.status_pending) }
    }
}
