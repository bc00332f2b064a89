/*
 * Describes why a one-time passcode is being requested, as a closed set of cases that can be
 * passed between Android components in a Parcel. Each case implements Parcelable by hand.
 * writeToParcel puts the fields in a fixed order, and the matching CREATOR must read them back in
 * exactly that order. The data cases rebuild a new instance, while the two object cases write one
 * placeholder int and return their singleton. The sign-up cases hand their payload to the wrapped
 * user model's own parcel format.
 */
package com.quavora.veryable.models.verify

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.quavora.veryable.repositories.user.helpers.CreateUser
import kotlinx.parcelize.parcelableCreator

sealed class OTPReason : Parcelable {
    /**
     * Of these fields, only phoneNumberLast4Digits may be null when parcelled.
     */
    data class Check2FA(
        val email: String,
        val password: String,
        val phoneNumberLast4Digits: String?,
        val otpChannel: String,
        val updatePassword: Boolean = false,
    ) : OTPReason() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(email)
            parcel.writeString(password)
            parcel.writeString(phoneNumberLast4Digits)
            parcel.writeString(otpChannel)
            // The boolean is stored as an int because it is read back with readInt() != 0, so any
            // nonzero value means true.
            parcel.writeInt(if (updatePassword) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Check2FA> {
            override fun createFromParcel(parcel: Parcel): Check2FA {
                // The !! on email, password and otpChannel throws if the parcel holds null at
                // those positions.
                return Check2FA(
                    email = parcel.readString()!!,
                    password = parcel.readString()!!,
                    phoneNumberLast4Digits = parcel.readString(),
                    otpChannel = parcel.readString()!!,
                    updatePassword = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Check2FA?> {
                return arrayOfNulls(size)
            }
        }
    }
    data class UpdatePhone(val phoneNumber: String) : OTPReason() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(phoneNumber)
        }

        companion object CREATOR : Parcelable.Creator<UpdatePhone> {
            override fun createFromParcel(parcel: Parcel): UpdatePhone {
                return UpdatePhone(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UpdatePhone?> {
                return arrayOfNulls(size)
            }
        }
    }
    object VerifyPhone : OTPReason() {
        override fun describeContents(): Int = 0

        /**
         * Writes a placeholder so that the creator has something to consume, and the creator
         * ignores its value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1) }

        @JvmField
        val CREATOR = object : Parcelable.Creator<VerifyPhone> {
            override fun createFromParcel(parcel: Parcel): VerifyPhone {
                // Consumes the placeholder so the parcel position stays aligned, then returns the
                // existing singleton instead of a new object, so equality checks against
                // VerifyPhone still hold.
                parcel.readInt()
                return VerifyPhone
            }
            override fun newArray(size: Int): Array<VerifyPhone?> { return arrayOfNulls(size) }
        }

    }
    object ReAuth : OTPReason() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1) }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReAuth> {
            override fun createFromParcel(parcel: Parcel): ReAuth {
                // The same placeholder handshake as VerifyPhone.
                parcel.readInt()
                return ReAuth
            }
            override fun newArray(size: Int): Array<ReAuth?> { return arrayOfNulls(size) }
        }
    }
    data class Cards(val cardId: String, val cardsReason: CardsReason) : OTPReason() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cardId)
            // The enum is stored by name, so renaming a CardsReason constant breaks reading
            // parcels written under the old name.
            parcel.writeString(cardsReason.name)
        }

        companion object CREATOR : Parcelable.Creator<Cards> {
            override fun createFromParcel(parcel: Parcel): Cards {
                // valueOf throws IllegalArgumentException when the stored name matches no
                // constant.
                return Cards(parcel.readString()!!, CardsReason.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<Cards?> {
                return arrayOfNulls(size)
            }
        }
    }
    data class SignUpPassword(val createUser: CreateUser.PasswordUser): OTPReason() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // No marker is written before the nested user, so its own write and read must consume
            // exactly the same data.
            createUser.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<SignUpPassword> {
            override fun createFromParcel(parcel: Parcel): SignUpPassword {
                // parcelableCreator finds the CREATOR of CreateUser.PasswordUser and reads from
                // the current parcel position.
                return SignUpPassword(parcelableCreator<CreateUser.PasswordUser>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<SignUpPassword?> {
                return arrayOfNulls(size)
            }
        }
    }
    data class SignUpOther(val createUser: CreateUser.SocialUser): OTPReason() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            createUser.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<SignUpOther> {
            override fun createFromParcel(parcel: Parcel): SignUpOther {
                // The two sign-up cases look the same inside the parcel, so the outer creator that
                // is used decides which case is built.
                return SignUpOther(parcelableCreator<CreateUser.SocialUser>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<SignUpOther?> {
                return arrayOfNulls(size)
            }
        }
    }
}
