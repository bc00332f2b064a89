/*
 * Fixed set of relationship kinds. Each constant carries a display title, is Parcelable, and maps
 * through its @Json name to the camel-case string used in JSON, for example PARTNER_SPOUSE to
 * partnerSpouse.
 */
package com.quavora.veryable.models.emergencycontact

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonName

@Parcelize
enum class EmergencyContactRelationship(val title: String) : Parcelable {
    @JsonName(name = "parent")
    PARENT("Parent"),
    @JsonName(name = "sibling")
    SIBLING("Sibling"),
    @JsonName(name = "partnerSpouse")
    PARTNER_SPOUSE("Partner / Spouse"),
    @JsonName(name = "child")
    CHILD("Child"),
    @JsonName(name = "friendColleague")
    FRIEND_COLLEAGUE("Friend / Colleague"),
    @JsonName(name = "other")
    OTHER("Other");
}
