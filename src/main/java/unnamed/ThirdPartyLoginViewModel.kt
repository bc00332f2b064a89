/*
 * Keeps one loading LiveData, starting false, under two names, plus sign-in options fixed when the
 * ViewModel is built.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/** The Google button's state: whether a sign-in runs, and the options it asks Google with. */
class ThirdPartyLoginViewModel : ViewModel() {
    val isLoading = MutableLiveData(false)

    /** The same state under the name the sign-in result handler uses. */
    val loading: MutableLiveData<Boolean> get() = isLoading

    /**
     * Default sign-in, extended to request an ID token for the given client id and the user's
     * email.
     */
    val googleSignInOptions: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
        .requestEmail()
        .build()
}
