package com.quavora.veryable.models.socket

/**
 * OpDayStatusChangedSocket
 *
 * Describes the possible payloads for a 'absent' or 'released' notification received via the
 * socket.
 *
 * @param id The operation day id
 * @param isAbsent Whether the operator was marked absent or released
 * @param amount The amount, if any
 *
 */
@Suppress("unused")
data class OpDayStatusChangedSocket(val id: Int, val isAbsent: Boolean, val amount: Int?)
