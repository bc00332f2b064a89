/*
 * Handles a response for the home screen: the progress view is hidden for every response, then an
 * error shows a generic snackbar and a success navigates to the vault screen with the optional
 * SUB_SCREEN argument.
 */
package unnamed

import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.network.errorhandling.ms.MSResponse

// Shows an error or navigates to the vault screen once the response arrives.
internal class MsResponseHandler(val fragment: HomeFragment) : Function1<MSResponse, Unit> {
    override fun invoke(response: MSResponse) {
        fragment.binding.progressView.hide()
        // Other response types only hide the progress view.
        if (response is MSResponse.VError) {
            Snackbar.make(fragment.binding.root, fragment.getString(R.string.error_message_generic),
                Snackbar.LENGTH_LONG).show()
        } else if (response is MSResponse.VSuccess) {
            (fragment.activity as MainActivity).navigateAfterVaultReset(Screen.VAULT,
                fragment.arguments?.getString("SUB_SCREEN"))
        }
    }
}
