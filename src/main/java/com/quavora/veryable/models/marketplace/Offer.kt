/*
 * Holds one marketplace offer, read by Moshi and passed between Android components as a
 * Parcelable. It also offers display helpers: the category's color resolved from the theme,
 * whether a code should be shown, and a name check. writeToParcel and the Creator must keep the
 * same field order. The category crosses the parcel as its enum constant name.
 */
package com.quavora.veryable.models.marketplace

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Offer(
    val id: Int,
    val name: String,
    val description: String,
    val businessName: String,
    val horizontalLogo: String?,
    val url: String,
    val code: String?,
    val category: OfferCategory
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Offer> = Creator()
    }

    class Creator : Parcelable.Creator<Offer> {
        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }

        /**
         * horizontalLogo and code are read without !! because they may be null. category comes
         * back through valueOf, which throws if the written name does not match a constant.
         */
        override fun createFromParcel(source: Parcel): Offer {
            return Offer(
                id = source.readInt(),
                name = source.readString()!!,
                description = source.readString()!!,
                businessName = source.readString()!!,
                horizontalLogo = source.readString(),
                url = source.readString()!!,
                code = source.readString(),
                category = OfferCategory.valueOf(source.readString()!!)
            )
        }
    }

    /**
     * Looks up the category's color attribute in the context's theme. It returns Color.MAGENTA
     * when the theme does not resolve that attribute.
     */
    fun categoryColor(context: Context): Int {
        context.obtainStyledAttributes(intArrayOf(category.color)).apply {
            return getColor(0, Color.MAGENTA)
        }
    }

    /**
     * This is false both when code is null and when it is "".
     */
    val showCode: Boolean
        get() = !code.isNullOrEmpty()

    /**
     * The check is a case-insensitive substring match. For example, "Join KashKick Today"
     * lowercases under Locale.ROOT and returns true.
     */
    val isKashkick: Boolean
        get() = name.lowercase(Locale.ROOT).contains("kashkick")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(businessName)
        dest.writeString(horizontalLogo)
        dest.writeString(url)
        dest.writeString(code)
        dest.writeString(category.name)
    }
}
