/*
 * Turns the Google chooser's activity result into a login. A failure or a cancellation clears the
 * loading flag. A success sets the flag, sends the account's ID token to UserRepo.login and passes
 * each response to one GoogleSignInHandler.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.GoogleCredentials

/**
 * The Google account chooser's result: a chosen account logs in with its Google token, and
 * [GoogleSignInHandler] takes the server's answer; a cancelled choice ends the loading.
 */
class SignInResultHandler(private val fragment: ThirdPartyLoginFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The task is read before the result code is checked, so both the code and the task's
        // success decide the outcome.
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        if (result.resultCode != Activity.RESULT_OK || !task.isSuccessful) {
            fragment.viewModel.loading.value = false
            return
        }
        val account = task.result
        fragment.viewModel.loading.value = true
        val handler = GoogleSignInHandler(fragment, account)
        // A missing ID token is sent as an empty string. Observing with the view's lifecycle owner
        // stops delivery once the fragment's view is destroyed.
        UserRepo.login(GoogleCredentials(account.idToken ?: ""))
            .observe(fragment.viewLifecycleOwner, Observer<MSResponse<*>> { handler.invoke(it) })
    }
}
