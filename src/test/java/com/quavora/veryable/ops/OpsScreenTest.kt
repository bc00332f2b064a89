/*
 * Drives the app's ops, schedule, boarding-pass, attendance, payouts, tax-form, bid, rating, club
 * and marketplace screens under Robolectric against the stub server, and asserts both what the
 * screens show and what the server then records. Most tests sign an operator up through OpsTest,
 * and often first win an op by bidding its pay. A test then either builds one screen directly in a
 * bare FragmentActivity, or follows the launcher's chain of started activities to the main
 * screen's dashboard through dashboardFromTheLauncher. Nearly every check sits behind waitUntil,
 * because network answers and fragment commits land later on the main looper. The socket,
 * LaunchManager's launch state, OpsFilterState, the saved session and the main controller field
 * outlive a single test, so the After hook and noCallOut clear or drain them between tests.
 */
package com.quavora.veryable.ops

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.features.marketplace.MarketplaceActivity
import com.quavora.veryable.models.attendance.AttendanceStatus
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.attendance.AttendanceRepo
import com.quavora.veryable.repositories.schedule.ScheduleRepo
import com.quavora.veryable.repositories.schedule.helper.ClockEventType
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import org.junit.Assert.assertFalse
import android.content.Intent
import com.quavora.veryable.features.boardingpass.BoardingPassActivity
import com.quavora.veryable.repositories.schedule.helper.ClockEventParam
import unnamed.AttendanceFragment
import unnamed.BoardingPassFragment
import unnamed.SocketHandler
import unnamed.BackupBidFragment
import unnamed.BidWithdrawDialog
import unnamed.CheckInOutDialog
import unnamed.MarketplaceFragment
import unnamed.OpInfoBinding
import unnamed.SubmitBidDialogFragment
import unnamed.LaunchManager
import unnamed.OpsFilterState
import unnamed.OpsListFragment
import unnamed.OpsAdapter
import com.quavora.veryable.features.opdetails.OpDetailsFragment
import com.quavora.veryable.models.operator.OperatorReq
import com.quavora.veryable.repositories.user.UserRepo
import unnamed.FilterBottomSheetDialogFragment
import unnamed.ProfileDashboardFragment
import unnamed.ScheduleAdapter
import unnamed.ScheduleFragment
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.features.opdetails.OpDetailsActivity
import com.quavora.veryable.features.splash.SplashActivity
import com.quavora.veryable.utilities.reusable.OpsRowView

