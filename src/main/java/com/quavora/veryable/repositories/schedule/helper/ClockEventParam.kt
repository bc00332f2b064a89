/*
 * Request body for posting a clock event: its kind plus an optional code.
 */
package com.quavora.veryable.repositories.schedule.helper

data class ClockEventParam(val type: ClockEventType, val code: String?)
