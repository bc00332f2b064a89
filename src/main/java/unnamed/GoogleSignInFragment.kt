package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.GoogleCredentials

/**
 * The log-in screen's Google button: signs in with Google, then logs in with the Google token. An
 * account the server does not know goes on to the Google sign-up, prefilled from the account.
 */
class GoogleSignInFragment : Fragment() {
    val viewModel: ThirdPartyLoginViewModel by viewModels()

    val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            if (result.resultCode != Activity.RESULT_OK || !task.isSuccessful) {
                viewModel.isLoading.value = false
                return@registerForActivityResult
            }
            onAccount(task.result)
        }

    /** Opens Google's account chooser with [options]. */
    class SignInAction(private val options: GoogleSignInOptions, private val fragment: GoogleSignInFragment) :
        (FragmentActivity) -> Unit {
        override fun invoke(activity: FragmentActivity) {
            GoogleSignIn.getClient(activity, options).apply {
                signOut()
                fragment.signInLauncher.launch(signInIntent)
            }
        }
    }

    fun runAction(action: (FragmentActivity) -> Unit) = action(requireActivity())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_google_button, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val button = view.findViewById<MaterialButton>(R.id.button)
        button.setText(R.string.login_button_google)
        viewModel.isLoading.observe(viewLifecycleOwner) { button.isEnabled = it != true }
        button.setOnClickListener {
            viewModel.isLoading.value = true
            runAction(SignInAction(viewModel.googleSignInOptions, this))
        }
    }

    private fun onAccount(account: GoogleSignInAccount) {
        UserRepo.login(GoogleCredentials(account.idToken ?: "")).observe(viewLifecycleOwner) { response ->
            viewModel.isLoading.value = false
            when {
                response is MSResponse.VSuccess -> LaunchManager.connectSocket(false)
                (response as MSResponse.VError).error?.code == VErrorCode.AUTH_FAILED -> {
                    val intent = Intent().setClassName(requireContext(), "com.quavora.veryable.features.login.thirdparty.ThirdPartySignupActivity")
                    intent.putExtra("firstName", account.givenName?.takeIf { it.isNotBlank() })
                    intent.putExtra("lastName", account.familyName?.takeIf { it.isNotBlank() })
                    intent.putExtra("email", account.email?.takeIf { it.isNotBlank() })
                    intent.putExtra("require_email", false)
                    intent.putExtra("require_phone", true)
                    startActivity(intent)
                }
                else -> Snackbar.make(requireView(), response.error?.clientMessage ?: getString(R.string.error_message_generic), Snackbar.LENGTH_LONG).show()
            }
        }
    }
}