/** The ops and schedule screens (they inflate through data binding) against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class OpsScreenTest {

    /**
     * JUnit only runs a BeforeClass hook from a static method, so it sits in the companion object
     * with JvmStatic, and OpsTest.server() runs once before any test of this class.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = OpsTest.server()
    }

    /** The main screen a test opened from the launcher. */
    private var main: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /**
     * A test's screens stay open after it: their dashboards' op-day listeners leave the socket, so a later test's clock event is
     * not answered by each of them; and its main screen closes, so its schedule and payouts no longer take the op-day broadcast
     * (each took it with a reload that set its dashboard's socket listener again); and no call of it is left out, whose answer
     * would land in the next test (the start's operator update saved its operator over the next one's session).
     */
    @After
    fun offTheSocket() {
        // Safe calls skip the teardown when no test reached the main screen; otherwise the
        // controller goes through pause, stop and destroy in the order the lifecycle requires.
        main?.pause()?.stop()?.destroy()
        // Removes the op_day_updated listeners from the shared socket. The socket is null if no
        // test connected it, hence the safe call.
        SocketHandler.socket?.off("op_day_updated")
        // Drains outstanding HTTP calls only after the screens are gone, so no answer from this
        // test is delivered while the next one runs.
        noCallOut()
    }

    /**
     * Polls condition, running the main looper's queued tasks and sleeping 10 ms between checks,
     * until it holds or 10 s have passed since the call. The result of the last check is kept in
     * met, so the final assertion uses the same evaluation that ended the loop rather than a fresh
     * one. For example, a condition that turns true after the third idle costs three idles, about
     * 30 ms, and passes.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        var met = false
        // The condition is evaluated before the deadline is checked, so a condition already true
        // returns without running the looper. A timeout leaves met false and fails the test.
        while (!condition().also { met = it } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(met)
    }

    /** Signs up and wins the op with [title] (a bid of its pay). */
    private fun win(title: String) {
        // Every caller of win needs a fresh operator who owns the won op, so signing up is part of
        // the helper rather than left to the test.
        OpsTest.signUp()
        // first throws if the dashboard lists no op with this title, which fails the test before
        // any bid is made.
        val op = OpsTest.dashboard().first { it.title == title }
        // A bid equal to the op's pay is expected to be accepted at once. A higher bid, as used by
        // the recall and backup tests, is expected to stay pending.
        assertTrue(OpsTest.bid(op, op.opPay).first.value!!.bid!!.isAccepted)
    }

    /**
     * Plays the business side: reads the day's codes from the stub server's business endpoint and
     * returns the check-in code. The base URL property is joined to the path with no separator, so
     * its value has to end with a slash.
     */
    private fun checkInCode(opDayId: Int): String {
        val url = System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) + "stub/business/op-days/$opDayId/codes"
        // use closes the response after the body is read. A missing body fails on the non-null
        // assertion, and a missing checkInCode key throws a JSONException.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { return JSONObject(it.body!!.string()).getString("checkInCode") }
    }

    @Test
    fun checkInDialogRefusesAWrongCodeAndRecordsTheDaysCode() = runBlocking {
        win("Line Assembly")
        // single() fails unless exactly one active op day exists; the op just won supplies it.
        val day = (ScheduleRepo.getActiveSchedule() as MSResponse.VSuccess).data!!.single()
        val pass = (ScheduleRepo.getBoardingPass(day.id) as MSResponse.VSuccess).data!!
        // A bare FragmentActivity hosts the dialog, so the dialog is tested without the boarding
        // pass that normally opens it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CheckInOutDialog().apply {
            // The dialog gets its whole state from these arguments: the day's id, the CLOCK_IN
            // event, and the op's contact and rally point taken from the boarding pass.
            arguments = bundleOf(CheckInOutDialog.ARG_KEY to CheckInOutDialog.CheckInOutData(day.id, ClockEventType.CLOCK_IN, pass.op.contact, pass.op.rallyPoint))
        }
        dialog.show(activity.supportFragmentManager, "checkInOutTag")
        // show() commits the dialog asynchronously, so its binding can only be used once its view
        // exists.
        waitUntil { dialog.view != null }
        val code = checkInCode(day.id)
        val entry = dialog.binding.otpLayout.binding.codeInput

        // Chooses a code that can never match the real one. A real code of "0000" is answered with
        // "1111"; any other real code, such as "4821", is answered with "0000".
        entry.setText(if (code == "0000") "1111" else "0000")
        // The submit button is already enabled once a code is typed, whether or not that code is
        // right.
        assertTrue(dialog.binding.submitButton.actionButton.isEnabled)
        dialog.binding.submitButton.actionButton.performClick()
        // The refusal comes back from the server, so the error text appears only after a looper
        // pass.
        waitUntil { dialog.binding.codeErrorText.visibility == View.VISIBLE }
        assertEquals(dialog.getString(R.string.clock_code_invalid), dialog.binding.codeErrorText.text.toString())

        // The same input is reused: after the error, a second submission with the right code is
        // still accepted.
        entry.setText(code)
        dialog.binding.submitButton.actionButton.performClick()
        waitUntil { dialog.binding.successLayout.visibility == View.VISIBLE }
        assertEquals(dialog.getString(R.string.clock_in_success_title), dialog.binding.successTitle.text.toString())
        // Reads the pass back from the server, so the check-in is confirmed where it is recorded
        // and not only on the dialog.
        assertTrue((ScheduleRepo.getBoardingPass(day.id) as MSResponse.VSuccess).data!!.nova!!.hasCheckedIn)
    }

    /** The boarding pass of the operator's op day, as its activity opens it. */
    private fun openBoardingPass(opDayId: Int): BoardingPassFragment {
        // BoardingPassActivity finds its day through the "opDayId" extra.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), BoardingPassActivity::class.java).putExtra("opDayId", opDayId)
        val activity = Robolectric.buildActivity(BoardingPassActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.content_layout) as BoardingPassFragment
        // A non-empty title means the pass's data has loaded and been bound, not only that the
        // view has been inflated.
        waitUntil { fragment.view != null && fragment.binding.bpOpTitle.text.isNotEmpty() }
        return fragment
    }

    @Test
    fun boardingPassShowsTheOpAndRecordsAClockInWithTheDaysCode() = runBlocking {
        win("Line Assembly")
        val day = (ScheduleRepo.getActiveSchedule() as MSResponse.VSuccess).data!!.single()
        val fragment = openBoardingPass(day.id)
        assertEquals("Line Assembly", fragment.binding.bpOpTitle.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.contentLayout.visibility)
        assertEquals(fragment.getString(R.string.time_to_check_in), fragment.binding.headerTitleText.text.toString())
        // The op-details button starts OpDetailsActivity with the pass's op as the parcelable "op"
        // extra. The test checks the intent rather than building the started screen.
        fragment.binding.opDetailsBtn.actionButton.performClick()
        val details = awaitStarted()
        assertEquals(com.quavora.veryable.features.opdetails.OpDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(day.op.id, details.getParcelableExtra<com.quavora.veryable.models.op.Op>("op")!!.id)

        val button = fragment.binding.timelineButton
        assertEquals(View.VISIBLE, button.visibility)
        button.actionButton.performClick()
        // The pass's timeline button opens the clock dialog in the pass's child fragment manager,
        // under the same "checkInOutTag" the standalone test used.
        waitUntil { (fragment.childFragmentManager.findFragmentByTag("checkInOutTag") as? CheckInOutDialog)?.view != null }
        val dialog = fragment.childFragmentManager.findFragmentByTag("checkInOutTag") as CheckInOutDialog
        dialog.binding.otpLayout.binding.codeInput.setText(checkInCode(day.id))
        dialog.binding.submitButton.actionButton.performClick()
        waitUntil { dialog.binding.successLayout.visibility == View.VISIBLE }
        assertTrue((ScheduleRepo.getBoardingPass(day.id) as MSResponse.VSuccess).data!!.nova!!.hasCheckedIn)
    }

    @Test
    fun theBoardingPassesChatOpensTheBusinessesChannel() = runBlocking {
        win("Line Assembly")
        val day = (ScheduleRepo.getActiveSchedule() as MSResponse.VSuccess).data!!.single()
        val fragment = openBoardingPass(day.id)
        fragment.binding.openChatButton.performClick()
        // The chat button opens a ChannelInfoDialog tagged with the day's cid.
        waitUntil { fragment.childFragmentManager.findFragmentByTag(day.cid) is unnamed.ChannelInfoDialog }
    }

    @Test
    fun boardingPassTakesAClockInOverTheSocket() = runBlocking {
        win("Line Assembly")
        val day = (ScheduleRepo.getActiveSchedule() as MSResponse.VSuccess).data!!.single()
        // The socket is connected, and its connection confirmed, before the pass is opened, so the
        // pass registers its listeners on a live socket.
        SocketHandler.connect()
        waitUntil { SocketHandler.socket!!.connected() }
        val fragment = openBoardingPass(day.id)
        assertEquals(fragment.getString(R.string.time_to_check_in), fragment.binding.headerTitleText.text.toString())

        // clocked in on another device: the server's clock_event_created reaches the pass shown
        assertTrue(ScheduleRepo.sendClockEvent(day.id, ClockEventParam(ClockEventType.CLOCK_IN, checkInCode(day.id))) is MSResponse.VSuccess)
        // The test triggers no reload, so only the clock_event_created event can move the header
        // to the in-progress text.
        waitUntil { fragment.binding.headerTitleText.text.toString() == fragment.getString(R.string.op_in_progress) }
        // the clock button moves on to the check-out
        assertEquals(fragment.getString(ClockEventType.CLOCK_OUT.buttonText).uppercase(), fragment.binding.timelineButton.actionButton.text.toString().uppercase())
    }

    @Test
    fun attendanceListConfirmsTheNextOp() = runBlocking {
        win("Dock Loading")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AttendanceFragment.newInstance(1, true)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.attendance_recycler)
        // Waits for exactly one attendance row and for it to be bound, since both the list load
        // and the layout happen on the looper.
        waitUntil { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        val row = (list.findViewHolderForAdapterPosition(0) as unnamed.AttendanceViewHolder).binding as OpInfoBinding
        assertEquals("Dock Loading", row.titleText.text.toString())

        // Confirming sends the answer to the server. The row then shows its confirmed text, the
        // attendance list on the server is empty, and the bid's attendance is ACCEPTED.
        row.confirmButton.actionButton.performClick()
        waitUntil { row.confirmedText.visibility == View.VISIBLE }
        assertTrue(AttendanceRepo.getAttendanceList().list!!.isEmpty())
        assertEquals(AttendanceStatus.ACCEPTED, OpsTest.dashboard().first { it.title == "Dock Loading" }.bid!!.attendance!!.status)
    }

    @Test
    fun anAttendancePushShowsTheListOnceItHasLoaded() {
        win("Dock Loading")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The route is passed as the "data" extra, in the form a tapped notification hands the
        // router.
        val opened = Intent(app, com.quavora.veryable.utilities.notification.router.NotificationRouterActivity::class.java).putExtra("data", unnamed.Route.OpListState(1, null, 4))
        val router = Robolectric.buildActivity(com.quavora.veryable.utilities.notification.router.NotificationRouterActivity::class.java, opened).setup().get()
        val list = router.findViewById<RecyclerView>(R.id.attendance_recycler)
        // Waits for the router to reveal its content and bind a row. The progress bar being GONE
        // afterwards shows the list is shown only once it has loaded.
        waitUntil { router.binding.contentView.visibility == View.VISIBLE && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(View.GONE, router.binding.progressBar.visibility)
        assertEquals("Dock Loading", ((list.findViewHolderForAdapterPosition(0) as unnamed.AttendanceViewHolder).binding as OpInfoBinding).titleText.text.toString())
    }

    /** Runs the main looper until the app starts an activity; returns its intent. */
    private fun awaitStarted(): Intent {
        val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        waitUntil { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    @Test
    fun theStartOpensTheAttendanceListWhileAnOpWaitsForAnAnswer() {
        win("Dock Loading")
        // Resets LaunchManager before the splash screen is built; dashboardFromTheLauncher does
        // the same before each launch.
        unnamed.LaunchManager.resetLaunchState()
        Robolectric.buildActivity(com.quavora.veryable.features.splash.SplashActivity::class.java).setup()
        val started = awaitStarted()
        // With an op still waiting for its attendance answer, the start goes to
        // FragmentHolderActivity instead of the main screen.
        assertEquals(com.quavora.veryable.features.verify.FragmentHolderActivity::class.java.name, started.component!!.className)
        // Robolectric records a started activity but does not launch it, so the test builds the
        // holder from the recorded intent.
        val holder = Robolectric.buildActivity(com.quavora.veryable.features.verify.FragmentHolderActivity::class.java, started).setup().get()
        val list = holder.findViewById<RecyclerView>(R.id.attendance_recycler)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = (list.findViewHolderForAdapterPosition(0) as unnamed.AttendanceViewHolder).binding as OpInfoBinding
        assertEquals("Dock Loading", row.titleText.text.toString())
        row.confirmButton.actionButton.performClick()
        waitUntil { row.confirmedText.visibility == View.VISIBLE }

        // answered: continue goes on to the main screen
        holder.findViewById<VryActionButton>(R.id.button_continue).actionButton.performClick()
        // Once the attendance is answered, continue starts MainActivity.
        assertEquals(com.quavora.veryable.features.base.MainActivity::class.java.name, awaitStarted().component!!.className)
    }

    @Test
    fun boardingPassTakesAnAbsenceOverTheSocket() = runBlocking {
        win("Line Assembly")
        val day = (ScheduleRepo.getActiveSchedule() as MSResponse.VSuccess).data!!.single()
        SocketHandler.connect()
        waitUntil { SocketHandler.socket!!.connected() }
        val fragment = openBoardingPass(day.id)
        assertEquals(View.VISIBLE, fragment.binding.timelineButton.visibility)

        // the shift lead marks the operator absent: the server's op_day_updated reaches the pass shown
        val url = System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) + "stub/business/op-days/${day.id}/absent"
        // OkHttp refuses a POST without a body, so an empty body with no media type is sent.
        // close() discards the response, which is not needed.
        OkHttpClient().newCall(Request.Builder().url(url).post(okhttp3.RequestBody.create(null, ByteArray(0))).build()).execute().close()
        // After the absence, the header moves to the processing text, the info banner shows the
        // absent title, and the clock button is hidden.
        waitUntil { fragment.binding.headerTitleText.text.toString() == fragment.getString(R.string.processing) }
        assertEquals(fragment.getString(R.string.banner_absent_title), fragment.binding.infoBanner.binding.titleTextView.text.toString())
        assertEquals(View.GONE, fragment.binding.timelineButton.visibility)
    }

    @Test
    fun theDashboardsPayoutsTabListsTheOpDaysPaidOut() = runBlocking {
        win("Line Assembly")
        val day = (ScheduleRepo.getActiveSchedule() as MSResponse.VSuccess).data!!.single()
        // Both codes come from one fetch; the check-in code and then the check-out code are sent
        // straight through the repository, so the day is already worked before any screen opens.
        val codes = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) + "stub/business/op-days/${day.id}/codes").build()).execute().use { JSONObject(it.body!!.string()) }
        assertTrue(ScheduleRepo.sendClockEvent(day.id, ClockEventParam(ClockEventType.CLOCK_IN, codes.getString("checkInCode"))) is MSResponse.VSuccess)
        assertTrue(ScheduleRepo.sendClockEvent(day.id, ClockEventParam(ClockEventType.CLOCK_OUT, codes.getString("checkOutCode"))) is MSResponse.VSuccess)

        // signUp = false keeps the operator who won and worked the op; a new sign-up would replace
        // that session.
        val (main, _) = dashboardFromTheLauncher(signUp = false)
        val dashboard = main.supportFragmentManager.findFragmentById(R.id.layout_content_container) as ProfileDashboardFragment
        waitUntil { dashboard.childFragmentManager.fragments.any { it is unnamed.PayoutsDashboardFragment && it.view != null } }
        val payouts = dashboard.childFragmentManager.fragments.first { it is unnamed.PayoutsDashboardFragment } as unnamed.PayoutsDashboardFragment
        val list = payouts.binding.payoutList
        // The worked op is checked in the list's last position, so the list must have bound that
        // row before it is read.
        waitUntil { list.adapter is unnamed.PaymentAdapter && list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) != null }
        val row = (list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) as unnamed.PaymentAdapter.PayoutHolder).binding
        assertEquals("Line Assembly", row.titleText.text.toString())
        assertEquals("$144.00", row.amountText.text.toString())
        assertEquals(View.GONE, payouts.binding.emptyView.visibility)
    }

    @Test
    fun aPullOnThePayoutsWithNoFurtherPageStopsTheSpinner() {
        val (main, _) = dashboardFromTheLauncher()
        val dashboard = main.supportFragmentManager.findFragmentById(R.id.layout_content_container) as ProfileDashboardFragment
        waitUntil { dashboard.childFragmentManager.fragments.any { it is unnamed.PayoutsDashboardFragment && it.view != null } }
        val payouts = dashboard.childFragmentManager.fragments.first { it is unnamed.PayoutsDashboardFragment } as unnamed.PayoutsDashboardFragment
        // Waits until the first load has produced a payouts value, so the refresh below does not
        // race it.
        waitUntil { payouts.viewModel.payouts.value != null }
        // Drains the first load's calls, so only the refresh's calls, if any, are outstanding
        // afterwards.
        noCallOut()
        // the pull shows the spinner and calls the refresh listener; every payout is already loaded
        payouts.binding.payoutSwipe.isRefreshing = true
        payouts.refreshPayouts()
        noCallOut()
        // With every payout already loaded, the refresh must turn the spinner off itself.
        assertFalse(payouts.binding.payoutSwipe.isRefreshing)
    }

    @Test
    fun thePayoutsTaxFormsButtonOpensLastYearsFormWhichIsEmailedOnRequest() = runBlocking {
        win("Line Assembly")
        val day = (ScheduleRepo.getActiveSchedule() as MSResponse.VSuccess).data!!.single()
        val codes = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) + "stub/business/op-days/${day.id}/codes").build()).execute().use { JSONObject(it.body!!.string()) }
        assertTrue(ScheduleRepo.sendClockEvent(day.id, ClockEventParam(ClockEventType.CLOCK_IN, codes.getString("checkInCode"))) is MSResponse.VSuccess)
        assertTrue(ScheduleRepo.sendClockEvent(day.id, ClockEventParam(ClockEventType.CLOCK_OUT, codes.getString("checkOutCode"))) is MSResponse.VSuccess)
        val (main, _) = dashboardFromTheLauncher(signUp = false)
        val dashboard = main.supportFragmentManager.findFragmentById(R.id.layout_content_container) as ProfileDashboardFragment
        waitUntil { dashboard.childFragmentManager.fragments.any { it is unnamed.PayoutsDashboardFragment && it.view != null } }
        val payouts = dashboard.childFragmentManager.fragments.first { it is unnamed.PayoutsDashboardFragment } as unnamed.PayoutsDashboardFragment
        // the button stands in the layout before the payouts are in; the form it opens reads their tax requirements
        waitUntil { payouts.binding.payoutList.adapter is unnamed.PaymentAdapter && payouts.binding.taxesButton.visibility == View.VISIBLE }

        payouts.binding.taxesButton.actionButton.performClick()
        // awaitStartedActivity is used here because it skips the dashboard's permission-request
        // intents, which awaitStarted would return.
        val intent = awaitStartedActivity()
        assertEquals(com.quavora.veryable.features.taxform.TaxFormActivity::class.java.name, intent.component!!.className)
        val form = Robolectric.buildActivity(com.quavora.veryable.features.taxform.TaxFormActivity::class.java, intent).setup().get()
        // Last year is read from the default-zone calendar, in the same way the form's title is
        // expected to show it.
        val lastYear = (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1).toString()
        assertEquals(form.getString(R.string.tax_form_title_year, lastYear), form.binding.textViewTaxFormTitle.text.toString())
        // no pay last year: under the 600.00 that needs a form
        assertEquals("$0.00", form.binding.textViewLastYearEarnings.text.toString())
        assertEquals(View.VISIBLE, form.binding.textViewCriteriaNotMetLabel.visibility)

        form.binding.buttonRequestTaxForm.actionButton.performClick()
        // The request's answer arrives as a toast, and ShadowToast reports the latest one.
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == form.getString(R.string.tax_form_email_sent) }
        // The server's record of the user's emailed forms is a JSON array of years. It has to hold
        // last year exactly once.
        val sent = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) + "stub/users/${UserRepo.userId}/1099s/emails").build()).execute().use { org.json.JSONArray(it.body!!.string()) }
        assertEquals(listOf(lastYear), (0 until sent.length()).map { sent.getString(it) })
    }

    @Test
    fun theTaxFormOpenedBeforeThePayoutsLoadRequestsLastYearsForm() {
        OpsTest.signUp()
        // the Tax Forms button's extras while the payouts' requirements are not loaded
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.quavora.veryable.features.taxform.TaxFormActivity::class.java)
            .putExtra("totalAmount", "null").putExtra("taxYear", null as String?)
        val form = Robolectric.buildActivity(com.quavora.veryable.features.taxform.TaxFormActivity::class.java, intent).setup().get()
        val lastYear = (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1).toString()
        // With no tax year given, the form still titles itself with last year and can request it.
        assertEquals(form.getString(R.string.tax_form_title_year, lastYear), form.binding.textViewTaxFormTitle.text.toString())
        form.binding.buttonRequestTaxForm.actionButton.performClick()
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == form.getString(R.string.tax_form_email_sent) }
    }

    @Test
    fun theDashboardsScheduleTabListsTheAssignedOpAndItsRowOpensTheBoardingPass() {
        win("Line Assembly")
        val (main, _) = dashboardFromTheLauncher(signUp = false)
        // Tab index 1 is the Schedule tab, as the tab-name assertion in the district test shows.
        main.binding.appBarLayout.tabs.getTabAt(1)!!.select()
        val dashboard = main.supportFragmentManager.findFragmentById(R.id.layout_content_container) as ProfileDashboardFragment
        waitUntil { dashboard.childFragmentManager.fragments.any { it is ScheduleFragment && it.view != null } }
        val schedule = dashboard.childFragmentManager.fragments.first { it is ScheduleFragment } as ScheduleFragment
        val list = schedule.binding.scheduleList
        waitUntil { list.adapter is ScheduleAdapter && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Exactly one scheduled day: the op won at the start of the test.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Line Assembly", row.findViewById<android.widget.TextView>(R.id.schedule_op_title).text.toString())
        assertEquals(View.GONE, schedule.binding.emptyView.visibility)

        // the row's chat opens the business's channel, its directions the map
        val day = runBlocking { (ScheduleRepo.getActiveSchedule() as MSResponse.VSuccess).data!!.single() }
        row.findViewById<View>(R.id.schedule_chat_button).performClick()
        waitUntil { schedule.childFragmentManager.findFragmentByTag(day.cid) is unnamed.ChannelInfoDialog }
        (schedule.childFragmentManager.findFragmentByTag(day.cid) as unnamed.ChannelInfoDialog).dismiss()
        // Consumes every start recorded so far, so the next awaitStarted returns the directions
        // intent.
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        row.findViewById<View>(R.id.schedule_directions_button).performClick()
        // Directions open a geo: intent for a map app.
        assertEquals("geo", awaitStarted().data!!.scheme)

        // A row click shows the day's BoardingPassFragment in the schedule's child fragment
        // manager under "boardingPass".
        row.performClick()
        waitUntil { (schedule.childFragmentManager.findFragmentByTag("boardingPass") as? BoardingPassFragment)?.view != null }
        val pass = schedule.childFragmentManager.findFragmentByTag("boardingPass") as BoardingPassFragment
        waitUntil { pass.binding.bpOpTitle.text.isNotEmpty() }
        assertEquals("Line Assembly", pass.binding.bpOpTitle.text.toString())
    }

    @Test
    fun anAbsenceOverTheSocketMovesTheDayOnTheScheduleTabToProcessingWithNoPay() {
        win("Line Assembly")
        val day = runBlocking { (ScheduleRepo.getActiveSchedule() as MSResponse.VSuccess).data!!.single() }
        SocketHandler.connect()
        waitUntil { SocketHandler.socket!!.connected() }
        val (main, _) = dashboardFromTheLauncher(signUp = false)
        main.binding.appBarLayout.tabs.getTabAt(1)!!.select()
        val dashboard = main.supportFragmentManager.findFragmentById(R.id.layout_content_container) as ProfileDashboardFragment
        waitUntil { dashboard.childFragmentManager.fragments.any { it is ScheduleFragment && it.view != null } }
        val schedule = dashboard.childFragmentManager.fragments.first { it is ScheduleFragment } as ScheduleFragment
        val list = schedule.binding.scheduleList
        waitUntil { list.adapter is ScheduleAdapter && list.findViewHolderForAdapterPosition(0) != null }

        // the shift lead marks the operator absent: op_day_updated reaches the list, the day pays nothing
        val url = System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) + "stub/business/op-days/${day.id}/absent"
        OkHttpClient().newCall(Request.Builder().url(url).post(okhttp3.RequestBody.create(null, ByteArray(0))).build()).execute().close()
        // After the absence, the day leaves the Active list, so its empty view shows; the
        // Processing chip then lists it.
        waitUntil { schedule.binding.emptyView.visibility == View.VISIBLE }
        schedule.binding.cpProcessing.performClick()
        waitUntil { list.visibility == View.VISIBLE && list.adapter is ScheduleAdapter && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Line Assembly", row.findViewById<android.widget.TextView>(R.id.schedule_op_title).text.toString())
        // An absent day is listed with NO PAY as its status.
        assertEquals("NO PAY", row.findViewById<android.widget.TextView>(R.id.schedule_op_status).text.toString())
    }

    @Test
    fun aDayClockedOutOnTheScheduleTabMovesToTheCompletedChipAndThePayouts() = runBlocking {
        win("Line Assembly")
        val day = (ScheduleRepo.getActiveSchedule() as MSResponse.VSuccess).data!!.single()
        val codes = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) + "stub/business/op-days/${day.id}/codes").build()).execute().use { JSONObject(it.body!!.string()) }
        SocketHandler.connect()
        waitUntil { SocketHandler.socket!!.connected() }
        val (main, _) = dashboardFromTheLauncher(signUp = false)
        main.binding.appBarLayout.tabs.getTabAt(1)!!.select()
        val dashboard = main.supportFragmentManager.findFragmentById(R.id.layout_content_container) as ProfileDashboardFragment
        waitUntil { dashboard.childFragmentManager.fragments.any { it is ScheduleFragment && it.view != null } }
        val schedule = dashboard.childFragmentManager.fragments.first { it is ScheduleFragment } as ScheduleFragment
        // the Payouts page is there before the clock events: loaded with nothing, it says so (no shimmer)
        waitUntil { dashboard.childFragmentManager.fragments.any { it is unnamed.PayoutsDashboardFragment && it.view != null } }
        val payoutsBefore = dashboard.childFragmentManager.fragments.first { it is unnamed.PayoutsDashboardFragment } as unnamed.PayoutsDashboardFragment
        waitUntil { payoutsBefore.binding.emptyView.visibility == View.VISIBLE && payoutsBefore.binding.payoutList.visibility == View.GONE }
        val list = schedule.binding.scheduleList
        // Returns null while row 0 is not bound, so it can be polled inside waitUntil.
        fun clockButton() = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.widget.Button>(R.id.schedule_clock_button)
        // the day's boarding pass opened and closed first: its socket listeners go, the schedule's stays
        waitUntil { list.adapter is ScheduleAdapter && list.findViewHolderForAdapterPosition(0) != null }
        // Opening and closing the pass first checks that its socket listeners going away leaves
        // the schedule's own listener working.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { (schedule.childFragmentManager.findFragmentByTag("boardingPass") as? BoardingPassFragment)?.binding?.bpOpTitle?.text?.isNotEmpty() == true }
        (schedule.childFragmentManager.findFragmentByTag("boardingPass") as BoardingPassFragment).dismiss()
        // the row's clock button with the day's code: the row follows each event without a reload
        for ((code, next) in listOf(codes.getString("checkInCode") to R.string.schedule_check_out, codes.getString("checkOutCode") to null)) {
            waitUntil { clockButton()?.visibility == View.VISIBLE }
            clockButton()!!.performClick()
            waitUntil { (schedule.childFragmentManager.findFragmentByTag("checkInOutTag") as? CheckInOutDialog)?.view != null }
            val dialog = schedule.childFragmentManager.findFragmentByTag("checkInOutTag") as CheckInOutDialog
            dialog.binding.otpLayout.binding.codeInput.setText(code)
            dialog.binding.submitButton.actionButton.performClick()
            waitUntil { dialog.binding.successLayout.visibility == View.VISIBLE }
            // The submit button is pressed once more after the success layout shows, before the
            // row is checked.
            dialog.binding.submitButton.actionButton.performClick()
            // The label change comes from the socket event alone, with no reload, so the row has
            // to follow each event by itself.
            if (next != null) waitUntil { clockButton()?.text?.toString() == schedule.getString(next) }
        }
        // checked out: off the Active list, on the Completed chip, and paid on the Payouts tab
        waitUntil { schedule.binding.emptyView.visibility == View.VISIBLE }
        schedule.binding.cpCompleted.performClick()
        // The Completed chip lists the day once it is checked out.
        waitUntil { list.visibility == View.VISIBLE && list.adapter is ScheduleAdapter && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Line Assembly", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.schedule_op_title).text.toString())
        val payouts = dashboard.childFragmentManager.fragments.first { it is unnamed.PayoutsDashboardFragment } as unnamed.PayoutsDashboardFragment
        val paid = payouts.binding.payoutList
        // The Payouts page, already loaded empty earlier in the test, must list the op in its last
        // row without the test reloading it.
        waitUntil { paid.adapter is unnamed.PaymentAdapter && (paid.findViewHolderForAdapterPosition(paid.adapter!!.itemCount - 1) as? unnamed.PaymentAdapter.PayoutHolder)?.binding?.titleText?.text?.toString() == "Line Assembly" }
    }

    @Test
    fun theScheduleTabsLocationBannerOpensTheLocationSettingsWhileLocationIsOff() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Location permissions are granted so the banner's reason can only be the providers being
        // off.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager)
        // Both the GPS and network providers are turned off; the banner shows only while location
        // is off.
        locations.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false)
        locations.setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false)
        val (main, _) = dashboardFromTheLauncher()
        main.binding.appBarLayout.tabs.getTabAt(1)!!.select()
        val dashboard = main.supportFragmentManager.findFragmentById(R.id.layout_content_container) as ProfileDashboardFragment
        waitUntil { dashboard.childFragmentManager.fragments.any { it is ScheduleFragment && it.view != null } }
        val schedule = dashboard.childFragmentManager.fragments.first { it is ScheduleFragment } as ScheduleFragment
        assertEquals(View.VISIBLE, schedule.binding.locationBanner.visibility)
        // Consumes earlier starts, so the next check sees only the banner's intent.
        while (shadowOf(app).nextStartedActivity != null) Unit

        schedule.binding.locationBanner.binding.button.actionButton.performClick()
        // nextStartedActivity is null if the button started nothing, and then the action
        // comparison fails.
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).nextStartedActivity?.action)
    }

    @Test
    fun aBidWithdrawnFromTheAttendanceListIsGone() = runBlocking {
        win("Dock Loading")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AttendanceFragment.newInstance(1, true)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.attendance_recycler)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = (list.findViewHolderForAdapterPosition(0) as unnamed.AttendanceViewHolder).binding as OpInfoBinding

        row.secondaryButton.performClick()
        // The withdraw dialog opens under "WithdrawBid" in the attendance fragment's child
        // manager.
        waitUntil { fragment.childFragmentManager.findFragmentByTag("WithdrawBid")?.view != null }
        val dialog = fragment.childFragmentManager.findFragmentByTag("WithdrawBid") as BidWithdrawDialog
        // Withdrawing stays disabled until both a message is typed and the box is checked.
        assertFalse(dialog.binding.withdrawButton.actionButton.isEnabled)
        dialog.binding.messageInput.setText("Car broke down")
        dialog.binding.confirmCheckbox.isChecked = true
        assertTrue(dialog.binding.withdrawButton.actionButton.isEnabled)
        dialog.binding.withdrawButton.actionButton.performClick()
        // The dialog removes itself once the withdrawal succeeds, and the bid is then gone from
        // the dashboard.
        waitUntil { fragment.childFragmentManager.findFragmentByTag("WithdrawBid") == null }
        assertEquals(null, OpsTest.dashboard().first { it.title == "Dock Loading" }.bid)
    }

    /** Runs the main looper until the app starts an activity; returns its intent. */
    private fun awaitStartedActivity(): android.content.Intent {
        // Unlike awaitStarted, this consumes each start it inspects, discards intents that have no
        // component, and throws once 10 s pass with no screen started.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // the dashboard's permission requests (no component) are not screens
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component != null }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the app started no activity")
    }

    /** From the launcher with a signed-up operator's session: the main screen the start opens, on its dashboard. */
    private fun dashboardFromTheLauncher(signUp: Boolean = true): Pair<MainActivity, OpsListFragment> {
        // Pass signUp = false to keep the session of an operator who already won or worked an op.
        if (signUp) OpsTest.signUp()
        LaunchManager.resetLaunchState()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The splash screen is built with the package's launcher intent, the same one a tap on the
        // app icon sends.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var intent = awaitStartedActivity()
        // Builds each intermediate screen from the intent it was started with, so it can move on
        // in turn, until a start names MainActivity. A screen that starts nothing ends the walk
        // with an AssertionError.
        while (intent.component!!.className != MainActivity::class.java.name) {
            // The class is looked up by name from the intent's component and cast to an Activity
            // class so Robolectric can build it.
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup()
            intent = awaitStartedActivity()
        }
        // The controller is stored in main so the After hook can destroy this screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { this.main = it }.get()
        // The dashboard, and the ops list inside it, are attached after setup, so both are waited
        // for before being returned.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.layout_content_container) is ProfileDashboardFragment }
        val dashboard = main.supportFragmentManager.findFragmentById(R.id.layout_content_container) as ProfileDashboardFragment
        waitUntil { dashboard.childFragmentManager.fragments.any { it is OpsListFragment && it.view != null } }
        return main to dashboard.childFragmentManager.fragments.first { it is OpsListFragment } as OpsListFragment
    }

    /** Runs until no call is out: the start's operator update, answered late, would land over an operator saved after it. */
    private fun noCallOut() {
        // The dispatcher belongs to the Retrofit client's call factory, which is cast to
        // OkHttpClient.
        val calls = (ApiRetrofit.retrofit().callFactory() as OkHttpClient).dispatcher
        // A call counts as settled only if none are running both before and after a looper pass.
        // An answer handled on the main thread can start a further call: zero before the idle and
        // one after it keeps the wait going.
        waitUntil { val quiet = calls.runningCallsCount() == 0; shadowOf(Looper.getMainLooper()).idle(); quiet && calls.runningCallsCount() == 0 }
    }

    /** The ops the dashboard's list shows (its adapter's rows of ops), in order. */
    private fun OpsListFragment.rows(): List<String> =
        ((requireView().findViewById<RecyclerView>(R.id.ops_list).adapter as? OpsAdapter)?.filteredOps ?: emptyList()).map { it.title }

    /** The list's row showing the op with [title], scrolled into view. */
    private fun OpsListFragment.row(title: String): OpsRowView {
        // Each position is scrolled to and laid out in turn, because only rows on screen have view
        // holders. Rows that are not OpsRowView, such as the perks row, are skipped.
        val list = requireView().findViewById<RecyclerView>(R.id.ops_list)
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val row = list.findViewHolderForAdapterPosition(position)?.itemView as? OpsRowView
            if (row?.binding?.op?.title == title) return row
        }
        // Reached only when no bound row's op has the title.
        throw AssertionError("no row shows $title")
    }

    @Test
    fun theDashboardListsTheDistrictsOpsAndAChipNarrowsThem() {
        // An accelerometer is added so the test can send the shake that opens the districts
        // dialog.
        val sensors = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE) as android.hardware.SensorManager)
        val accelerometer = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        val (main, ops) = dashboardFromTheLauncher()
        val tabs = main.binding.appBarLayout.tabs
        assertEquals(listOf("Ops", "Schedule", "Payouts"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        waitUntil { ops.rows().isNotEmpty() }
        // This is the order the list starts in, before any sort.
        assertEquals(listOf("Line Assembly", "Box Packing", "Dock Loading", "Forklift Operation", "Warehouse Week"), ops.rows())

        // the sort sheet: the offer, high to low
        ops.requireView().findViewById<VryActionButton>(R.id.sort_by_button).actionButton.performClick()
        waitUntil { ops.childFragmentManager.fragments.any { it is FilterBottomSheetDialogFragment && it.view != null } }
        val sheet = ops.childFragmentManager.fragments.first { it is FilterBottomSheetDialogFragment }
        ((sheet.requireView() as android.view.ViewGroup).getChildAt(1) as android.widget.RadioGroup).getChildAt(3).performClick()
        waitUntil { ops.rows() == listOf("Warehouse Week", "Line Assembly", "Forklift Operation", "Box Packing", "Dock Loading") }
        // The sort choice is held in OpsFilterState, which outlives this test, so it is put back
        // to 0.
        OpsFilterState.sortedBy = 0

        // a shake (a "HOME" operator): the configuration's districts; a pick narrows the list to its ops
        sensors.sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(30f, 0f, 0f)).build())
        waitUntil { (ops.childFragmentManager.findFragmentByTag("Districts") as? unnamed.DistrictsDialogFragment)?.dialog?.isShowing == true }
        val districts = (ops.childFragmentManager.findFragmentByTag("Districts") as unnamed.DistrictsDialogFragment).dialog as androidx.appcompat.app.AlertDialog
        assertEquals(listOf("Dallas", "Houston"), (0 until districts.listView.count).map { districts.listView.getItemAtPosition(it) })
        // Position 1 is "Houston", as the list asserted above shows.
        districts.listView.performItemClick(null, 1, 1)
        waitUntil { ops.rows() == listOf("Dock Loading") }
    }

    @Test
    fun anEmptyListInAnActiveDistrictPinsTheDistrictsBusinessesOnTheMap() {
        val (_, ops) = dashboardFromTheLauncher()
        // Drains the dashboard's first loads, so the district calls below are not overtaken by
        // them.
        noCallOut()
        // The district is chosen through the fragment's callbacks directly, not through the
        // dialog.
        ops.onDistrictSelected("Dallas")
        noCallOut()
        // "All" lists no op (the server here lists none only for a district it calls inactive): the district's businesses are fetched
        ops.onOpsCountChanged(0)
        noCallOut()
        // the maps SDK hands the ready map in; the pins it is asked for are recorded
        val pins = ArrayList<com.google.android.gms.maps.model.LatLng>()
        // Builds a dynamic proxy for any interface. addMarker records its position. A method
        // returning an interface gets a further proxy, so chained calls keep working. Boolean, int
        // and float returns get false or 0, and anything else gets null.
        fun <T> sdk(type: Class<T>): T = type.cast(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args ->
            if (method.name == "addMarker") pins += (args[0] as com.google.android.gms.maps.model.MarkerOptions).position
            when {
                method.returnType.isInterface -> sdk(method.returnType)
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == Int::class.javaPrimitiveType -> 0
                method.returnType == Float::class.javaPrimitiveType -> 0f
                else -> null
            }
        })
        // GoogleMap wraps the proxy delegate, so onMapReady runs as if the maps SDK had handed the
        // map in.
        ops.onMapReady(com.google.android.gms.maps.GoogleMap(sdk(com.google.android.gms.maps.internal.IGoogleMapDelegate::class.java)))
        // Exactly two pins, in the order they were added.
        assertEquals(listOf(com.google.android.gms.maps.model.LatLng(32.7767, -96.797), com.google.android.gms.maps.model.LatLng(32.814, -96.9489)), pins)
    }

    @Test
    fun anOpOpenedFromTheDashboardTakesTheDefaultBidWhichIsListedBack() {
        val (_, ops) = dashboardFromTheLauncher()
        noCallOut()
        // an operator cleared to work (taxes, bank account, background check), as the server gives it at log-in
        UserRepo.session.saveOperator(UserRepo.operator.apply { reqs = OperatorReq(true, true, true, true, true) })
        waitUntil { ops.rows().contains("Dock Loading") }
        // A card click starts OpDetailsActivity, which is then built from that intent.
        ops.row("Dock Loading").binding.opCard.performClick()
        val activity = Robolectric.buildActivity(OpDetailsActivity::class.java, awaitStartedActivity()).setup().get()
        // The details fragment is found under the tag "OpDetails".
        val details = activity.supportFragmentManager.findFragmentByTag("OpDetails") as OpDetailsFragment
        waitUntil { details.view != null }
        val submit = details.requireView().findViewById<VryActionButton>(R.id.submit_bid_button)
        assertEquals(View.VISIBLE, details.requireView().findViewById<View>(R.id.submit_bid_layout).visibility)
        submit.actionButton.performClick()
        waitUntil { (details.childFragmentManager.findFragmentByTag("SubmitBid") as? SubmitBidDialogFragment)?.view != null }
        val dialog = details.childFragmentManager.findFragmentByTag("SubmitBid") as SubmitBidDialogFragment
        dialog.requireView().findViewById<VryActionButton>(R.id.submit_bid_button).actionButton.performClick()
        // The bid dialog removes itself once the bid is sent.
        waitUntil { !dialog.isAdded }
        // the op's pay (5 h at 19.00) is taken: the screen says so and the dashboard lists the bid
        val banner = details.requireView().findViewById<View>(R.id.status_banner)
        waitUntil { banner.visibility == View.VISIBLE }
        val bid = OpsTest.dashboard().first { it.title == "Dock Loading" }.bid!!
        // The tolerance 1e-9 absorbs floating-point error in the comparison.
        assertEquals(95.0, bid.bidAmount!!, 1e-9)
        assertTrue(bid.isAccepted)
    }

    @Test
    fun theBidDialogsOnboardingCallbackOpensTheFirstBidTutorialsSlides() {
        val (_, ops) = dashboardFromTheLauncher()
        noCallOut()
        UserRepo.session.saveOperator(UserRepo.operator.apply { reqs = OperatorReq(true, true, true, true, true) })
        waitUntil { ops.rows().contains("Dock Loading") }
        ops.row("Dock Loading").binding.opCard.performClick()
        val activity = Robolectric.buildActivity(OpDetailsActivity::class.java, awaitStartedActivity()).setup().get()
        val details = activity.supportFragmentManager.findFragmentByTag("OpDetails") as OpDetailsFragment
        waitUntil { details.view != null }
        details.requireView().findViewById<VryActionButton>(R.id.submit_bid_button).actionButton.performClick()
        waitUntil { (details.childFragmentManager.findFragmentByTag("SubmitBid") as? SubmitBidDialogFragment)?.view != null }
        val dialog = details.childFragmentManager.findFragmentByTag("SubmitBid") as SubmitBidDialogFragment

        // the dialog's onboarding sheet answered: the op details open the first-bid tutorial
        dialog.onboardingCallback.didClickedBottomSheet()
        val intent = awaitStartedActivity()
        assertEquals(com.quavora.veryable.features.carousel.CarouselViewActivity::class.java.name, intent.component!!.className)
        val carousel = Robolectric.buildActivity(com.quavora.veryable.features.carousel.CarouselViewActivity::class.java, intent).setup().get()
        val pager = carousel.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
        // ViewPager2's first child is its internal RecyclerView, whose holders give access to each
        // slide.
        val slides = pager.getChildAt(0) as RecyclerView
        waitUntil { slides.findViewHolderForAdapterPosition(0) != null }
        // The tutorial has four slides; the first carries the active-bids title, subtitle and an
        // image.
        assertEquals(4, pager.adapter!!.itemCount)
        val slide = (slides.findViewHolderForAdapterPosition(0) as unnamed.CarouselViewHolder).binding
        assertEquals(carousel.getString(R.string.fb_active_bids_title), slide.titleText.text.toString())
        assertEquals(carousel.getString(R.string.fb_active_bid_subtitle), slide.subtitleText.text.toString())
        assertTrue(slide.imageView.drawable != null)
    }

    @Test
    fun aPendingBidIsRecalledFromTheOpsDetails() {
        val (_, ops) = dashboardFromTheLauncher()
        val open = OpsTest.dashboard().first { it.title == "Dock Loading" }
        // above the op's pay (95.00): the bid waits
        assertFalse(OpsTest.bid(open, 120.0).first.value!!.bid!!.isAccepted)
        // Reloads the list so its row for the op carries the new bid before the card is opened.
        ops.loadOps(refresh = true, firstCall = false)
        waitUntil { ops.rows().contains("Dock Loading") && ops.row("Dock Loading").binding.op?.bid != null }
        ops.row("Dock Loading").binding.opCard.performClick()
        val activity = Robolectric.buildActivity(OpDetailsActivity::class.java, awaitStartedActivity()).setup().get()
        val details = activity.supportFragmentManager.findFragmentByTag("OpDetails") as OpDetailsFragment
        waitUntil { details.view != null }
        // A pending bid shows the recall layout on the details screen.
        assertEquals(View.VISIBLE, details.requireView().findViewById<View>(R.id.recall_layout).visibility)
        details.requireView().findViewById<VryActionButton>(R.id.recall_button).actionButton.performClick()
        // recalled: the details open again with the op as it now stands, and the dashboard lists no bid
        assertEquals(OpDetailsActivity::class.java.name, awaitStartedActivity().component!!.className)
        assertEquals(null, OpsTest.dashboard().first { it.title == "Dock Loading" }.bid)
    }

    /** The details of a worked op whose day is checked out, with the rating of its business opened from them. */
    private fun ratingOfAWorkedOp(): org.robolectric.android.controller.ActivityController<OpDetailsActivity> = runBlocking {
        win("Line Assembly")
        val day = (ScheduleRepo.getActiveSchedule() as MSResponse.VSuccess).data!!.single()
        val codes = OkHttpClient().newCall(Request.Builder().url(System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) + "stub/business/op-days/${day.id}/codes").build()).execute().use { JSONObject(it.body!!.string()) }
        assertTrue(ScheduleRepo.sendClockEvent(day.id, ClockEventParam(ClockEventType.CLOCK_IN, codes.getString("checkInCode"))) is MSResponse.VSuccess)
        assertTrue(ScheduleRepo.sendClockEvent(day.id, ClockEventParam(ClockEventType.CLOCK_OUT, codes.getString("checkOutCode"))) is MSResponse.VSuccess)
        // OpsTest.await blocks until the repository's answer is in; the null first argument is
        // passed as it stands.
        val op = OpsTest.await(com.quavora.veryable.repositories.op.OpRepo.getOpById(null, day.op.id))!!
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(OpDetailsActivity::class.java, Intent(app, OpDetailsActivity::class.java).putExtra("op", op)).setup()
        val details = controller.get().supportFragmentManager.findFragmentByTag("OpDetails") as OpDetailsFragment
        waitUntil { details.view != null }
        // the op's day is checked out: the details ask for a rating of the business
        val banner = details.requireView().findViewById<com.quavora.veryable.utilities.reusable.banner.VryBannerView>(R.id.status_banner)
        assertEquals(View.VISIBLE, banner.visibility)
        banner.binding.button.actionButton.performClick()
        // Four rating bars appear once the banner's button has opened the BusinessRating dialog.
        waitUntil { ratingBars(details).size == 4 }
        controller
    }

    @Test
    fun aWorkedOpsBusinessIsRatedFromTheOpsDetails() = runBlocking {
        val details = ratingOfAWorkedOp().get().supportFragmentManager.findFragmentByTag("OpDetails") as OpDetailsFragment
        val op = details.opDetailsViewModel.op
        // Setting every bar enables submit, which is asserted next.
        ratingBars(details).forEach { it.rating = 4f }
        val rating = details.childFragmentManager.findFragmentByTag("BusinessRating") as unnamed.BusinessRatingFragment
        assertTrue(rating.binding.submitButton.actionButton.isEnabled)
        rating.binding.submitButton.actionButton.performClick()
        waitUntil { !rating.isAdded }
        assertEquals(unnamed.BidStatus.RATED, details.opDetailsViewModel.bidStatus)
        // Rating each bar 4 is expected to be recorded by the server as an overall business rating
        // of 4.0.
        assertEquals(4.0, OpsTest.await(com.quavora.veryable.repositories.op.OpRepo.getOpById(null, op.id))!!.bid!!.businessOverallRating!!, 1e-9)
    }

    @Test
    fun theBusinessRatingComesBackAfterARotationAndReachesTheNewDetails() {
        val controller = ratingOfAWorkedOp()
        ratingBars(controller.get().supportFragmentManager.findFragmentByTag("OpDetails") as OpDetailsFragment).forEach { it.rating = 4f }
        // as after a process restore, whose statics start empty
        unnamed.RatingDefaults.bidId = null
        // recreate() destroys the activity and builds a new one, so the details fragment must be
        // looked up again.
        controller.recreate()
        val details = controller.get().supportFragmentManager.findFragmentByTag("OpDetails") as OpDetailsFragment
        waitUntil { ratingBars(details).size == 4 }
        // the dialog is back with its title and the ratings given; the rated bid goes to the details now shown
        val rating = details.childFragmentManager.findFragmentByTag("BusinessRating") as unnamed.BusinessRatingFragment
        assertEquals(details.getString(R.string.business_rating_title), rating.binding.title.text.toString())
        assertTrue(rating.binding.submitButton.actionButton.isEnabled)
        rating.binding.submitButton.actionButton.performClick()
        waitUntil { !rating.isAdded }
        // The RATED status must land on the recreated screen's view model, not on the one
        // destroyed.
        assertEquals(unnamed.BidStatus.RATED, details.opDetailsViewModel.bidStatus)
    }

    /**
     * Walks the BusinessRating dialog's view tree depth first and collects every RatingBar. The
     * result is empty while the dialog or its view is missing, so it can be polled.
     */
    private fun ratingBars(details: OpDetailsFragment): List<android.widget.RatingBar> {
        val root = (details.childFragmentManager.findFragmentByTag("BusinessRating") as? androidx.fragment.app.DialogFragment)?.view ?: return emptyList()
        val out = mutableListOf<android.widget.RatingBar>()
        fun walk(v: View) { if (v is android.widget.RatingBar) out += v; if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
        walk(root)
        return out
    }

    @Test
    fun theSubmitBidDialogsDefaultBidIsTakenAndListedBack() {
        OpsTest.signUp()
        val op = OpsTest.dashboard().first { it.title == "Dock Loading" }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = SubmitBidDialogFragment().apply { arguments = bundleOf("op" to op) }
        dialog.show(activity.supportFragmentManager, "SubmitBid")
        waitUntil { dialog.view != null }
        // the op has no start window: no time slider (one from 0 to 0 is refused when drawn)
        assertEquals(View.GONE, dialog.binding.timeSlider.visibility)
        // the early-morning warning only for an op starting before 10 am; each bid input shows its own field
        val startsEarly = java.util.Calendar.getInstance().apply { time = op.earliestStartTime }.get(java.util.Calendar.HOUR_OF_DAY) < 10
        assertEquals(startsEarly, dialog.binding.messageText.isShown)
        // Each bid input hides the other input's field: quantity shows no amount, and amount shows
        // no quantity.
        assertFalse(dialog.binding.bidQuantityInput.binding.tvAmount.isShown)
        assertFalse(dialog.binding.bidAmountInput.binding.etQuantity.isShown)
        // the op's pay is the default bid
        val submit = dialog.view!!.findViewById<VryActionButton>(R.id.submit_bid_button)
        assertTrue(submit.actionButton.isEnabled)
        // on the screen below the dialog's fields, not pushed off it
        waitUntil { submit.height > 0 }
        submit.actionButton.performClick()
        waitUntil { !dialog.isAdded }
        val bid = OpsTest.dashboard().first { it.title == "Dock Loading" }.bid!!
        // The op's pay is the default bid, and it is accepted.
        assertEquals(op.opPay, bid.bidAmount!!, 1e-9)
        assertTrue(bid.isAccepted)
    }

    @Test
    fun theBidDialogsTimeSliderCountsMinutesFromTheEarliestStart() {
        OpsTest.signUp()
        val open = OpsTest.dashboard().first { it.title == "Dock Loading" }
        // A latest start 150 minutes after the earliest gives a start window of 0 to 150 minutes,
        // so the slider is shown.
        val op = open.copy(latestStartTime = java.util.Date(open.earliestStartTime.time + 150 * 60_000L))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = SubmitBidDialogFragment().apply { arguments = bundleOf("op" to op) }
        dialog.show(activity.supportFragmentManager, "SubmitBid")
        waitUntil { dialog.view != null }
        // 30 on the slider is half an hour after the earliest start, inside the window
        dialog.binding.timeSlider.value = 30f
        // A slider value of 30 means 30 × 60 000 ms after the earliest start, formatted in the
        // business's zone.
        val start = java.util.Date(op.earliestStartTime.time + 30 * 60_000L)
        assertEquals(unnamed.DateTimeUtils.formatTime(op.business.timeZoneId, start), dialog.binding.startTimeText2.text.toString())
        assertTrue(dialog.view!!.findViewById<VryActionButton>(R.id.submit_bid_button).actionButton.isEnabled)
    }

    @Test
    fun aBackupBidConfirmedOnItsScreenTakesTheOp() {
        OpsTest.signUp()
        val open = OpsTest.dashboard().first { it.title == "Dock Loading" }
        // A bid of 105.00 stays pending as a backup.
        assertFalse(OpsTest.bid(open, 105.0).first.value!!.bid!!.isAccepted)
        // The op is fetched again so it carries the pending bid the backup screen shows.
        val op = OpsTest.dashboard().first { it.title == "Dock Loading" }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BackupBidFragment.newInstance(bundleOf("op" to op))).commitNow()
        assertEquals("$105.00", activity.findViewById<android.widget.TextView>(R.id.bid_amount).text.toString())
        val confirm = activity.findViewById<VryActionButton>(R.id.button_interested)
        confirm.actionButton.performClick()
        // Confirming finishes the host activity once the server has accepted the bid.
        waitUntil { activity.isFinishing }
        assertTrue(OpsTest.dashboard().first { it.title == "Dock Loading" }.bid!!.isAccepted)
    }

    @Test
    fun theBackupScreensArrivalIsTheStartPlusTheGracePeriodInTheBusinessesZone() {
        OpsTest.signUp()
        val open = OpsTest.dashboard().first { it.title == "Dock Loading" }
        // The business zone always differs from the default one: Tokyo unless the default already
        // is Tokyo, in which case UTC. A zone mix-up would therefore change the text.
        val zone = if (java.util.TimeZone.getDefault().id == "Asia/Tokyo") "UTC" else "Asia/Tokyo"
        val op = open.copy(gracePeriodMins = 15, business = open.business.copy(timeZoneId = zone))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BackupBidFragment.newInstance(bundleOf("op" to op))).commitNow()
        // A grace period of 15 minutes puts the arrival at the earliest start plus 15 × 60 000 ms.
        val arrival = java.util.Date(op.earliestStartTime.time + 15 * 60_000)
        assertEquals(unnamed.TimeFormatter.formatDateTime(arrival, zone, android.text.format.DateUtils.isToday(arrival.time), 2),
            activity.findViewById<android.widget.TextView>(R.id.op_arrival_time).text.toString())
    }

    @Test
    fun theDrawersOperatorsClubOpensTheClubWhoseDialogOpensItsMenuAndDirectionsTheMap() {
        val (main, _) = dashboardFromTheLauncher()
        // Selects the drawer item by calling the listener directly, without opening the drawer.
        main.onNavigationItemSelected(main.binding.navView.menu.findItem(R.id.nav_link_operators_club))
        waitUntil { (main.supportFragmentManager.findFragmentById(R.id.layout_content_container) as? unnamed.OperatorsClubFragment)?.view != null }
        val screen = main.supportFragmentManager.findFragmentById(R.id.layout_content_container) as unnamed.OperatorsClubFragment
        screen.binding.learnMoreButton.actionButton.performClick()
        // The club's menu opens under the tag "clubeMenuFragment", spelled as it stands.
        waitUntil { (screen.childFragmentManager.findFragmentByTag("clubeMenuFragment") as? unnamed.OperatorsClubMenuFragment)?.view != null }
        val club = screen.childFragmentManager.findFragmentByTag("clubeMenuFragment") as unnamed.OperatorsClubMenuFragment
        assertEquals(club.getString(R.string.club_explore_menu), club.binding.exploreMenuButton.actionButton.text.toString())
        // Consumes earlier starts, so the next two awaitStarted calls return the menu intent and
        // then the map intent.
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit

        club.binding.exploreMenuButton.actionButton.performClick()
        val menu = awaitStarted()
        assertEquals(Intent.ACTION_VIEW, menu.action)
        assertTrue(menu.dataString!!.endsWith("/food-menu"))
        club.binding.directionsBtn.actionButton.performClick()
        val map = awaitStarted()
        assertEquals("geo", map.data!!.scheme)
        // The street name appears URL-encoded in the geo data, with the space written as %20.
        assertTrue(map.dataString!!.contains("Sample%20Road"))
    }

    @Test
    fun theOpsListsPerksOpenTheClubForFoodAndTheMarketplaceForAnotherCategory() {
        val (_, ops) = dashboardFromTheLauncher()
        waitUntil { ops.rows().isNotEmpty() }
        val list = ops.requireView().findViewById<RecyclerView>(R.id.ops_list)
        // Scrolls to each position until a bound row is the perks view. firstNotNullOf throws if
        // none is found.
        val perks = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(position)?.itemView as? com.quavora.veryable.utilities.reusable.marketplace.OfferCategoryListView
        }
        // The FOOD category opens the club's menu as a sheet inside the ops list, not a new
        // screen.
        perks.selectionListener!!.onCategorySelected(com.quavora.veryable.models.marketplace.OfferCategory.FOOD)
        waitUntil { (ops.childFragmentManager.findFragmentByTag("operatorClubBottomSheet") as? unnamed.OperatorsClubMenuFragment)?.view != null }
        (ops.childFragmentManager.findFragmentByTag("operatorClubBottomSheet") as unnamed.OperatorsClubMenuFragment).dismiss()

        // Any other category, such as SKILLS, starts MarketplaceActivity with the category in the
        // "offer" extra.
        perks.selectionListener!!.onCategorySelected(com.quavora.veryable.models.marketplace.OfferCategory.SKILLS)
        val market = awaitStartedActivity()
        assertEquals(MarketplaceActivity::class.java.name, market.component!!.className)
        assertEquals(com.quavora.veryable.models.marketplace.OfferCategory.SKILLS, market.getSerializableExtra("offer"))
    }

    @Test
    fun marketplaceListsTheOffersAndNarrowsThemByCategory() {
        OpsTest.signUp()
        val activity = Robolectric.buildActivity(MarketplaceActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.marketplace_content_layout) as MarketplaceFragment
        // Three offers in all before any category is picked.
        waitUntil { fragment.adapter?.itemCount == 3 }
        // a row shows its offer, and so does its sheet
        fun row() = (fragment.binding.marketplaceList.findViewHolderForAdapterPosition(0)?.itemView as? android.view.ViewGroup)?.getChildAt(0) as? com.quavora.veryable.utilities.reusable.OfferDetailsView
        waitUntil { row()?.binding?.titleText?.text?.isNotEmpty() == true }
        assertEquals(listOf("Savings boost", "Partner 1", "Finance", "Savings boost for operators"), row()!!.binding.run { listOf(titleText, subtitleText, offerChip, offerDescription) }.map { it.text.toString() })
        (row()!!.parent as View).performClick()
        waitUntil { (fragment.childFragmentManager.findFragmentByTag("offerDetails") as? unnamed.OfferDetailsBottomSheet)?.view != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag("offerDetails")!!.requireView().findViewById<com.quavora.veryable.utilities.reusable.OfferDetailsView>(R.id.offer_details)
        waitUntil { sheet.binding.offerDescription.text.toString() == "Savings boost for operators" }

        fragment.binding.offerCategoriesView.selectionListener!!.onCategorySelected(com.quavora.veryable.models.marketplace.OfferCategory.SKILLS)
        // Picking SKILLS leaves a single offer in the adapter's filtered list.
        waitUntil { fragment.adapter?.itemCount == 1 }
        assertEquals("Forklift course", fragment.adapter!!.filteredOffers.single().name)
    }
}
