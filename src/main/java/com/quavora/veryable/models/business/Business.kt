/*
 * Models a business as the server sends it, carried between Android components as a Parcelable.
 * The marker ID and the agreement flag are set in the class body and skipped when parceling, so
 * they are recomputed from the constructor fields whenever an instance is rebuilt. getFullAddress
 * turns the address fields into one display string through app string resources.
 */
package com.quavora.veryable.models.business

import android.os.Parcelable
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.operator.Latlng
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class Business(
    val addressLine1: String,
    val addressLine2: String?,
    @Json(name = "areBidsubmitagreementsRequired")
    val requireBidAgreement: Boolean?,
    val businessName: String,
    val city: String,
    val horizontalLogo: String?,
    val id: Int,
    val isMarketplaceOn: Boolean,
    val latlng: Latlng?,
    val state: String,
    val timeZoneId: String,
    val zip: String?
) : Parcelable {

    /** The business's pin on the district's map: only a business with a place has one. */
    @IgnoredOnParcel
    val markerID: Int? = if (latlng != null) id else null

    // A missing flag counts as required
    @IgnoredOnParcel
    val requireAgreementBooleanValue: Boolean = requireBidAgreement != false

    /**
     * Picks the format with or without the second line; an empty addressLine2 counts as missing,
     * so "" gets the shorter format.
     */
    fun getFullAddress(): String {
        return if (addressLine2.isNullOrEmpty()) {
            VryApplication.applicationContext.getString(
                R.string.full_address,
                addressLine1,
                city,
                state,
                zip
            )
        } else {
            VryApplication.applicationContext.getString(
                R.string.full_address_w_line_2,
                addressLine1,
                addressLine2,
                city,
                state,
                zip
            )
        }
    }

}
