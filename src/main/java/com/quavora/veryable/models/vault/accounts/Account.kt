/*
 * Holds one bank account and moves it between processes as a Parcelable, writing and reading its
 * fields in a fixed matching order. accountNumberLast4 is computed at construction, including
 * after unparceling, by taking the last four characters: "123456789" gives "6789", while a number
 * shorter than four characters makes construction throw.
 */
package com.quavora.veryable.models.vault.accounts

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class Account(
    val id: String,
    val name: String,
    val routingNumber: String,
    val accountNumber: String,
    val bank: String,
    val accountType: AccountType,
    val createdAt: Date,
    /** "Yes" for the account that money goes to unless another is picked. */
    val default: String? = null,
) : Parcelable {
    // region -- [ is parcelable model ] --
    override fun describeContents(): Int = 0
    /**
     * Order must match createFromParcel exactly; accountType goes in by its enum name and comes
     * back through valueOf.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(routingNumber)
        out.writeString(accountNumber)
        out.writeString(bank)
        out.writeString(accountType.name)
        out.writeSerializable(createdAt)
        out.writeString(default)
    }

    class Creator : Parcelable.Creator<Account> {
        /**
         * The !! reads rely on writeToParcel having written non-null strings; only default may
         * come back null.
         */
        override fun createFromParcel(parcel: Parcel) = Account(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            routingNumber = parcel.readString()!!,
            accountNumber = parcel.readString()!!,
            bank = parcel.readString()!!,
            accountType = AccountType.valueOf(parcel.readString()!!),
            createdAt = parcel.readSerializable() as Date,
            default = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<Account>(size)
    }

    companion object {@JvmField val CREATOR: Parcelable.Creator<Account> = Creator()}

    // endregion


    // -- region [local vals] --
    val accountNumberLast4: String = accountNumber.substring(accountNumber.length - 4)
    // endregion
}
