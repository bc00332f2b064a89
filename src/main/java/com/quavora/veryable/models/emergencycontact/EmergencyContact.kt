/*
 * Emergency contact that Moshi reads and writes as JSON and Android can pass as a Parcelable; only
 * email has a default.
 */
package com.quavora.veryable.models.emergencycontact

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
@Parcelize
@JsonClass(generateAdapter = true)
data class EmergencyContact(
    var id: Int,
    var firstName: String,
    var lastName: String,
    var relationship : EmergencyContactRelationship,
    var phone: String,
    var email: String? = null,
    var isPrimary: Boolean
): Parcelable {

    /**
     * Joins the names with one space, so an empty lastName leaves a trailing space.
     */
    fun getFullName(): String = "$firstName $lastName"
}
