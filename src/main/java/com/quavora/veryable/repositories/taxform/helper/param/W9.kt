/*
 * Holds an SSN as three separate strings, carried in GenerateTaxFormParam.w9Info.
 */
package com.quavora.veryable.repositories.taxform.helper.param

data class W9(
    val ssnFirst3: String,
    val ssnMiddle2: String,
    val ssnLast4: String
)
