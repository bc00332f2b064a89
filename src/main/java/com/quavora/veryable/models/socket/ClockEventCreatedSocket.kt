package com.quavora.veryable.models.socket

import com.quavora.veryable.models.nova.Nova

/**
 * ClockEventCreatedSocket
 *
 * Describes the possible payloads for a clockEvent created notification received via the socket.
 *
 * @param id The id
 * @param nova The nova
 *
 */
@Suppress("unused")
data class ClockEventCreatedSocket(val id: Int, val nova: Nova)
