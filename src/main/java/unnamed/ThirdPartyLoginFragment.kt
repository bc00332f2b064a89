/*
 * A fragment holding one Google button. Clicking it launches the Google sign-in intent through
 * signInLauncher, and SignInResultHandler receives the result. The button is disabled while the
 * view model reports loading.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.quavora.veryable.R

/** The log-in screen's and the sign-up's Google button, under the name they place it by. */
typealias GoogleSignInFragment = ThirdPartyLoginFragment

class ThirdPartyLoginFragment : BaseFragment() {
    private lateinit var binding: GoogleButtonBinding
    val viewModel: ThirdPartyLoginViewModel by viewModels()
    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed. registerForActivityResult has to be called before the fragment is created and
     * cannot be deferred to a click.
     */
    val signInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SignInResultHandler(this)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_google_button, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = GoogleButtonBinding.bind(view)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Observed with the view's lifecycle owner so the observer is dropped when the view is
        // destroyed. While isLoading is true, the button cannot start a second sign-in.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.button.isEnabled = !isLoading
        }
        binding.button.setOnClickListener {
            // A new lambda is made on each click, so it always reads the current
            // googleSignInOptions.
            SignInIntentLambda(viewModel.googleSignInOptions, this).let {
                it(requireActivity())
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
