/*
 * Three lists an op day can be shown under, in this declared order.
 */
package unnamed

/** Which schedule list an op day belongs to (ScheduleOpDay.activeListType). */
enum class ScheduleListType {
    SCHEDULE,
    PROCESSING,
    COMPLETED
}
