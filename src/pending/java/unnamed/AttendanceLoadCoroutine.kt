package unnamed

import androidx.lifecycle.viewModelScope
import com.quavora.veryable.repositories.attendance.AttendanceRepo
import kotlinx.coroutines.launch

/**
 * Errors only raise the error flag and leave the previous list in place.
 */
fun AttendanceViewModel.getAttendance() {
    viewModelScope.launch {
        val response = AttendanceRepo.getAttendanceList()

        if (response.error) {
            _errorOccurred.postValue(true)
        } else {
            // Assigned directly because viewModelScope runs on the main thread.
            listLiveData.value = response.list
        }
    }
}
