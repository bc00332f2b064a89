/*
 * Extension functions that give the attendance and login view models access to the attendance, op
 * and user repositories. Only loadOps runs its call in the view model's coroutine scope and writes
 * into view model state; the other two hand the repository call straight through.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.repositories.attendance.AttendanceRepo
import com.quavora.veryable.repositories.op.OpRepo
import com.quavora.veryable.repositories.user.UserRepo
import kotlinx.coroutines.launch

/** Loads the ops awaiting attendance into ops (the notification router's back arrow returns to them). */
fun AttendanceViewModel.loadOps() {
    viewModelScope.launch {
        // A null list leaves ops unchanged, so the previous value stays when the call yields no
        // list.
        AttendanceRepo.getAttendanceList().list?.let { ops.value = it }
    }
}

/** The op a notification names, with the bid it names when there is one (the notification router). */
fun LoginViewModel.getOpById(opId: Int, bidId: Int? = null): LiveData<Op?>? = OpRepo.getOpById(bidId, opId)

/** Reloads the stored operator from the server (the router's agreement route). */
fun LoginViewModel.refreshLocalOperatorData() {
    UserRepo.updateLocalOperator()
}
