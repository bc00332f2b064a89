/*
 * Checks account changes against the stub server: an address change read back from the server, a
 * password change that needs the current password, and account deletion. It also checks how the
 * deletion callback treats an empty 204 answer. Each test signs up its own operator with a local
 * helper that, unlike OpsTest's, requests the passcode through AuthRepo and sets the session
 * through its properties. LiveData results are awaited by running the main looper until a value
 * appears.
 */
package com.quavora.veryable.profile

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.user.UpdateUserContactsParam
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.password.helper.ChangePassword
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.UserRepoDeleteAccountClosure
import com.quavora.veryable.repositories.user.helpers.CreateUser
import com.quavora.veryable.repositories.user.helpers.DeleteOperatorParam
import com.quavora.veryable.repositories.verify.AuthRepo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import stubs.server.StartRoutes
import stubs.server.StubServer
import java.util.concurrent.atomic.AtomicInteger

/** The operator's account against the stub server: address, password and account deletion. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class ProfileTest {

    companion object {
        private val seq = AtomicInteger()

        @BeforeClass
        @JvmStatic
        fun server() {
            // Starts the server once per JVM, as OpsTest does. Both classes read the same system
            // property, so only the first class to run starts a server.
            if (System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) == null) {
                System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, StubServer().start(0).url())
            }
        }
    }

    private fun signUp(): Int = runBlocking {
        // The phone is derived as in OpsTest, from this class's own counter: for n = 12345 the
        // phone is 5561012345.
        val n = seq.incrementAndGet() + System.nanoTime() % 100000
        val phone = "556" + (1000000 + n % 9000000)
        assertTrue(AuthRepo.sendOneTimePasscode(phone) is MSResponse.VSuccess)
        val user = CreateUser.PasswordUser(
            "Ada", "Profile$n", "profile$n@example.com", phone, "75201", "secret-password-1", "friend",
            StartRoutes.codeSentTo(phone)
        )
        val response = ApiRequest.getUserApi().createOperator(user)
        assertTrue(response.isSuccessful)
        // Session state, cookie and operator are set in that order before UserRepo.operatorId is
        // read for the return value.
        UserRepo.session.state = 1
        UserRepo.session.sessionId = response.headers().first { it.second.contains("platform.sid") }.second
        UserRepo.session.saveOperator(response.body()!!)
        UserRepo.operatorId
    }

    private fun <T> LiveData<T>.await(): T? {
        val end = System.currentTimeMillis() + 10_000
        // Unlike OpsTest.await, this waits for a non-null value and asserts nothing. A null result
        // runs the full ten seconds and comes back as null, so callers check the returned value.
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    }

    @Test
    fun aChangedAddressIsShownWhenTheAccountIsReadAgain() = runBlocking {
        signUp()
        val update = UpdateUserContactsParam.UpdateAddress("200 Elm St", null, "Austin", "TX", "78701")
        assertTrue(UserRepo.updateOperatorContact(update) is MSResponse.VSuccess)
        // the stored operator is replaced by the server's copy, as the account screen does on open
        UserRepo.session.saveOperator(UserRepo.operator.copy(addressLine1 = null, city = null))
        UserRepo.updateLocalOperator().await()
        assertEquals("Austin", UserRepo.operator.city)
        assertTrue(UserRepo.operator.getFullAddress().startsWith("200 Elm St"))
    }

    @Test
    fun aWrongCurrentPasswordIsRefused() {
        signUp()
        val wrong = ApiRequest.passwordApi.changePassword(ChangePassword("not-my-password", "secret-password-2")).execute()
        // The change is refused with 401 while the current password is wrong, and the right one
        // then lets it through.
        assertEquals(401, wrong.code())
        val right = ApiRequest.passwordApi.changePassword(ChangePassword("secret-password-1", "secret-password-2")).execute()
        assertTrue(right.isSuccessful)
    }

    @Test
    fun aDeletedAccountIsGoneAndNeedsAReason() {
        val operatorId = signUp()
        // An empty reason is refused and a real reason deletes the account. Afterwards, reading
        // the operator by id answers 401.
        assertTrue(UserRepo.deleteAccount(DeleteOperatorParam("")).await() is MSResponse.VError)
        assertTrue(UserRepo.deleteAccount(DeleteOperatorParam("Moving away")).await() is MSResponse.VSuccess)
        assertEquals(401, ApiRequest.getUserApi().getOperatorById(operatorId).execute().code())
    }

    @Test
    fun aDeletionAnsweredWithNoContentIsASuccess() {
        val result = MutableLiveData<MSResponse<Unit>>()
        // The closure's onResponse is called directly with a built 204 response that has a null
        // body, so the Retrofit Call is never executed. The result is read straight away, without
        // running the looper.
        UserRepoDeleteAccountClosure(result).onResponse(
            ApiRequest.getUserApi().deleteAccount(DeleteOperatorParam("Moving away"), 1), Response.success(204, null as okhttp3.ResponseBody?))
        assertTrue(result.value is MSResponse.VSuccess)
    }
}
