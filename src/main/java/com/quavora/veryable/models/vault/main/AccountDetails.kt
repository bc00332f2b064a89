/*
 * Holds one account's data as a value that Moshi can read and write and that Android can pass in a
 * Parcel, plus amounts and text derived for display. Balance, hold and available are stored as raw
 * numbers, and the getters divide them by 100 before formatting. The Parcel constructor reads
 * fields in exactly the order that writeToParcel writes them, so the two must change together. The
 * status goes through AccountStatus's own Parcel methods.
 */
package com.quavora.veryable.models.vault.main

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.squareup.moshi.JsonClass
import unnamed.formatCurrency
import unnamed.formatDate

@JsonClass(generateAdapter = true)
data class AccountDetails(
    val id: String,
    val type: String,
    val createdAt: Date,
    var status: AccountStatus,
    val depositProduct: String,
    val routingNumber: String,
    val accountNumber: String,
    val currency: String,
    val balance: Double,
    val hold: Double,
    val available: Double,
    var closesAt: Date?,
    var migrationUrl: String?
) : Parcelable {
    /**
     * True only for an OPEN account with closesAt still null, so CLOSED and FROZEN accounts are
     * never new, and neither is an OPEN one with a closing date.
     */
    val isNew: Boolean
        get() { return status == AccountStatus.OPEN && closesAt == null }

    /**
     * Divides the stored amount by 100; for example, a balance of 12345.0 gives 123.45, which
     * balanceString then formats.
     */
    val balanceDollars: Double
        get() { return balance / 100.0 }

    val balanceString: String
        get() { return balanceDollars.formatCurrency() }

    val holdDollars: Double
        get() { return hold / 100.0 }

    val holdString: String
        get() { return holdDollars.formatCurrency() }

    val availableDollars: Double
        get() { return available / 100.0 }

    val availableString: String
        get() { return availableDollars.formatCurrency() }

    val dateString: String
        get() { return createdAt.formatDate(true) }

    /**
     * Takes the last four characters, so "000123456789" gives "6789". A number shorter than four
     * characters makes substring throw StringIndexOutOfBoundsException.
     */
    val accountLastFour: String
        get() { return accountNumber.substring(accountNumber.length - 4)}

    /**
     * Each !! throws NullPointerException if a null string is read where a non-null field is
     * expected, while closesAt and migrationUrl accept null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        AccountStatus.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readSerializable() as Date?,
        parcel.readString()
    ) {
    }

    /**
     * The write order must match the read order of the Parcel constructor, because Parcel values
     * carry no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeSerializable(createdAt)
        status.writeToParcel(parcel, flags)
        parcel.writeString(depositProduct)
        parcel.writeString(routingNumber)
        parcel.writeString(accountNumber)
        parcel.writeString(currency)
        parcel.writeDouble(balance)
        parcel.writeDouble(hold)
        parcel.writeDouble(available)
        parcel.writeSerializable(closesAt)
        parcel.writeString(migrationUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances, which is why the
     * companion has that name.
     */
    companion object CREATOR : Parcelable.Creator<AccountDetails> {
        override fun createFromParcel(parcel: Parcel): AccountDetails {
            return AccountDetails(parcel)
        }

        override fun newArray(size: Int): Array<AccountDetails?> {
            return arrayOfNulls(size)
        }
    }
}
