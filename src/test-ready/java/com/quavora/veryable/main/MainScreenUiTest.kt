package com.quavora.veryable.main

import android.os.Looper
import android.view.View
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StartRoutes
import stubs.server.StubServer

/** The main screen's own screens (they inflate through data binding): notification settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class MainScreenUiTest {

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
        val user = CreateUser.PasswordUser("Ada", "Ui$n", "ui$n@example.com", phone, "75201", "secret-password-1", "friend",
            StartRoutes.codeSentTo(phone))
        val response = ApiRequest.getUserApi().createOperator(user)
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

    @Test
    fun aNotificationSettingSwitchedOffStaysOffWhenTheScreenOpensAgain() {
        signUp()
        val first = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup().get()
        waitUntil { first.binding.pushVeryableToggle.visibility == View.VISIBLE }
        assertTrue(first.binding.pushVeryableToggle.isChecked)
        first.binding.pushVeryableToggle.performClick()
        waitUntil { runBlocking { ApiRequest.notificationApi.getMessagePrefs(hashMapOf("userId" to UserRepo.userId, "userType" to "operator")).body()!!.isVryPushActive.not() } }

        val again = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup().get()
        waitUntil { again.binding.pushVeryableToggle.visibility == View.VISIBLE }
        assertFalse(again.binding.pushVeryableToggle.isChecked)
        assertTrue(again.binding.emailVeryableToggle.isChecked)
    }
}
