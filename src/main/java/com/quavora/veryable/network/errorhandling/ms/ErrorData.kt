/*
 * Pairs a phone-number suffix with a suspension for an error payload.
 */
package com.quavora.veryable.network.errorhandling.ms

import com.quavora.veryable.models.suspension.Suspension

data class ErrorData(var phoneNumberLast4Digits: String?, var suspension: Suspension?)
