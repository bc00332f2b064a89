/*
 * Holds check-in and check-out state for a Nova: two code-enforcement flags, two progress flags
 * and two time windows. It can be read from JSON through its generated Moshi adapter and passed
 * between Android components as a Parcel. writeToParcel writes the four flags as ints and then
 * both windows, so createFromParcel must read them back in exactly that order.
 */
package com.quavora.veryable.models.nova

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.quavora.veryable.models.schedule.TimeWindow
import java.util.Date

@JsonClass(generateAdapter = true)
data class Nova(
    val isCheckInCodeEnforced: Boolean,
    val isCheckOutCodeEnforced: Boolean,
    val hasCheckedIn: Boolean,
    val hasCheckedOut: Boolean,
    val checkInWindow: TimeWindow,
    val checkOutWindow: TimeWindow
) : Parcelable {

    /**
     * Compares the current time with the window start, so a start equal to now already counts as
     * started; the result changes as time passes.
     */
    val hasCheckInWindowStarted: Boolean
        get() = Date() >= checkInWindow.startTime

    val isActiveOp: Boolean
        get() = checkInWindow.withinWindow

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag is written as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (this.isCheckInCodeEnforced) 1 else 0)
        parcel.writeInt(if (this.isCheckOutCodeEnforced) 1 else 0)
        parcel.writeInt(if (this.hasCheckedIn) 1 else 0)
        parcel.writeInt(if (this.hasCheckedOut) 1 else 0)
        checkInWindow.writeToParcel(parcel, flags)
        checkOutWindow.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Nova> {
        override fun createFromParcel(parcel: Parcel): Nova {
            return Nova(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcelableCreator<TimeWindow>().createFromParcel(parcel),
                parcelableCreator<TimeWindow>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Nova?> {
            return arrayOfNulls(size)
        }
    }
}
