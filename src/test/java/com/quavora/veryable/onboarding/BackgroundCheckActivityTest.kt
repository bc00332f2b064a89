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

/**
 * The prerequisites' background check (`BackgroundCheckActivity`). Nothing in the app starts it (the
 * prerequisites row of the check is bound without an action), so it is started by its intent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class BackgroundCheckActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            if (System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) == null) {
                System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, StubServer().start(0).url())
            }
        }
    }

    private fun signUp() = runBlocking {
        val n = System.nanoTime() % 1000000
        val phone = "557" + (1000000 + n % 9000000)
        assertTrue(AuthRepo.sendOneTimePasscode(phone) is MSResponse.VSuccess)
        val user = CreateUser.PasswordUser(
            "Ada", "Check$n", "ada.check$n@example.com", phone, "75201", "secret-password-1", "friend",
            StartRoutes.codeSentTo(phone)
        )
        val response = ApiRequest.getUserApi().createOperator(user)
        assertTrue(response.isSuccessful)
        UserRepo.session.state = 1
        UserRepo.session.sessionId = response.headers().first { it.second.contains("platform.sid") }.second
        UserRepo.session.saveOperator(response.body()!!)
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun start(): BackgroundCheckActivity {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(BackgroundCheckActivity::class.java, Intent(app, BackgroundCheckActivity::class.java)).setup().get()
        waitUntil { activity.findViewById<View>(R.id.viewpager_bg_check).visibility == View.VISIBLE }
        return activity
    }

    private inline fun <reified T : Fragment> BackgroundCheckActivity.page(): View {
        waitUntil { supportFragmentManager.fragments.any { it is T && it.view != null } }
        return supportFragmentManager.fragments.first { it is T }.requireView()
    }

    private fun next(page: View) = page.findViewById<VryOnBoardingBottomPanel>(R.id.onboarding_bottom_panel ).nextButton.actionButton

    @Test
    fun theCheckIsSignedAndStartedThroughItsStepsAndItsStatusShowsOnTheNextVisit() {
        signUp()
        val activity = start()
        val pager = activity.findViewById<ViewPager2>(R.id.viewpager_bg_check)
        assertEquals(5, pager.adapter!!.itemCount)

        next(activity.page<BackgroundCheckFirstStepFragment>()).performClick()
        assertEquals(1, pager.currentItem)

        val rights = activity.page<BackgroundCheckSecondStepFragment>()
        assertFalse(next(rights).isEnabled)
        rights.findViewById<CheckBox>(R.id.checkbox_summary_of_rights).performClick()
        next(rights).performClick()
        assertEquals(2, pager.currentItem)

        val ssnPage = activity.page<BackgroundCheckThirdStepFragment>()
        val ssnNext = ssnPage.findViewById<VryOnBoardingBottomPanel>(R.id.bottom_panel).nextButton.actionButton
        ssnPage.findViewById<TextInputLayout>(R.id.ssn_field).editText!!.setText("123-45-6789")
        assertTrue(ssnNext.isEnabled)
        ssnNext.performClick()
        assertEquals(3, pager.currentItem)

        // no step takes the date of birth or the middle name the check sends (as in the onboarding)
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java]
        viewModel.idLiveData.value = "04/12/1990"
        viewModel.isCheckedLiveData.value = true
        val acknowledge = activity.page<BackgroundCheckFourthStepFragment>()
        assertFalse(next(acknowledge).isEnabled)
        acknowledge.findViewById<TextInputLayout>(R.id.full_name_edittext).editText!!.setText("Ada Lovelace")
        next(acknowledge).performClick()
        waitUntil { pager.currentItem == 4 }
        val status = activity.page<BgCheckStatusFragment>().findViewById<TextView>(R.id.status_title_text)
        waitUntil { status.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.status_pending), status.text.toString())
        // the final step is not left backwards into the steps
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        // once started, the operator's record says so: the status page alone, fetched from the server
        val again = start()
        assertEquals(1, again.findViewById<ViewPager2>(R.id.viewpager_bg_check).adapter!!.itemCount)
        val title = again.page<BgCheckStatusFragment>().findViewById<TextView>(R.id.status_title_text)
        waitUntil { title.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.status_pending), title.text.toString())
        assertEquals(activity.getString(R.string.profile_background_check_message_pending),
            again.findViewById<TextView>(R.id.status_message_text).text.toString())
    }
}
