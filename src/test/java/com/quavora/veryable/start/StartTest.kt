/*
 * Robolectric tests that drive sign-up, the log-in code step, the password reset link and the
 * phone change through the app's repositories against a StubServer. Each test gets its own server,
 * whose url is put in the ApiRetrofit base URL property before the test and taken out after it.
 * Repository calls that return LiveData are resolved with await, and suspend calls with
 * runBlocking. The SMS codes and reset links the server sent are read back from StartRoutes. Every
 * phone number gets its suffix from the shared seq counter, so no two calls use the same number.
 */
package com.quavora.veryable.start

import android.app.Activity
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LiveData
import com.quavora.veryable.models.branch.BranchLinkData
import com.quavora.veryable.models.user.UpdateUserContactsParam
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.password.PasswordRepo
import com.quavora.veryable.repositories.password.helper.RequestPasswordLink
import com.quavora.veryable.repositories.password.helper.ResetPasswordForWebForm
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.CreateUser
import com.quavora.veryable.repositories.user.helpers.EmailPasswordCredentials
import com.quavora.veryable.repositories.user.helpers.Verification
import com.quavora.veryable.repositories.verify.AuthRepo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StartRoutes
import stubs.server.StubServer
import unnamed.AuthViewModel
import unnamed.DeepLinkBuilder
import unnamed.LaunchManager
import java.util.concurrent.atomic.AtomicInteger

