/*
 * Runs the main screen's repositories against a stub HTTP server under Robolectric, with no
 * activities involved. The class setup points the API base URL at a newly started stub server
 * unless a URL is already set. signUp creates an operator and stores its session in UserRepo. The
 * tests then read config, sidebar and notification data through the repositories. Results that
 * arrive through callbacks come as LiveData, which await drains by running the main looper, while
 * suspend calls run inside runBlocking.
 */
package com.quavora.veryable.main

import android.os.Looper
import androidx.lifecycle.LiveData
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.notification.NotificationDataType
import com.quavora.veryable.models.sidebar.SidebarRes
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.config.ConfigRepo
import com.quavora.veryable.repositories.notification.NotificationRepo
import com.quavora.veryable.repositories.sidebar.SidebarRepo
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.CreateUser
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.MainRoutes
import stubs.server.StartRoutes
import stubs.server.StubServer
import unnamed.AppConfig
import unnamed.ScreenState
import java.util.concurrent.atomic.AtomicInteger

/**
 * The main screen's data against the stub server: the remote config, the drawer's unread badge
 * and the notification feed with its read marks and routes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class MainScreenTest {

    companion object {
        /**
         * Counts the sign-ups of this run, and each sign-up adds its value to the clock part of
         * its number.
         */
        private val seq = AtomicInteger()

        @BeforeClass
        @JvmStatic
        fun server() {
            // Only the first class to run starts a server, because the property belongs to the
            // whole JVM process; a later class finds it set and reuses that server.
            if (System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) == null) {
                System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, StubServer().start(0).url())
            }
        }
    }

    /** Signs up a new operator as the app's sign-up does and keeps the session; returns the operator id. */
    private fun signUp(): Int = runBlocking {
        val n = seq.incrementAndGet() + System.nanoTime() % 100000
        val phone = "555" + (1000000 + n % 9000000)
        // The sign-up carries the code that StartRoutes.codeSentTo returns for this phone, so the
        // passcode must be sent before the user is built.
        assertTrue(AuthRepo.sendOneTimePasscode(phone) is MSResponse.VSuccess)
        val user = CreateUser.PasswordUser(
            "Ada", "Main$n", "main$n@example.com", phone, "75201", "secret-password-1", "friend",
            StartRoutes.codeSentTo(phone)
        )
        val response = ApiRequest.getUserApi().createOperator(user)
        assertTrue(response.isSuccessful)
        UserRepo.session.state = 1
        // The session id is the value of the first response header that contains platform.sid;
        // first throws if there is none, which fails the sign-up.
        UserRepo.session.sessionId = response.headers().first { it.second.contains("platform.sid") }.second
        UserRepo.session.saveOperator(response.body()!!)
        // The id is read back from UserRepo after saving, so it is the id the repositories use in
        // their later calls.
        UserRepo.operatorId
    }

    /** The value a repository's callback posts on the main thread. */
    private fun <T> LiveData<T>.await(): T? {
        // Polls for up to ten seconds and runs queued main-looper tasks between checks so the
        // repository's callback can post. It stops at the first non-null value and returns null on
        // timeout, which the callers' !! turns into a test failure.
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    }

    @Test
    fun theServersConfigReplacesTheDefaults() = runBlocking {
        // getConfig fetches the server's config, replaces AppConfig.config, which the second
        // assertion reads, and records when the fetch happened.
        val config = ConfigRepo.getConfig()
        assertTrue(config.phoneVerificationRequired)
        assertEquals("5.6.0", AppConfig.config.minAppVersionForVaultAndroid)
        assertNotNull(ConfigRepo.lastUpdatedAt)
    }

    @Test
    fun theUnreadBadgeCountsTheFeedsUnreadNotificationsUntilTheyAreRead() = runBlocking {
        val operatorId = signUp()
        // Each send returns the id of the notification the stub created; pass is sent first, so it
        // is the older of the two.
        val pass = MainRoutes.send(operatorId, "Boarding pass", "Your op starts soon", mapOf("routeTo" to "Boarding Pass", "opDayId" to 7))
        val other = MainRoutes.send(operatorId, "News", "Something without a screen", mapOf("routeTo" to "nowhere"))
        // Both new notifications count as unread in the sidebar.
        assertEquals(2, SidebarRepo.getSidebar().await<SidebarRes>()!!.unreadMsgCount)

        val feed = (NotificationRepo.getNotifications(NotificationDataType.VERYABLE) as MSResponse.VSuccess).data
        // Both notifications fall into one section, so the single() below finds exactly one.
        assertEquals(1, feed.numberOfSections)
        val messages = feed.sections.single().messages
        // Messages come newest first, so other comes before pass.
        assertEquals(listOf(other, pass), messages.map { it.id })
        // the route opens the screen its data names; an unknown route opens none
        assertEquals(7, (messages[1].requiredData as unnamed.Route.BoardingPassState).secondary)
        assertNull(messages[0].requiredData)

        // Marking one of the two read drops the badge to 1 while the server still reports unread
        // feeds; hasUnreadMessageFeeds turns false only after the second is marked.
        assertTrue(NotificationRepo.markNotificationsAsRead(listOf(pass)))
        assertEquals(1, SidebarRepo.getSidebar().await<SidebarRes>()!!.unreadMsgCount)
        assertTrue(ApiRequest.notificationApi.hasUnreadNotifications(operatorId).body()!!.hasUnreadMessageFeeds)
        assertTrue(NotificationRepo.markNotificationsAsRead(listOf(other)))
        assertFalse(ApiRequest.notificationApi.hasUnreadNotifications(operatorId).body()!!.hasUnreadMessageFeeds)
        // A fresh fetch shows the read marks stored on the server.
        val read = (NotificationRepo.getNotifications(NotificationDataType.VERYABLE) as MSResponse.VSuccess).data
        assertTrue(read.sections.single().messages.all { it.isRead })
    }
}
