/*
 * Marks an attendance as accepted and publishes the result to the backup view model: the updated
 * attendance on success, or a newly built error response when the repository returns null.
 */
package unnamed

import com.quavora.veryable.models.attendance.AttendanceRequestParams
import com.quavora.veryable.models.attendance.AttendanceStatus
import com.quavora.veryable.network.errorhandling.ms.MSErrorResponse
import com.quavora.veryable.repositories.attendance.AttendanceRepo

internal class ConfirmAttendanceAction(private val attendanceId: Int, private val viewModel: BackupViewModel) {
    suspend operator fun invoke() {
        val data = AttendanceRequestParams(
            attendanceId,
            AttendanceStatus.ACCEPTED
        )
        val res = AttendanceRepo.updateAttendance(data)
        if (res == null) {
            viewModel.error.value = MSErrorResponse("", "", null, -1, null)
        } else {
            viewModel.attendance.postValue(res)
        }
    }
}
