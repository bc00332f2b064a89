/*
 * Turns a typed code into a clock event request on the view model's scope. The event type is read
 * from the saved state that the dialog's arguments fill, and the two live data fields carry the
 * outcomes.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.schedule.helper.ClockEventType
import kotlinx.coroutines.launch

/**
 * Sends the code the operator typed as the clock event of the dialog's op day; the event type is
 * the one the dialog was opened for (its arguments, under CheckInOutDialog.ARG_KEY).
 */
class CheckInOutViewModel(private val state: SavedStateHandle) : ViewModel() {
    /** The recorded event's type, once the server took the code. */
    val statusLiveData = MutableLiveData<ClockEventType>()
    /** The server's error code for a refused code (null for an unknown code). */
    val errorLiveData = MutableLiveData<VErrorCode?>()

    fun validateOtp(opDayId: Int, code: String) {
        // If the dialog's data is not in saved state, nothing is sent and neither live data
        // changes.
        val type = state.get<CheckInOutDialog.CheckInOutData>(CheckInOutDialog.ARG_KEY)?.clockEventType ?: return
        viewModelScope.launch { checkInOut(opDayId, type, code) }
    }
}
