/*
 * A process-wide attempt counter, starting at zero, with static accessors for Java.
 */
package unnamed

/** Counts the attempts made in this session (reset when the app starts). */
object SessionCounter {
    @JvmStatic
    var attempts = 0
}
