package unnamed

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavora.veryable.models.schedule.BoardingPass
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.schedule.ScheduleRepo
import com.quavora.veryable.repositories.schedule.helper.ClockEventParam
import com.quavora.veryable.repositories.schedule.helper.ClockEventType
import com.quavora.veryable.application.VryApplication
import io.socket.client.Socket
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.TreeSet
import kotlinx.coroutines.launch

class BoardingPassViewModel : ViewModel() {
  var opDayId = -1
  var clockEventType: ClockEventType? = null
  val boardingPass = MutableLiveData<BoardingPass>()
  val errorCode = MutableLiveData<VErrorCode?>()

  var refreshTimes = TreeSet<Date>()
  var timer: Timer? = null

  var listenersRegistered = false
  var pendingRefresh = false

  val statusText = MutableLiveData<String>()
  val loadingState = MutableLiveData<Boolean>()
  val chatState = MutableLiveData<Boolean>()
  val contactState = MutableLiveData<Boolean>()

  /** The socket events whose listeners this view model registered. */
  val listeners = mutableListOf<String>()

  /** This view model's own socket listeners by event: [onCleared] takes off these alone. */
  private val passListeners = mapOf("clock_event_created" to ClockEventCreatedListener(this), "op_day_updated" to OpDayStatusListener(this), "assignment_updated" to AssignmentUpdatedListener(this))

  /** Takes the passes' listeners (an earlier pass's too) off [event]; the schedule's own op-day listener stays. */
  private fun Socket.offPass(event: String) = listeners(event)
    .filter { it is ClockEventCreatedListener || it is OpDayStatusListener || it is AssignmentUpdatedListener }
    .forEach { off(event, it) }

  override fun onCleared() {
    super.onCleared()
    passListeners.forEach { (event, listener) -> SocketHandler.socket?.off(event, listener) }
    timer?.cancel()
    timer = null
  }

  fun loadBoardingPass(showErrors: Boolean) {
    loadingState.value = true
    viewModelScope.launch {
      when (val resource = ScheduleRepo.getBoardingPass(opDayId)) {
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
                it.offPass("clock_event_created")
                it.on("clock_event_created", passListeners.getValue("clock_event_created"))
              }

              SocketHandler.socket?.let {
                it.offPass("op_day_updated")
                it.on("op_day_updated", passListeners.getValue("op_day_updated"))
              }

              SocketHandler.socket?.let {
                it.offPass("assignment_updated")
                it.on("assignment_updated", passListeners.getValue("assignment_updated"))
              }
              listeners.addAll(listOf("clock_event_created", "op_day_updated", "assignment_updated"))
            }

            chatState.postValue(true)
            contactState.postValue(resource.data.op.contact.phoneNumber.isNotBlank())
            startTimer(resource.data)
          }
        }
        is MSResponse.VError -> {
          if (showErrors) {
              errorCode.postValue(resource.error?.code)
          }
        }
      }
      loadingState.postValue(false)
    }
  }

  /**
   * On: the pass is loaded (its socket listeners are registered with the first load). Off: the
   * listeners are taken off the socket, to be registered again with the next load.
   */
  fun toggleRealtime(enabled: Boolean) {
    if (enabled) {
      loadBoardingPass(true)
    } else {
      listeners.forEach { SocketHandler.socket?.offPass(it) }
      listeners.clear()
      listenersRegistered = false
    }
  }

  /** Sends a clock event that needs no code; the pass takes it once the server has it. */
  fun sendClockEvent(type: ClockEventType) {
    clockEventType = type
    viewModelScope.launch {
      if (ScheduleRepo.sendClockEvent(opDayId, ClockEventParam(type, null)) is MSResponse.VSuccess) updateClockEvent(type)
    }
  }

  /** Refresh times from this pass, the first of them scheduled. */
  fun startTimer(pass: BoardingPass) {
    collectRefreshTimes(pass)
    scheduleNextRefresh()
  }

  /** Schedules the next refresh time again (the one pending is cancelled). */
  fun resetTimer() = scheduleNextRefresh()

  /** Directions to the op's business in the maps app. */
  fun getDirections() {
    val location = boardingPass.value?.op?.business?.location ?: return
    val uri = Uri.parse("google.navigation:q=" + Uri.encode(location.run { "$addressLine1, $city, $state $zip" }))
    VryApplication.context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
  }

  /** The pass's chat channel (the business's direct-message channel). */
  fun getChatChannelId(): LiveData<String> = MutableLiveData<String>().also { id -> boardingPass.value?.let { id.value = it.cid } }

  /** The boarding pass's status as shown, with its op. */
  fun logAnalytics(status: String) {
    val pass = boardingPass.value ?: return
    Analytics.trackEvent("Boarding Pass Viewed", mapOf("Status" to status, "Op Id" to pass.op.id.toString()))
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
   * set, so each firing moves on to the next time. An empty set leaves timer null.
   */
  fun scheduleNextRefresh() {
    timer?.cancel()

    refreshTimes.firstOrNull()?.let { time ->
      timer = Timer().also { timer ->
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
      timer = null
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
