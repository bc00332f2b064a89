/*
 * Each constant holds a fully qualified fragment class name as a plain string, so renaming or
 * moving the class doesn't update it.
 */
package unnamed

/** The screens FragmentHolderActivity shows, by their fragment's class. */
enum class FragmentTarget(val fragmentClass: String) {
    UPDATE_PHONE("unnamed.UpdatePhoneFragment"),

    /** The ops waiting for an attendance answer, at the start (LaunchManager.getAttendance). */
    ATTENDANCE("unnamed.AttendanceFragment")
}
