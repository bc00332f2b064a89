/*
 * Follows a won op from the operator's schedule through clock-in, clock-out and payout. Other
 * tests cover boarding-pass updates over the socket, attendance confirmation and the tax-form
 * email, all against the server shared with OpsTest. Each test wins an op by bidding its pay
 * through OpsTest's sign-up, dashboard and bid helpers, so the session is set before any schedule
 * call. The clock codes are read from a separate stub route outside the app's client. Suspend
 * repository calls run inside runBlocking and are cast to the expected MSResponse variant, so any
 * other variant fails the test.
 */
package com.quavora.veryable.ops

import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.attendance.AttendanceRequestParams
import com.quavora.veryable.models.attendance.AttendanceStatus
import com.quavora.veryable.models.payouts.PaymentMethod
import com.quavora.veryable.models.schedule.OpDayStatus
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.attendance.AttendanceRepo
import com.quavora.veryable.repositories.payouts.PayoutRepo
import com.quavora.veryable.repositories.schedule.ScheduleRepo
import com.quavora.veryable.repositories.schedule.helper.ClockEventParam
import com.quavora.veryable.repositories.schedule.helper.ClockEventType
import com.quavora.veryable.repositories.user.UserRepo
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BoardingPassViewModel
import unnamed.ScheduleListType
import unnamed.SocketHandler

