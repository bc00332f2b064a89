/*
 * A name and phone pair; isSelected sits outside the constructor, so equality and copy ignore it.
 */
package com.quavora.veryable.models.contact

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Contact(
    var name: String,
    var phoneNumber: String
) {
    var isSelected: Boolean = false
}
