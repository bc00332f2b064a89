/*
 * Routes one activity result to a branch chosen by kind, so one callback class serves several
 * launchers; target and result are cast to the types each branch expects. Kinds 1 and 3 map the
 * result code onto AuthResult by ordinal. Kind 1 records an analytics event and, on success,
 * observes a LiveData tied to the activity. Kind 3 unwinds the fragment's back stack and shows a
 * failure. Kind 2 launches a state reset on the view model's scope. Any other kind stores a picked
 * document Uri at the activity's current index.
 */
package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.plaid.internal.ga
import com.quavora.veryable.R
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.features.opdetails.OpDetailsFragment
import com.quavora.veryable.features.vault.kyc.upload.DocumentUploadActivity
import com.quavora.veryable.models.vault.deviceAuth.AuthResult
import java.util.Calendar

class ActivityResultHandler2(private val target: Any?, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                ga.a(target as ga, result as List<*>)
            }
            1 -> {
                val activity = target as MainActivity
                val r = result as ActivityResultData
                // An out-of-range code throws on the array index and falls back to AUTH_FAILED;
                // for example a code of -1 yields AUTH_FAILED.
                val mapResult = try { AuthResult.values()[r.resultCode] } catch (exception: Exception) { AuthResult.AUTH_FAILED }
                val eventProps = mutableMapOf<String, Any>()
                val now = Calendar.getInstance().time
                putFormattedDate("MM/dd/yyyy h:mm a z", now, eventProps, "Vault Authentication Ended On")
                eventProps["Could Enter Vault"] = mapResult == AuthResult.SUCCESS
                Analytics.trackEvent(AnalyticsEventName.VAULT_AUTHENTICATION_ENDED, eventProps, 4)
                if (mapResult == AuthResult.SUCCESS) {
                    activity.viewModel
                    // Observing with the activity as lifecycle owner runs the handler only while
                    // that activity is active and drops it when it is destroyed.
                    val liveData = liveData<Any?>(block = ViewModelLiveDataBlock(2, null))
                    liveData.observe(activity, MainActivity.FunctionObserver(MainActivity.AuthResponseHandler(activity, mapResult, r)))
                } else {
                    activity.handleAuthResult(mapResult, R.string.auth_message_failed)
                }
            }
            2 -> {
                val fragment = target as OpDetailsFragment
                val r = result as ActivityResultData
                val viewModel = fragment.sharedViewModel.value as OnboardingViewModel
                // The reset runs on the background dispatcher inside viewModelScope, so it is
                // cancelled when that view model is cleared.
                CoroutineLaunch.launch(viewModel.viewModelScope, AppDispatchers.background, null, ResetStateAction(false, null as String?), 2)
            }
            3 -> {
                val fragment = target as VaultMainFragment
                val r = result as ActivityResultData
                val authRes = try { AuthResult.values()[r.resultCode] } catch (exception: Exception) { AuthResult.AUTH_FAILED }
                if (authRes != AuthResult.SUCCESS) {
                    // Pops until popFragmentStack returns false, leaving the stack unwound before
                    // the error message and error type are set.
                    while (fragment.popFragmentStack()) { }
                    fragment.dispatchAction(ErrorMessageAction(fragment, R.string.auth_message_failed))
                    fragment.setErrorType(VaultErrorType.AUTH_FAILED)
                }
            }
            else -> {
                val activity = target as DocumentUploadActivity
                // A null Uri leaves both the upload list and the current index untouched.
                val uri = result as Uri?
                if (uri != null) {
                    // This replaces the entry at currentIndex rather than appending, so that slot
                    // must already exist.
                    activity.uploadUris.set(activity.currentIndex, uri)
                    activity.onDocumentPicked()
                }
            }
        }
    }
}
