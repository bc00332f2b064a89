/*
 * Moshi model recording whether the user exists; the field is required.
 */
package com.quavora.veryable.models.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    var doesUserExist: Boolean
)
