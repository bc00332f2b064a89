/*
 * Holds a certificate's id and name; userHasCertificate sits outside the constructor, so equals,
 * hashCode, copy and toString ignore it.
 */
package com.quavora.veryable.models.certificate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Certificate(
    val certId: Int,
    val certName: String
) {
    var userHasCertificate: Boolean = false
}