/**
 * Schedule, boarding pass, clock in and out with the op day's code, attendance and payouts through
 * the app's repositories and models against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class ScheduleTest {

    companion object {
        /**
         * Delegates to OpsTest so both classes share one server per JVM, whichever class runs
         * first.
         */
        @BeforeClass
        @JvmStatic
        fun server() = OpsTest.server()
    }

    /** The codes the business's shift lead gives out on site for an op day. */
    private fun codes(opDayId: Int): JSONObject {
        val url = System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) + "stub/business/op-days/$opDayId/codes"
        // The codes are fetched with a new plain OkHttp client from a stub-only route, and the
        // response is closed after parsing. The JSON holds checkInCode and checkOutCode.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { return JSONObject(it.body!!.string()) }
    }

    /** Signs up and wins the op with [title] (a bid of its pay). */
    private fun win(title: String) {
        OpsTest.signUp()
        val op = OpsTest.dashboard().first { it.title == title }
        // A bid equal to the op's pay is accepted at once, which puts the op's day on the
        // operator's schedule.
        assertTrue(OpsTest.bid(op, op.opPay).first.value!!.bid!!.isAccepted)
    }

    @Test
    fun clockingInAndOutWithTheCodeMovesTheOpDayToPayouts() = runBlocking {
        win("Line Assembly")
        // single() fails the test unless the fresh operator has exactly one active op day.
        val day = (ScheduleRepo.getActiveSchedule() as MSResponse.VSuccess).data!!.single()
        assertEquals("Line Assembly", day.op.title)
        assertEquals(ScheduleListType.SCHEDULE, day.activeListType)
        // started this hour and not clocked in yet
        assertEquals(OpDayStatus.MISSING_CHECK_IN, day.status)
        // 8 hours at 18.00 gives 144.00, the same amount the payout shows after clock-out.
        assertEquals(18.0 * 8, day.dollarAmount!!, 1e-9)

        val pass = (ScheduleRepo.getBoardingPass(day.id) as MSResponse.VSuccess).data!!
        assertEquals(day.id, pass.id)
        assertFalse(pass.nova!!.hasCheckedIn)
        assertTrue(pass.nova!!.isActiveOp)

        // no code, a wrong code, then the shift lead's code
        val codes = codes(day.id)
        val none = ScheduleRepo.sendClockEvent(day.id, ClockEventParam(ClockEventType.CLOCK_IN, null)) as MSResponse.VError
        assertEquals(VErrorCode.VERIFICATION_CODE_REQUIRED, none.error?.code)
        // Picks a code that cannot match: 1111 when the real code is 0000, and 0000 otherwise.
        val wrongCode = if (codes.getString("checkInCode") == "0000") "1111" else "0000"
        val wrong = ScheduleRepo.sendClockEvent(day.id, ClockEventParam(ClockEventType.CLOCK_IN, wrongCode)) as MSResponse.VError
        assertEquals(VErrorCode.INVALID_OP_CODE, wrong.error?.code)
        assertTrue(ScheduleRepo.sendClockEvent(day.id, ClockEventParam(ClockEventType.CLOCK_IN, codes.getString("checkInCode"))) is MSResponse.VSuccess)
        // A second clock-in with the valid code is refused, so a clock-in counts only once.
        val again = ScheduleRepo.sendClockEvent(day.id, ClockEventParam(ClockEventType.CLOCK_IN, codes.getString("checkInCode"))) as MSResponse.VError
        assertEquals(VErrorCode.OPERATOR_ALREADY_CHECKED_IN, again.error?.code)

        val inProgress = (ScheduleRepo.getActiveSchedule() as MSResponse.VSuccess).data!!.single()
        assertEquals(OpDayStatus.IN_PROGRESS, inProgress.status)
        assertTrue((ScheduleRepo.getBoardingPass(day.id) as MSResponse.VSuccess).data!!.nova!!.hasCheckedIn)

        // clocking out ends the day: off the schedule, in the completed list and paid out from the bid
        assertTrue(ScheduleRepo.sendClockEvent(day.id, ClockEventParam(ClockEventType.CLOCK_OUT, codes.getString("checkOutCode"))) is MSResponse.VSuccess)
        assertTrue((ScheduleRepo.getActiveSchedule() as MSResponse.VSuccess).data!!.isEmpty())
        val done = (ScheduleRepo.getCompletedSchedule(null) as MSResponse.VSuccess).data!!.opDays.single()
        assertEquals(OpDayStatus.PAYOUT_PENDING, done.status)

        // The page limit is twenty. Exactly one payout of 144.00 is expected, paid through the
        // vault method, with no W-2 payouts listed.
        val payouts = (PayoutRepo.getPayout(hashMapOf("limit" to 20)) as MSResponse.VSuccess).data!!
        assertEquals(1, payouts.totalCount)
        assertEquals("144.00", payouts.payoutsTotal)
        val payout = payouts.payouts.single()
        assertEquals(PaymentMethod.VAULT, payout.processor)
        assertEquals(144.0, payout.totalPay, 1e-9)
        assertEquals("$144.00", payout.opPayInCurrency)
        assertFalse(payouts.hasW2Payouts)
        assertTrue((PayoutRepo.getW2Payout(hashMapOf()) as MSResponse.VSuccess).data!!.payouts.isEmpty())
    }

    @Test
    fun boardingPassFollowsClockEventsLiveOverTheSocket() = runBlocking {
        win("Line Assembly")
        val day = (ScheduleRepo.getActiveSchedule() as MSResponse.VSuccess).data!!.single()
        // The test waits for the connection before loading, so the clock-in below is sent while
        // the socket can receive its event.
        SocketHandler.connect()
        waitFor { SocketHandler.socket!!.connected() }
        val viewModel = BoardingPassViewModel()
        viewModel.opDayId = day.id
        // The pass is read through OpsTest.await, which runs the main looper until the view
        // model's LiveData is set.
        viewModel.loadBoardingPass(true)
        val pass = OpsTest.await(viewModel.boardingPass)!!
        assertEquals("Line Assembly", pass.op.title)
        assertFalse(pass.nova!!.hasCheckedIn)

        // clocked in elsewhere (the dialog): the socket's clock_event_created updates the pass held
        val code = codes(day.id).getString("checkInCode")
        assertTrue(ScheduleRepo.sendClockEvent(day.id, ClockEventParam(ClockEventType.CLOCK_IN, code)) is MSResponse.VSuccess)
        // The update reaches the view model over the socket at its own pace, so the test polls the
        // pass it holds instead of loading it again.
        waitFor { viewModel.boardingPass.value!!.nova!!.hasCheckedIn }
        assertEquals(OpDayStatus.IN_PROGRESS, (ScheduleRepo.getActiveSchedule() as MSResponse.VSuccess).data!!.single().status)

        // the dialog's success updates the pass without another load
        viewModel.updateClockEvent(ClockEventType.CLOCK_OUT)
        waitFor { viewModel.boardingPass.value!!.nova!!.hasCheckedOut }

        // an op day that is not the operator's: the server's refusal, no pass
        val other = BoardingPassViewModel()
        // 999999 is not this operator's op day, so loading ends with errorCode set while
        // boardingPass stays null.
        other.opDayId = 999_999
        other.loadBoardingPass(true)
        OpsTest.await(other.errorCode)
        assertEquals(null, other.boardingPass.value)
    }

    /**
     * Checks the condition every 10 ms for up to ten seconds, idling the main looper between
     * checks. met keeps the last result, so the assertion fails only if the condition is still
     * false when time runs out. A condition that throws, such as a !! on an unset pass, fails the
     * test at once.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        var met = false
        while (!condition().also { met = it } && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(met)
    }

    @Test
    fun attendanceIsAskedForTheNextOpAndStoredOnceConfirmed() = runBlocking {
        win("Dock Loading")
        val asked = AttendanceRepo.getAttendanceList()
        // error false means the request succeeded. The list holds only the won op, with its
        // attendance still pending.
        assertFalse(asked.error)
        val op = asked.list!!.single()
        assertEquals("Dock Loading", op.title)
        assertEquals(AttendanceStatus.PENDING, op.bid!!.attendance!!.status)

        // Once accepted, the op drops out of the list asking for attendance, and the answer is
        // stored on its bid, as the dashboard read below shows.
        val confirmed = AttendanceRepo.updateAttendance(AttendanceRequestParams(op.id, AttendanceStatus.ACCEPTED))!!
        assertEquals(AttendanceStatus.ACCEPTED, confirmed.status)
        assertTrue(AttendanceRepo.getAttendanceList().list!!.isEmpty())
        // the stored answer comes back with the op's bid
        val opDetails = OpsTest.dashboard().first { it.id == op.id }
        assertEquals(AttendanceStatus.ACCEPTED, opDetails.bid!!.attendance!!.status)
    }

    @Test
    fun taxFormEmail() = runBlocking {
        OpsTest.signUp()
        // The year comes from Calendar, so the previous year's form email succeeds and the current
        // year's is refused as not ready.
        val thisYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        assertTrue(PayoutRepo.getTaxFormEmail((thisYear - 1).toString()) is MSResponse.VSuccess)
        val notReady = PayoutRepo.getTaxFormEmail(thisYear.toString()) as MSResponse.VError
        assertEquals(VErrorCode.TEN_NINETY_NINE_NOT_READY, notReady.error?.code)
        // Shows that sign-up also left a user id in the session, not only an operator.
        assertTrue(UserRepo.userId > 0)
    }
}
