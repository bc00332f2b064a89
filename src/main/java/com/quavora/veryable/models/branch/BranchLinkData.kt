/*
 * Holds the fields read from a link payload and carries them through Moshi JSON (via its
 * @JsonClass adapter) and through Android Parcels. In the Parcel format, each nullable Boolean and
 * the optional RouteData are written as a presence int (0 for null, 1 otherwise), followed by the
 * value only when it is present. Strings go through writeString, which records null itself.
 * Creator reads the values back in exactly the same order.
 */
package com.quavora.veryable.models.branch

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class BranchLinkData(
    val isWebFormSignup: Boolean?,
    val isResetPassword: Boolean?,
    val email: String?,
    val password: String?,
    @JsonName(name = "~referring_link")
    val referringLink: String?,
    val routeData: RouteData?,
    @JsonName(name = "+clicked_branch_link")
    val clickedBranchLink: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Do not change the order of these, it needs to match [Creator.createFromParcel]
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0, so the
        // reader must check the flag before reading a second int.
        isWebFormSignup.let {
            out.writeInt(if (it == null) 0 else 1)
            if (it != null) out.writeInt(if (it) 1 else 0)
        }

        isResetPassword.let {
            out.writeInt(if (it == null) 0 else 1)
            if (it != null) out.writeInt(if (it) 1 else 0)
        }
        out.writeString(email)
        out.writeString(password)
        out.writeString(referringLink)
        routeData.let {
            out.writeInt(if (it == null) 0 else 1)
            // RouteData writes its own fields inline into the same parcel, so RouteData.CREATOR
            // must consume exactly those fields before clickedBranchLink is read.
            it?.writeToParcel(out, flags)
        }
        out.writeInt(if (clickedBranchLink) 1 else 0)
    }

    /**
     * Do not change the order of these, it needs to match [writeToParcel]
     */
    class Creator : Parcelable.Creator<BranchLinkData> {
        override fun createFromParcel(parcel: Parcel): BranchLinkData {
            // Kotlin evaluates arguments left to right and each read consumes the next value, so
            // the argument order is the wire order.
            return BranchLinkData(
                parcel.readInt().let {if (it == 0) null
                else parcel.readInt() != 0},
                parcel.readInt().let {if (it == 0) null
                else parcel.readInt() != 0},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {if (it != 0) RouteData.CREATOR.createFromParcel(parcel) else null},
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<BranchLinkData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BranchLinkData> = Creator()
    }
}
