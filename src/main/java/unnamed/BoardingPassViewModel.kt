package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavora.veryable.models.schedule.BoardingPass
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.schedule.ScheduleRepo
import com.quavora.veryable.repositories.schedule.helper.ClockEventType
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.TreeSet
import kotlinx.coroutines.launch

class BoardingPassViewModel : ViewModel() {
  var boardingPassId = -1
  var clockEventType: ClockEventType? = null
  val boardingPass = MutableLiveData<BoardingPass>()
  val errorCode = MutableLiveData<VErrorCode?>()

  var refreshTimes = TreeSet<Date>()
  var refreshTimer: Timer? = null

  var listenersRegistered = false
  var pendingRefresh = false

  val statusText = MutableLiveData<String>()
  val loading = MutableLiveData<Boolean>()

  override fun onCleared() {
    super.onCleared()
  }

  fun loadBoardingPass(showErrors: Boolean) {
    viewModelScope.launch {
      when (val resource = ScheduleRepo.getBoardingPass(boardingPassId)) {
        is MSResponse.VSuccess -> {
          // A success with no data posts a null error code, and only when showErrors is set.
          if (resource.data == null) {
            if (showErrors) {
                errorCode.postValue(null)
            }
          } else {
            boardingPass.postValue(resource.data)

            // The flag makes the socket listeners register only on the first successful load;
            // later loads just refresh data and timers.
            if (!listenersRegistered) {
              listenersRegistered = true

              SocketHandler.socket?.let {
                it.off("clock_event_created")
                it.on("clock_event_created", ClockEventCreatedListener(this@BoardingPassViewModel))
              }

              SocketHandler.socket?.let {
                it.off("op_day_updated")
                it.on("op_day_updated", OpDayStatusListener(this@BoardingPassViewModel))
              }

              SocketHandler.socket?.let {
                it.off("assignment_updated")
                it.on("assignment_updated", AssignmentUpdatedListener(this@BoardingPassViewModel))
              }
            }

            collectRefreshTimes(resource.data)
            scheduleNextRefresh()
          }
        }
        is MSResponse.VError -> {
          if (showErrors) {
              errorCode.postValue(resource.error?.code)
          }
        }
      }
    }
  }

  fun updateClockEvent(clockEventType: ClockEventType) {
    // This does nothing until a boarding pass has loaded.
    val bp = boardingPass.value ?: return

    val updatedBp = when (clockEventType) {
      ClockEventType.CLOCK_IN -> {
        val updatedNova = bp.nova?.copy(
            hasCheckedIn = true
        )
        bp.copy(
            nova = updatedNova
        )
      }
      ClockEventType.CLOCK_OUT -> {
        val updatedNova = bp.nova?.copy(
            hasCheckedOut = true
        )
        bp.copy(
            nova = updatedNova
        )
      }
      else -> bp
    }

    boardingPass.postValue(updatedBp)
  }

  /**
   * The TreeSet keeps the times sorted and drops duplicates, so the earliest boundary comes first.
   * Nova check-in and check-out window edges are used when nova exists; otherwise only
   * latestEndTime is used.
   */
  fun collectRefreshTimes(mBoardingPass: BoardingPass) {
    val timeSet = sortedSetOf<Date>()

    timeSet.addIfFuture(mBoardingPass.adjustmentDeadline)
    timeSet.addIfFuture(mBoardingPass.startTime)

    mBoardingPass.nova?.let {
      timeSet.addIfFuture(it.checkInWindow.startTime)
      timeSet.addIfFuture(it.checkInWindow.endTime)
      timeSet.addIfFuture(it.checkOutWindow.startTime)
      timeSet.addIfFuture(it.checkOutWindow.endTime)
    } ?: timeSet.addIfFuture(mBoardingPass.latestEndTime)

    refreshTimes = timeSet
  }

  /**
   * Only one timer is pending at a time. The earliest time is scheduled, then removed from the
   * set, so each firing moves on to the next time. An empty set leaves refreshTimer null.
   */
  fun scheduleNextRefresh() {
    refreshTimer?.cancel()

    refreshTimes.firstOrNull()?.let { time ->
      refreshTimer = Timer().also { timer ->
        timer.schedule(object : TimerTask() {
          override fun run() {
            // Re-posting the same value makes observers redraw at the boundary; postValue is
            // needed because this runs on the timer thread.
            boardingPass.value?.let { boardingPassValue ->
              boardingPass.postValue(boardingPassValue)
            }
            scheduleNextRefresh()
          }
        }, time)

        refreshTimes.remove(time)
      }
    } ?: run {
      refreshTimer = null
    }
  }

  companion object {
    fun TreeSet<Date>.addIfFuture(date: Date) {
      // Only dates strictly after now are kept, so the timer never fires for a boundary that has
      // already passed.
      if (date > Date()) {
        add(date)
      }
    }
  }
}
