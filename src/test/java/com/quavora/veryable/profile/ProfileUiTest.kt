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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import unnamed.SupportFragment3
import zendesk.support.guide.ViewArticleActivity

/** The support and profile screens (they inflate through data binding): menu, FAQ, suspension notice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class ProfileUiTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            if (System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) == null) {
                System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, StubServer().start(0).url())
            }
            // the help center is its own host in the app; here the stub server answers it too
            System.setProperty("zendesk.url", System.getProperty(ApiRetrofit.BASE_URL_PROPERTY))
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun host(fragment: androidx.fragment.app.Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theSupportMenuListsItsRowsAndOpensTheFaqs() {
        val activity = host(SupportFragment3())
        val list = activity.findViewById<RecyclerView>(R.id.support_list)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("Contact us", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title_text).text.toString())
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(FAQActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFaqOpensItsHelpCenterArticle() {
        val faq = Robolectric.buildActivity(FAQActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = faq.supportFragmentManager.fragments.single() as FaqFragment
        fragment.binding.faqArticleTwo.performClick()
        val started = shadowOf(faq).nextStartedActivity
        assertEquals(ViewArticleActivity::class.java.name, started.component!!.className)
        val article = Robolectric.buildActivity(ViewArticleActivity::class.java, started).setup().get()
        waitUntil { article.titleView.text.toString() == "Getting paid" }
    }

    @Test
    fun theSuspensionNoticeShowsTheReasonAndTheReinstatedNoticeReplacesIt() {
        val suspended = host(AccountSuspendedFragment.newInstance(Suspension("Missed two ops", null, SuspensionStatus.SUSPENDED)))
        assertEquals(View.VISIBLE, suspended.findViewById<View>(R.id.account_suspended_layout).visibility)
        assertEquals("Missed two ops", suspended.findViewById<TextView>(R.id.suspended_reason_text).text.toString())
        assertEquals(View.GONE, suspended.findViewById<View>(R.id.account_reinstated_layout).visibility)

        val reinstated = host(AccountSuspendedFragment.newInstance(Suspension(null, null, SuspensionStatus.REINSTATED)))
        assertEquals(View.GONE, reinstated.findViewById<View>(R.id.account_suspended_layout).visibility)
        assertEquals(View.VISIBLE, reinstated.findViewById<View>(R.id.account_reinstated_layout).visibility)
    }
}
