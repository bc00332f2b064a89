/*
 * Plain constants with no data attached; callers branch on which one applies.
 */
package unnamed

/** The rows of the support menu. */
enum class SupportType {
    CONTACT_US,
    FAQ,
    TOS,
    PP
}
