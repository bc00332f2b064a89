/*
 * Kinds of verification step, read from and written to JSON by their @Json names.
 */
package com.quavora.veryable.models.bgcheck

import com.squareup.moshi.Json

enum class VerificationType {

    @Json(name = "ssn_confirmation")
    SSN_CONFIRMATION,

    @Json(name = "id")
    ID
}