/**
 * The start's rules through the app's repositories and the stub server: sign-up with the SMS code, the
 * log-in code step (2FA), the password reset link, the phone change. (The screens' tests, which need
 * the app's data binding mapper, are in src/test-ready: StartScreenTest.)
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Replaced before every test, so no test sees another's server.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start(0)
        System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, server.url())
    }

    @After
    fun tearDown() {
        // The property is cleared before the server stops, so it never names a stopped server
        // after this test.
        System.clearProperty(ApiRetrofit.BASE_URL_PROPERTY)
        server.stop()
    }

    /**
     * Polls up to 500 times, about ten seconds of sleep plus idling: each round runs the main
     * looper's pending tasks and returns the first non-null value. A value that stays null ends in
     * an AssertionError, which fails the test instead of hanging it.
     */
    private fun <T> await(data: LiveData<T>): T {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    /**
     * Gives null for a VSuccess or any other non-VError response, so an assertEquals against an
     * expected code fails on it instead of throwing.
     */
    private fun errorCode(response: MSResponse<*>): VErrorCode? = (response as? MSResponse.VError)?.error?.code

    /** Signs up as the app does: the code sent by SMS to the phone, then the account with that code. */
    private fun signUp(email: String, password: String, phone: String, code: (String) -> String? = { StartRoutes.codeSentTo(it) }): MSResponse<*> = runBlocking {
        // The code must be sent before the account is made, because the default code lambda reads
        // it back from StartRoutes. Callers pass a wrong code or null to test the other paths.
        assertTrue(AuthRepo.sendOneTimePasscode(phone) is MSResponse.VSuccess)
        UserRepo.createOperatorAccount(CreateUser.PasswordUser("Ana", "Ruiz", email, phone, "75001", password, "friend", code(phone)))
    }

    /**
     * The empty default stands for a log-in with no code entered.
     */
    private fun logIn(email: String, password: String, code: String = "") =
        await(UserRepo.login(EmailPasswordCredentials(email, password, Verification("sms", code))))

    /** The account is made only with the code sent to the phone, and the new session is kept. */
    @Test
    fun signUpNeedsTheSmsCodeAndKeepsTheSession() {
        // The counter starts at 10000, so the first call here gives, for example, "5552010001".
        val phone = "55520" + seq.incrementAndGet()
        // The same e-mail and phone then sign up, so a rejected code creates no account.
        assertEquals(VErrorCode.VERIFICATION_CODE_INVALID, errorCode(signUp("dee@example.com", "Secret123!", phone) { "000000x" }))
        assertTrue(signUp("dee@example.com", "Secret123!", phone) is MSResponse.VSuccess)
        assertEquals("dee@example.com", UserRepo.getOperatorEmail())
        assertTrue(UserRepo.getSessionCookie().contains("platform.sid="))
        assertTrue(runBlocking { UserRepo.checkSession() })
    }

    /** The log-in code step (2FA): a verified phone makes the log-in ask for the code sent to it; the code logs in. */
    @Test
    fun logInAsksForTheSmsCodeOfAVerifiedPhone() {
        val phone = "55521" + seq.incrementAndGet()
        assertTrue(signUp("eve@example.com", "Secret123!", phone) is MSResponse.VSuccess)
        // The session is emptied so that the log-ins below start logged out.
        UserRepo.session.clear()

        // The cast throws if the server lets the log-in through without a code, which fails the
        // test.
        val asked = logIn("eve@example.com", "Secret123!") as MSResponse.VError
        assertEquals(VErrorCode.VERIFICATION_CODE_REQUIRED, asked.error?.code)
        // Only the last four digits come back; a phone of "5552110002" gives "0002".
        assertEquals(phone.takeLast(4), asked.error?.errorData?.phoneNumberLast4Digits)
        assertEquals(VErrorCode.VERIFICATION_CODE_INVALID, errorCode(logIn("eve@example.com", "Secret123!", "999999x")))

        // The result of loginWithOtp is cast to LiveData of MSResponse without a type check, so
        // the warning is suppressed.
        @Suppress("UNCHECKED_CAST")
        val loggedIn = await(AuthViewModel.loginWithOtp("eve@example.com", "Secret123!", "sms", StartRoutes.codeSentTo(phone)) as LiveData<MSResponse<*>>)
        assertTrue(loggedIn is MSResponse.VSuccess)
        assertTrue(UserRepo.getSessionCookie().isNotEmpty())
    }

    /**
     * The e-mailed link opens the app's deep-link session, which routes to setting the
     * password with the link's data; that data sets a new password. The old one no longer logs in,
     * a wrong link changes nothing.
     */
    @Test
    fun passwordLinkSetsANewPassword() {
        // The code lambda gives null, so the account is made with no SMS code. Its log-ins below
        // then succeed without a code.
        assertTrue(signUp("fay@example.com", "Secret123!", "55522" + seq.incrementAndGet()) { null } is MSResponse.VSuccess)
        assertTrue(await(PasswordRepo.triggerResetPasswordEmail(RequestPasswordLink("fay@example.com"))) is MSResponse.VSuccess)
        val link = StartRoutes.resetLinkSentTo("fay@example.com")
        assertNotNull(link)

        // Clears the launch state, so only this link decides where the deep-link session routes.
        LaunchManager.resetLaunchState()
        // A plain Activity is enough, since it only gives DeepLinkBuilder a context.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        DeepLinkBuilder.with(activity).apply {
            listener = LaunchManager
            uri = Uri.parse(link)
        }.start()
        // Takes the next intent the application was asked to start; it fails with a null pointer
        // if the link started nothing.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.quavora.veryable.features.password.ResetPasswordActivity", opened.component!!.className)
        @Suppress("DEPRECATION")
        val data = opened.getParcelableExtra<BranchLinkData>("branchData")!!
        assertEquals("fay@example.com", data.email)

        // The altered link goes first and is rejected; the real link then still works, which shows
        // a bad link changes nothing.
        assertEquals(VErrorCode.BRANCH_LINK_INVALID, errorCode(await(PasswordRepo.resetPassword(ResetPasswordForWebForm(data.email!!, "Newer456!", link + "x")))))
        assertTrue(await(PasswordRepo.resetPassword(ResetPasswordForWebForm(data.email!!, "Newer456!", data.referringLink!!))) is MSResponse.VSuccess)
        // The old password now fails, and the new one works with no code, because this phone was
        // never verified.
        assertEquals(VErrorCode.AUTH_FAILED, errorCode(logIn("fay@example.com", "Secret123!")))
        assertTrue(logIn("fay@example.com", "Newer456!") is MSResponse.VSuccess)
    }

    /** A new phone number is kept only with the code sent to it, and then counts as verified. */
    @Test
    fun phoneChangeNeedsTheCodeSentToTheNewNumber() {
        assertTrue(signUp("gus@example.com", "Secret123!", "55523" + seq.incrementAndGet()) { null } is MSResponse.VSuccess)
        // An account made with no code starts with an unverified phone.
        assertTrue(!UserRepo.isPhoneVerified())
        val newPhone = "55524" + seq.incrementAndGet()
        // The new number needs its own code before the change is sent.
        assertTrue(runBlocking { AuthRepo.sendOneTimePasscode(newPhone) } is MSResponse.VSuccess)

        val wrong = runBlocking { UserRepo.updateOperatorContact(UpdateUserContactsParam.UpdatePhone(newPhone, "000000x")) }
        assertEquals(VErrorCode.VERIFICATION_CODE_INVALID, errorCode(wrong))
        val right = runBlocking { UserRepo.updateOperatorContact(UpdateUserContactsParam.UpdatePhone(newPhone, StartRoutes.codeSentTo(newPhone)!!)) }
        // The response's text is the failure message, so a failed change shows what the server
        // answered.
        assertTrue(right.toString(), right is MSResponse.VSuccess)
        assertEquals(newPhone, UserRepo.operator.phoneNumber)
        assertTrue(UserRepo.isPhoneVerified())
    }

    companion object {
        /**
         * Shared by all tests in the class, so a suffix is never used twice while the class runs.
         */
        private val seq = AtomicInteger(10000)
    }
}
