package unnamed

import androidx.lifecycle.viewModelScope
import com.quavora.veryable.repositories.attendance.AttendanceRepo
import kotlinx.coroutines.launch

/**
 * Errors only raise the error flag and leave the previous list in place.
 */
fun AttendanceViewModel.refreshAttendance() {
    viewModelScope.launch {
        loadingAttendance.value = true
        val response = AttendanceRepo.getAttendanceList()

        if (response.error) {
            error.postValue(true)
        } else {
            // Assigned directly because viewModelScope runs on the main thread.
            attendance.value = response.list
        }
        loadingAttendance.value = false
    }
}

/** Reloads the list and takes the given op's fresh state (its bid's attendance) into the shown list. */
fun AttendanceViewModel.getOperatorAttendance(opId: Int) {
    viewModelScope.launch {
        val response = AttendanceRepo.getAttendanceList()
        val fresh = response.list?.find { it.id == opId } ?: return@launch
        attendance.value = attendance.value?.map { if (it.id == opId) fresh else it }
    }
}
