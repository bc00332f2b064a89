/*
 * Result holder for an op list, with an error flag defaulting to false.
 */
package com.quavora.veryable.models.attendance

import com.quavora.veryable.models.op.Op

data class AttendanceResponse(val list: List<Op>? = null, val error: Boolean = false)
