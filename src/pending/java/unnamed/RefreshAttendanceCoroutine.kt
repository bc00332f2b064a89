/*
 * Loads attendance, posting true to showError on error. The list is assigned through value, which
 * LiveData allows only on the main thread.
 */
package unnamed

import com.quavora.veryable.repositories.attendance.AttendanceRepo

suspend fun refreshAttendanceCoroutine(viewModel: AttendanceViewModel) {
    val listFetch = AttendanceRepo.getAttendanceList()
    when {
        listFetch.error -> viewModel.showError.postValue(true)
        else -> viewModel.ops.value = listFetch.list
    }
}
