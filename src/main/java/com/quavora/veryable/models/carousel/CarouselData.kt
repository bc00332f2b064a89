/*
 * Describes one carousel screen and writes it to an Android Parcel by hand. The screen holds a
 * list of Carousel pages, two theme attribute IDs, a drawable ID, two flags, an
 * OnboardingAmplitude and a name. The Parcel layout is a page count, then each page through
 * Carousel's own writer, then the scalar fields, the OnboardingAmplitude and the name.
 * createFromParcel reads them back in exactly that order, so a new field must be written and read
 * at the same position. The JSON adapter repeats these defaults for keys that are absent.
 */
package com.quavora.veryable.models.carousel

import android.os.Parcel
import android.os.Parcelable
import com.quavora.veryable.R
import com.quavora.veryable.models.amplitude.OnboardingAmplitude
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class CarouselData(
    val carousels: List<Carousel>,
    val startColor: Int = R.attr.colorPrimaryFill35,
    val endColor: Int = R.attr.colorSurfaces,
    val backgroundImage: Int = R.drawable.ic_bg_texture,
    val displayBackgroundImage: Boolean = false,
    val backPress: Boolean = false,
    val onboardingAmplitude: OnboardingAmplitude,
    val carouselName: String = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Carousels are written as a count followed by each item's fields
        parcel.writeInt(carousels.size)
        for (carousel in carousels) {
            carousel.writeToParcel(parcel, flags)
        }
        parcel.writeInt(startColor)
        parcel.writeInt(endColor)
        parcel.writeInt(backgroundImage)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (displayBackgroundImage) 1 else 0)
        parcel.writeInt(if (backPress) 1 else 0)
        onboardingAmplitude.writeToParcel(parcel, flags)
        parcel.writeString(carouselName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CarouselData> {
        override fun createFromParcel(parcel: Parcel): CarouselData {
            // The count comes first so the reader knows how many Carousel records follow. With a
            // count of 0 the loop never runs and the list stays empty.
            val count = parcel.readInt()
            val carousels = ArrayList<Carousel>(count)
            var i = 0
            while (i != count) {
                carousels.add(Carousel.CREATOR.createFromParcel(parcel))
                i++
            }
            // The arguments are positional, so they must mirror writeToParcel: startColor,
            // endColor, backgroundImage, the two flags, onboardingAmplitude, then carouselName.
            // carouselName is asserted non-null because the writer always stores a non-null
            // String.
            return CarouselData(
                carousels,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                OnboardingAmplitude.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CarouselData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarouselData> = Creator()
    }
}
