/*
 * Observers that turn the check-in/out outcomes into dialog changes. A recorded event shows
 * success and posts the event type as a fragment result. A refused code marks the code boxes and
 * shows a message chosen from the error code.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.quavora.veryable.R
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.schedule.helper.ClockEventType

/** A recorded clock event: the dialog shows its success state and tells the boarding pass ("checkInOutKey"). */
class CheckInOutStatusHandler(private val dialog: CheckInOutDialog) : Observer<ClockEventType> {
    override fun onChanged(value: ClockEventType) {
        dialog.showSuccess()
        // The result is set on the activity's manager, so a listener registered there under the
        // key receives it. A detached dialog has no activity and sends nothing.
        dialog.activity?.supportFragmentManager?.setFragmentResult("checkInOutKey", bundleOf("clockEventType" to value))
    }
}

/** A refused code: the boxes turn to their error state and the reason shows under them. */
class CheckInOutErrorHandler(private val dialog: CheckInOutDialog) : Observer<VErrorCode?> {
    override fun onChanged(value: VErrorCode?) {
        dialog.binding.otpLayout.setErrorState(true)
        dialog.binding.codeErrorText.text = dialog.getString(
            when (value) {
                // Only these two codes get their own message; null and every other code share the
                // generic one.
                VErrorCode.INVALID_OP_CODE -> R.string.clock_code_invalid
                VErrorCode.OP_CODE_EXPIRED -> R.string.clock_code_expired
                else -> R.string.clock_code_error
            }
        )
        dialog.binding.codeErrorText.visible()
    }
}
