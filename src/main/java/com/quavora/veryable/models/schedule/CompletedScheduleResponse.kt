/*
 * Pairs a list of ScheduleOpDay entries with a nullable nextCursor string.
 */
package com.quavora.veryable.models.schedule

data class CompletedScheduleResponse(
    val opDays: List<ScheduleOpDay>,
    val nextCursor: String?
)
