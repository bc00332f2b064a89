package com.quavora.veryable.models.branch

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Route target with an optional op id; routeTo is required.
 */
@JsonClass(generateAdapter = true)
data class RouteData(
    val routeTo: String,
    val opId: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Do not change the order of these, it needs to match [Creator.createFromParcel]
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(routeTo)
        // Same presence-flag scheme as BranchLinkData: flag 0 means no int follows, flag 1 means
        // the id int follows.
        opId.let {
            out.writeInt(if (it == null) 0 else 1)
            if (it != null) out.writeInt(it)
        }
    }

    /**
     * Do not change the order of these, it needs to match [writeToParcel]
     */
    class Creator : Parcelable.Creator<RouteData> {
        override fun createFromParcel(parcel: Parcel): RouteData {
            return RouteData(
                parcel.readString()!!,
                parcel.readInt().let {if (it == 0) null else parcel.readInt()}
            )
        }

        override fun newArray(size: Int): Array<RouteData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteData> = Creator()
    }
}
