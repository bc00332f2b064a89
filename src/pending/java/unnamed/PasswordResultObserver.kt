/*
 * Reacts to LiveData changes for one of two targets chosen by kind, casting the target and the
 * value to the types that kind expects.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.quavora.veryable.R
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.visa.mobileEnablement.featureModuleCore.pushProvisioning.ui.headless.SpinnerActivity

// Shared observer: kind 0 handles the password update response, any other kind forwards to SpinnerActivity
class PasswordResultObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if kind 0 gets another target or a value
                // that is not an MSResponse.
                val fragment = target as ChangePasswordFragment
                val response = value as MSResponse<*>
                // The indicator is hidden before the outcome is checked, so both outcomes hide it.
                fragment.binding.loadingIndicator.hide()
                if (response is MSResponse.VError) {
                    val error = response.error
                    // A null error body falls back to a fixed resource string.
                    if (error != null) {
                        fragment.binding.errorText.text = error.clientMessage
                    } else {
                        fragment.binding.errorText.text = fragment.getString(R.string.profile_message_error_update_password)
                    }
                    fragment.binding.errorText.visibility = View.VISIBLE
                } else if (response is MSResponse.VSuccess) {
                    // The current operator is saved with a password before the screen is closed.
                    OperatorStore.saveOperator(OperatorStore.currentOperator().copy(hasPassword = true))
                    fragment.finishUpdate(UpdateResult.SUCCESS)
                }
            }
            else -> SpinnerActivity.A(target as SpinnerActivity, value as Void?)
        }
    }
}
