/*
 * Marks an update as pending, then runs the bank-agreement check (only when both flags are false)
 * and the attendance check, and opens the main activity unless a check returns true.
 */
package unnamed

suspend fun attendanceCheckCoroutine(attendanceOnly: Boolean, mainActivityArg: Boolean) {
    LaunchManager.updatePending = true
    if (attendanceOnly || mainActivityArg) {
        if (LaunchManager.getAttendance()) return
    } else {
        if (LaunchManager.getMissingBankAgreements()) return
        if (LaunchManager.getAttendance()) return
    }
    LaunchManager.openMainActivity(mainActivityArg)
}
