/*
 * Acts as a function on an activity: it builds a Google sign-in client from the given options and
 * launches its sign-in intent through the fragment's launcher.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class SignInIntentLambda(
    private val ownerProducer: GoogleSignInOptions,
    private val factoryProducer: ThirdPartyLoginFragment,
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        GoogleSignIn.getClient(activity, ownerProducer).apply {
            // Signs out first so the intent launched next is not tied to the previously signed-in
            // account.
            signOut()
            factoryProducer.signInLauncher.launch(signInIntent)
        }
    }
}
