/*
 * A TimerTask that marks the withdraw window as expired. It uses postValue because timer tasks run
 * on the Timer's own thread.
 */
package unnamed

import java.util.TimerTask

/** Runs at the op's earliest start: from then on the bid can no longer be withdrawn. */
class OpStartTimerTask(private val model: WithdrawBidViewModel) : TimerTask() {
    override fun run() {
        model.withdrawState.postValue(WithdrawBid.EXPIRED)
    }
}
