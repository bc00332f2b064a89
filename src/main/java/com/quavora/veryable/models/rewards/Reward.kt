/*
 * Monthly reward model parsed from JSON and passed as a Parcelable. Its computed properties turn
 * raw values into display text through shared formatters and app string resources. Whether a
 * reward counts as claimed depends on isClaimed when that is present, and otherwise on giftLink.
 * Parceling writes the fields in a fixed order, with an int flag before the nullable brand and
 * isClaimed, and the Parcel constructor reads them back in that same order.
 */
package com.quavora.veryable.models.rewards

import android.os.Parcel
import android.os.Parcelable

import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication

import java.util.Date

import unnamed.DateFormatter
import unnamed.FormatUtils
import com.squareup.moshi.JsonClass as JsonModel

@JsonModel(generateAdapter = true)
data class Reward(
        val id: Int,
        val giftLink: String?,
        val brand: Brand?,
        val rewardMonth: Date,
        val points: Int,
        val ranking: Int,
        val giftAmount: Double,
        val expirationDate: Date,
        val isClaimed: Boolean?
) : Parcelable {
    /**
     * Empty placeholder with -1 in the numeric fields, no link or brand, and the current time for
     * both dates; isClaimed false makes it a vault reward.
     */
    constructor() : this(
            id = -1,
            giftLink = null,
            brand = null,
            rewardMonth = Date(),
            points = -1,
            ranking = -1,
            giftAmount = -1.0,
            expirationDate = Date(),
            isClaimed = false
    )

    val amountText
        get() = FormatUtils.formatCurrency(giftAmount)

    val dateText: String
        get() {
            return DateFormatter.format("MMMM, yyyy", rewardMonth)
        }

    val expirationText: String
        get() {
            return VryApplication.APPLICATION_CONTEXT.getString(R.string.reward_message_warn_expiry,
                    DateFormatter.format("MMMM dd, yyyy", expirationDate))
        }

    val pointsText: String
        get() {
            // points both picks the plural form and fills the format argument.
            return VryApplication.APPLICATION_CONTEXT.resources.getQuantityString(R.plurals.rewards_points, points, points)
        }

    val rankText: String
        get() {
            return VryApplication.APPLICATION_CONTEXT.getString(R.string.rewards_info_rank, ranking)
        }

    /**
     * Any non-null isClaimed, true or false, marks a vault reward.
     */
    val isVaultReward: Boolean
        get() {
            return isClaimed != null
        }

    /**
     * Vault rewards use isClaimed. Other rewards count as claimed once giftLink is non-empty, so a
     * giftLink of "" gives false.
     */
    val isRewardClaimed: Boolean
        get() {
            return if (isVaultReward) isClaimed == true
            else {
                val giftLink = this.giftLink
                giftLink != null && giftLink.isNotEmpty()
            }
        }

    /**
     * Reads the fields in writeToParcel's order; a leading 0 int means a null brand or a null
     * isClaimed, and otherwise the value follows.
     */
    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : this(
            id = parcel.readInt(),
            giftLink = parcel.readString(),
            brand = if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel),
            rewardMonth = parcel.readSerializable() as Date,
            points = parcel.readInt(),
            ranking = parcel.readInt(),
            giftAmount = parcel.readDouble(),
            expirationDate = parcel.readSerializable() as Date,
            isClaimed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(giftLink)
            val brand = this@Reward.brand
            if (brand == null) writeInt(0) else {
                writeInt(1)
                brand.writeToParcel(parcel, flags)
            }
            writeSerializable(rewardMonth)
            writeInt(points)
            writeInt(ranking)
            writeDouble(giftAmount)
            writeSerializable(expirationDate)
            val isClaimed = this@Reward.isClaimed
            // isClaimed takes up to two ints: a single 0 for null, or 1 followed by 1 for true or
            // 0 for false.
            if (isClaimed == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isClaimed) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            return Reward(parcel)
        }

        override fun newArray(size: Int): Array<Reward?> {
            return arrayOfNulls(size)
        }
    }
}
