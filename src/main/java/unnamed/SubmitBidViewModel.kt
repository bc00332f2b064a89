/*
 * Plain mutable fields hold the form's values, and only isLoading is observable.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavora.veryable.models.op.Op
import java.util.Date

/**
 * The bid being put together on SubmitBidDialogFragment: amount, quantity, start time and expiry
 * offset, and whether each part is valid; the submit button follows isInputValid.
 */
class SubmitBidViewModel : ViewModel() {
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var op: Op
    var bidAmount = 0.0
    var opQuantity = 0.0
    var startHour = 0
    var startMinute = 0
    var startTime = Date()
    /** Hours before the op's start at which the bid expires (0.5 is half an hour). */
    var timeOffsetHours = 0.0
    var isAgreementAccepted = false
    var isAmountValid = true
    var isQuantityValid = true
    var isTimeValid = true
    /** While a submission runs, the inputs are disabled (the layout reads it). */
    val isLoading = MutableLiveData(false)

    /**
     * Recomputed on every read and not observable, so it must be read again after any flag
     * changes. The validity flags start true but the agreement starts unaccepted, so this starts
     * false.
     */
    val isInputValid: Boolean
        get() = isAmountValid && isQuantityValid && isTimeValid && isAgreementAccepted
}
