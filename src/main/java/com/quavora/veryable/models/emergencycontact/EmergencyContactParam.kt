/*
 * Holds the same contact fields without an id, with relationship as a plain String rather than the
 * enum.
 */
package com.quavora.veryable.models.emergencycontact

data class EmergencyContactParam(
    var firstName: String,
    var lastName: String,
    var relationship : String,
    var phone: String,
    var email: String? = null,
    var isPrimary: Boolean
)
