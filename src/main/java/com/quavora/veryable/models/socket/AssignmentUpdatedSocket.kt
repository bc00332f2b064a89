package com.quavora.veryable.models.socket

/**
 * AssignmentUpdatedSocket
 *
 * Describes the possible payloads for an assignment updated notification received via the socket.
 *
 * @param assignmentId The assignment id
 *
 */
@Suppress("unused")
data class AssignmentUpdatedSocket(val assignmentId: String)
