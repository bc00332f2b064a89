/*
 * Lists the three account states, each with a display title, and maps each to a JSON name through
 * @Json. In a Parcel, a state is stored as its constant name and read back with valueOf.
 */
package com.quavora.veryable.models.vault.main

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json as JsonName

enum class AccountStatus(val title: String) : Parcelable {
    @JsonName(name = "Open")
    OPEN("Closing Soon"),
    @JsonName(name = "Closed")
    CLOSED("Closed"),
    @JsonName(name = "Frozen")
    FROZEN("Frozen");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant's name, not its title or its JSON name.
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AccountStatus> {
        override fun createFromParcel(parcel: Parcel): AccountStatus {
            // valueOf throws IllegalArgumentException for a name that matches no constant, so
            // renaming a constant changes which strings can be read back.
            return AccountStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AccountStatus?> {
            return arrayOfNulls(size)
        }
    }
}
