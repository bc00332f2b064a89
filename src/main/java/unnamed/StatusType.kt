/*
 * A closed set of three values; their declaration order fixes their ordinals.
 */
package unnamed

/** The status the notification router shows in place of a screen. */
enum class StatusType {
    ERROR,
    EXPIRED,
    FULFILLED
}
