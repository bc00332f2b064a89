/*
 * Sends a clock event for an operating day through the schedule repository and maps the reply onto
 * LiveData: success posts the event type to statusLiveData, other errors post their code to
 * errorLiveData, and any other response kind posts nothing.
 */
package unnamed

import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.schedule.ScheduleRepo
import com.quavora.veryable.repositories.schedule.helper.ClockEventParam
import com.quavora.veryable.repositories.schedule.helper.ClockEventType

internal suspend fun CheckInOutViewModel.checkInOut(opDayId:Int,type:ClockEventType, note: String){
    when(val response = ScheduleRepo.sendClockEvent(opDayId, ClockEventParam(type,note))){
    is MSResponse.VSuccess ->{
        statusLiveData.postValue(type)
    }
    is MSResponse.VError ->{
        val errCode = response.error?.code
        // Being already checked in or out counts as success, so the requested type is still
        // posted.
        if (errCode == VErrorCode.OPERATOR_ALREADY_CHECKED_IN || errCode == VErrorCode.OPERATOR_ALREADY_CHECKED_OUT){
          statusLiveData.postValue(type)
        } else {
          errorLiveData.postValue(response.error?.code)
        }
    }
    else -> {

    }
  }
}
