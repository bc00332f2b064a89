/*
 * onUserComplete receives the entered code, which may be null; onUserEntry carries no data.
 */
package unnamed

/** Told by VryOTPEntry when the code is complete (all its boxes filled) and on every other edit. */
interface OTPEntryListener {
    fun onUserComplete(data: String?)
    fun onUserEntry()
}
