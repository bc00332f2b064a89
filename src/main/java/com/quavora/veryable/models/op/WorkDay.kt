package com.quavora.veryable.models.op

/** Represents days of the week */
enum class WorkDay {
    /**
     * Entry order runs Monday to Sunday, so ordinal values start at 0 for Monday.
     */
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
