/*
 * Holds one card's details and lets it travel between Android components as a Parcelable, with
 * JSON handled through Moshi. Two derived properties read its state: one formats the shipping
 * address through string resources, and the other groups statuses as active. writeToParcel and
 * CREATOR.createFromParcel share a fixed field order, and each nullable field is preceded by a 0/1
 * presence flag.
 */
package com.quavora.veryable.models.vault.cards

import android.os.Parcel
import android.os.Parcelable
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.vault.transations.Address
import java.util.Date
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Card(
        val id: String,
        var status: CardStatus,
        val type: CardType,
        val lastFourDigits: String,
        val expirationDate: String,
        val createdDate: Date,
        val cardDesign: CardDesign?,
        var hasSetPin: Boolean?,
        val shippingAddress: Address?
) : Parcelable {
    /**
     * Returns null when there is no address. Otherwise it picks the one-line or two-line street
     * format; for example, a street2 of "" uses full_address with four values.
     */
    val formattedAddr: String?
        get() {
            if (shippingAddress == null) {
                return null
            }

            val context = VryApplication.context
            return if (shippingAddress.street2.isNullOrEmpty()) {
                context.getString(R.string.full_address,
                        shippingAddress.street,
                        shippingAddress.city,
                        shippingAddress.state,
                        shippingAddress.postalCode)
            } else {
                context.getString(R.string.full_address_w_line_2,
                        shippingAddress.street,
                        shippingAddress.street2,
                        shippingAddress.city,
                        shippingAddress.state,
                        shippingAddress.postalCode)
            }
        }

    /**
     * True for ACTIVE, FROZEN and INACTIVE; any other status yields false.
     */
    val isActive: Boolean
        get() = status in arrayOf(CardStatus.ACTIVE, CardStatus.FROZEN, CardStatus.INACTIVE)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order and encoding here must match createFromParcel exactly, since the parcel carries no
     * field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Enums are stored by name, so renaming a constant makes valueOf throw
        // IllegalArgumentException when reading a parcel written before the rename.
        parcel.writeString(status.name)
        parcel.writeString(type.name)
        parcel.writeString(lastFourDigits)
        parcel.writeString(expirationDate)
        parcel.writeSerializable(createdDate)
        if (cardDesign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline rather than with writeParcelable, so the reader must call
            // CardDesign.createFromParcel directly.
            cardDesign.writeToParcel(parcel, flags)
        }

        if (hasSetPin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two ints encode three states: null is 0, false is 1 then 0, and true is 1 then 1.
            parcel.writeInt(if (hasSetPin == true) 1 else 0)
        }

        if (shippingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // writeParcelable also stores the class name, which readParcelable resolves with
            // Address's class loader.
            parcel.writeParcelable(shippingAddress, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            // Each readInt() == 0 check consumes the presence flag before the value it guards. The
            // !! calls and the Date cast assume a parcel written by writeToParcel.
            return Card(
                    parcel.readString()!!,
                    CardStatus.valueOf(parcel.readString()!!),
                    CardType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date,
                    if (parcel.readInt() == 0) null else CardDesign.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readParcelable(Address::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
