/*
 * Lists transaction directions, read from and written to JSON as "Credit" and "Debit".
 */
package com.quavora.veryable.models.vault.transations

import com.squareup.moshi.Json as JsonName

enum class Direction {
    @JsonName(name = "Credit")
    CREDIT,
    @JsonName(name = "Debit")
    DEBIT
}
