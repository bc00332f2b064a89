/*
 * Op models one unit of offered work, parsed from JSON by a Moshi-generated adapter: its business,
 * timing, pay, quantities and the current user's bid. The computed properties build times, rates
 * and display strings from those fields. Some also read the device clock and time zone, app string
 * resources and the global OnBoardingRepo and UserRepo state, so their results can differ from one
 * read to the next. Equality and hashing use only the id. Instances go through a Parcel by hand:
 * writeToParcel and Creator.createFromParcel must write and read the same fields in the same
 * order.
 */
package com.quavora.veryable.models.op

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.bid.Bid
import com.quavora.veryable.models.business.Business
import com.quavora.veryable.models.business.ParentBusiness
import com.quavora.veryable.models.onboarding.Prereqs
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.user.UserRepo
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import unnamed.DateFormatter
import unnamed.FormatUtils
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import unnamed.LocationUtils
import android.text.TextUtils
import unnamed.TimeFormatter

/**
 * The Moshi adapter maps the JSON keys parent and multidayEndDate onto parentBusiness and endDate.
 * When the JSON has no value for them, isExtended defaults to true and gracePeriodMins to null.
 */
@JsonClass(generateAdapter = true)
data class Op(
    val id: Int,

    var bid: Bid?,

    val business: Business,

    @JsonName(name = "parent")
    val parentBusiness: ParentBusiness?,

    val opContact: OpContact?,

    val createdAt: Date,
    val earliestStartTime: Date,
    val latestStartTime: Date,
    @JsonName(name = "multidayEndDate")
    val endDate: Date?,
    val opDate: Date,
    val estMinPerUnit: Double?,
    val estTotalHours: Double?,
    val filledQuantity: Double?,
    val isCompleted: Boolean,
    val isExtended: Boolean = true,

    val isFulfilled: Boolean,

    val isInactive: Boolean?,
    val multidayWorkWeek: List<String>?,
    val opDescription: String,
    val opPay: Double,
    val opPoints: Int,
    val opQuantity: Double,
    val opRate: Double,
    val opSkillDisplayName: String,
    val opSkillImage: String,
    val opTermsUnit: String,
    val opTypeName: String,
    val partialsAllowed: Boolean,
    val rallyPoint: String,
    val title: String,
    val breakHours: Double?,
    val isEligibleToRateBusiness: Boolean?,
    val autofill: Boolean,
    val maxBidAmount: Double?,
    val isRecommended: Boolean,
    val isNewOperatorFriendly: Boolean,
    val attachments: List<OpAttachment>?,
    val gracePeriodMins: Int? = null,
    val isW2: Boolean?,
    val requiresAgeVerification: Boolean?,
    val hasLowBids: Boolean
) : Parcelable {

    /**
     * Replaces the data class equality: two Ops with the same id are equal even when their bid,
     * times or other fields differ.
     */
    override fun equals(other: Any?): Boolean {
        return other is Op && this.id == other.id
    }

    /**
     * Returning the id keeps hashing consistent with equals, so sets and map keys treat Ops with
     * the same id as one entry.
     */
    override fun hashCode(): Int {
        return id
    }

    /**
     * Formatted start time with the grace period applied.
     * When the business and the device differ in their time zones, the business time zone is passed to the formatter.
     */
    fun getArrivalTime(format: String): String {
        // A fresh Calendar is set to earliestStartTime, so the grace period added below never
        // changes the stored date.
        val calendar = Calendar.getInstance()
        calendar.time = earliestStartTime

        var arrivalTime: String
        // With no grace period, the plain start time is formatted with the caller's pattern. The
        // time zone and day checks below are skipped.
        if (gracePeriodMins == null) {
            arrivalTime = DateFormatter.formatDate(format, calendar.time)
        } else {
            // Example: an 08:00 start with gracePeriodMins 15 gives 08:15, and every later read of
            // calendar.time sees the shifted time.
            calendar.add(Calendar.MINUTE, gracePeriodMins)
            // The time zone ids are compared case-insensitively. DateUtils.isToday checks the
            // shifted time against the device's current day.
            arrivalTime = if (business.timeZoneId.equals(TimeZone.getDefault().id, true)
            ) {
                // Same time zone as the device: days other than today also show the date
                if (DateUtils.isToday(calendar.time.time))
                    DateFormatter.formatDate(format, calendar.time)
                else
                    DateFormatter.formatDate("EEE, MMM d, h:mm a", calendar.time)

            } else {
                // When the zones differ, the business zone id and the today flag go to
                // TimeFormatter together with the shifted time.
                val endTime = calendar.time
                val businessTimeZoneId = business.timeZoneId
                TimeFormatter.formatDateTime(endTime, businessTimeZoneId, DateUtils.isToday(calendar.time.time), 2)
            }
        }

        return arrivalTime

    }

    /**
     * Turns break hours into whole minutes, cutting off any fraction: 0.5 gives 30, 0.75 gives 45.
     * A null breakHours gives an empty string.
     */
    val breakHoursFormatted: String
        get() = if (breakHours != null) DateFormatter.formatMinutes((breakHours * 60).toInt()) else ""

    /**
     * The parent's horizontal logo comes first. If blurring applies and neither business has a
     * logo, a fixed placeholder asset is used. Otherwise the business logo is used, or an empty
     * string when it is null.
     */
    val businessLogoUrl: String
        get() {
            val blurImage = shouldImageBeBlurred()

            return if (hasParentBusiness() && this.parentBusiness?.horizontalLogo != null) {
                parentBusiness!!.horizontalLogo!!
            } else if (blurImage && this.parentBusiness?.horizontalLogo == null && business.horizontalLogo == null) {
                "https://public-assets.example/logo.png"
            } else {
                business.horizontalLogo ?: ""
            }
        }

    /**
     * Relative span from now to opDate at minute resolution, abbreviated and lowercased in the
     * default locale. It is recomputed on every read.
     */
    val countDownTimer: String
        get() {
            val today = Date().time
            return DateUtils.getRelativeTimeSpanString(opDate.time, today, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString().lowercase(Locale.getDefault())
        }

    /**
     * The plain variants pass null as the zone. The WTZ variants pass the business time zone id
     * instead.
     */
    val earliestStartTimeFormatted: String get() = TimeFormatter.formatTime(null, earliestStartTime)
    val earliestStartTimeFormattedWTZ: String get() = TimeFormatter.formatTime(business.timeZoneId, earliestStartTime)

    /**
     * The end time is the start plus totalOpsMinutes cut to an Int, so it includes break time.
     * Example: a task-based quantity of 8 with breakHours 0.5 gives 480 + 30 = 510 minutes, so an
     * 08:00 start ends at 16:30. The !! means startTime must not be passed as an explicit null.
     */
    fun getEndTime(startTime: Date? = earliestStartTime): Date {
        val calendar = Calendar.getInstance() as GregorianCalendar
        calendar.time = startTime!!
        calendar.add(Calendar.MINUTE, totalOpsMinutes.toInt())
        return calendar.time
    }

    /**
     * The estimated end is computed from earliestStartTime and formatted in the business time
     * zone.
     */
    val estimatedEndTimeFormattedWTZ: String
        get() {
            val startTime: Date = earliestStartTime
            val endTime = getEndTime(startTime)
            return TimeFormatter.formatTime(business.timeZoneId, endTime)
        }

    fun hasParentBusiness(): Boolean {
        return parentBusiness != null
    }

    /**
     * Pay is spread over working minutes only, without the break, and scaled to an hour. Example:
     * opPay 120 over 480 working minutes gives 120 / 480 * 60 = 15.0.
     */
    val hourlyRate: String
        get() {
            val comparableHourlyRate = VryApplication.getAppContext().getString(R.string.op_rate_per_hour, opPay / totalWorkingMinutes * 60)

            return comparableHourlyRate
        }

    /**
     * Because bid is a var, this and the next few flags reflect whatever bid is set at read time.
     * Each one is false when bid is null.
     */
    val isAccepted: Boolean
        get() = if (bid != null) bid!!.isAccepted else false

    val isBidExpired: Boolean
        get() = if (bid != null) bid!!.isExpired else false

    /**
     * A bid counts as bidding only when its amount is present and strictly above zero.
     */
    val isBidding: Boolean
        get() = bid != null && bid!!.bidAmount != null && bid!!.bidAmount!! > 0.0

    /**
     * An invitation counts only while the bid has not been withdrawn.
     */
    val isInvited: Boolean
        get() = bid != null && bid!!.isInvited && !bid!!.isWithdrawn

    /**
     * Matches the type name multiDayNoPartials, ignoring case.
     */
    val isMultiDayOp: Boolean
        get() = opTypeName.equals("multiDayNoPartials", true)

    /**
     * The start date and the computed end date are each formatted as a calendar day in the
     * business time zone. Example: a 20:00 start plus 510 minutes ends at 04:30, the day strings
     * differ, and the result is true.
     */
    val isOvernight: Boolean
        get() {
            val startDate = earliestStartTime
            val endDate = getEndTime(startDate)
            val timeZone = TimeZone.getTimeZone(business.timeZoneId)

            return DateFormatter.formatInTimeZone(startDate, "MM/dd/yyyy", timeZone) !=
                    DateFormatter.formatInTimeZone(endDate, "MM/dd/yyyy", timeZone)
        }

    /**
     * True when opTermsUnit equals Hour, ignoring case. For these ops totalOpsMinutes treats
     * opQuantity as hours.
     */
    val isTaskBasedOp: Boolean
        get() = opTermsUnit.equals("Hour", true)

    /**
     * Only true when the latest start is strictly after the earliest start. Equal times mean no
     * window.
     */
    val isThereArrivalWindow: Boolean
        get() = earliestStartTime < latestStartTime

    val isToday: Boolean get() = DateUtils.isToday(opDate.time)

    /**
     * Moves opDate back one day and asks whether that falls on the device's today.
     */
    val isTomorrow: Boolean get() = DateUtils.isToday(opDate.time - DateUtils.DAY_IN_MILLIS)

    /**
     * True only when the logo URL resolves to an empty string and blurring does not apply.
     */
    val isVisible : Boolean get() = businessLogoUrl == "" && !shouldImageBeBlurred()

    val latestStartTimeFormatted: String get() = TimeFormatter.formatTime(null, latestStartTime)

    val latestStartTimeFormattedWTZ: String get() = TimeFormatter.formatTime(business.timeZoneId, latestStartTime)

    /**
     * Remaining quantity, with a null filledQuantity counted as zero. Example: opQuantity 10 with
     * 4 filled leaves 6.
     */
    val maxAllowedQuantity: Double get() = opQuantity - (filledQuantity ?: 0.0)

    /**
     * Without business coordinates the distance is reported as 0.0 rather than computed.
     */
    val milesAway: Double
        get() {
            return if (business.latlng != null)
                LocationUtils.distanceInMiles(business.latlng!!)
            else
                0.00
        }

    /**
     * Compares working time without the break. So 90 total minutes with a 0.5 hour break gives 60
     * and passes.
     */
    val opTimeWithoutBreakWindowAtLeastOneHour: Boolean
        get() = totalWorkingMinutes >= 60

    /**
     * Task-based ops show the hourly rate with a dollar sign in front. Other ops show opRate
     * through the per-piece string resource.
     */
    val ratePerUnitStr: String
        get() {
            return if (isTaskBasedOp) {
                TextUtils.concat("\$", hourlyRate).toString()
            } else {
                val c = VryApplication.getAppContext().getString(R.string.op_rate_per_piece, opRate)
                c
            }
        }

    /**
     * Only non-task ops get the quantity-times-rate prefix. The quantity is cut to a Long, so 12.7
     * shows as 12.
     */
    val offerTextPrefix: String
        get() = if (!isTaskBasedOp) {
            VryApplication.getAppContext().getString(R.string.ops_info_math, opQuantity.toLong(), FormatUtils.formatNumber(opRate))
        } else {
            ""
        }

    /**
     * Only multi-day ops get the per-day suffix. All others get an empty string.
     */
    val offerTextSuffix: String
        get() = if (isMultiDayOp) {
            VryApplication.getAppContext().getString(R.string.ops_info_pay_per_day_spaced)
        } else {
            ""
        }

    /**
     * Formats the total duration, break included, after cutting it to whole minutes.
     */
    val totalOpCompletionTime: String
        get() = DateFormatter.formatMinutes(totalOpsMinutes.toInt())

    /**
     * Task-based: quantity × 60. Otherwise: quantity × estMinPerUnit, where a null estMinPerUnit
     * gives 0 minutes. Break minutes are added after that. Example: 100 units at 3 minutes each is
     * 300, plus a 0.5 hour break makes 330.
     */
    val totalOpsMinutes: Double
        get() {
            val opsTimeInMinutes = if (isTaskBasedOp) (opQuantity  * 60) else (opQuantity * (estMinPerUnit ?: 0.0))
            return if (breakHours != null) opsTimeInMinutes + (breakHours * 60) else opsTimeInMinutes
        }


    /**
     * Subtracts the break again, which gives back the raw work time: 330 − 30 = 300 in the example
     * above.
     */
    val totalWorkingMinutes: Double
        get() = if (breakHours != null) totalOpsMinutes - (breakHours * 60) else totalOpsMinutes


    /**
     * A null or empty multidayWorkWeek falls back to a one-item list with opDate's full weekday
     * name.
     */
    val workWeekList: List<String>
        get() {
            var daysList: List<String>? = multidayWorkWeek
            if (daysList == null || daysList.isEmpty()) {
                val singleDay = ArrayList<String>()
                singleDay.add(DateFormatter.formatDate("EEEE", opDate))
                daysList = singleDay
            }
            return daysList
        }

    /**
     * The per-day subscript appears only when the op is both task-based and multi-day.
     */
    val yourBidSubscript: String
        get() {
            val c = VryApplication.getAppContext()
            return if (isTaskBasedOp && isMultiDayOp) c.getString(R.string.ops_info_per_day) else ""
        }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence marker
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order is the contract with Creator.createFromParcel. A field added, removed or
        // moved on one side only shifts every later read.
        dest.writeInt(id)
        if (bid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bid!!.writeToParcel(dest, flags)
        }

        // Business is never null, so it is written without a presence marker. The reader likewise
        // reads it directly.
        business.writeToParcel(dest, flags)

        if (parentBusiness == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            parentBusiness.writeToParcel(dest, flags)
        }

        if (opContact == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            opContact.writeToParcel(dest, flags)
        }

        // The dates are written without markers. A null endDate relies on writeSerializable and
        // readSerializable carrying null themselves.
        dest.writeSerializable(createdAt)
        dest.writeSerializable(earliestStartTime)
        dest.writeSerializable(latestStartTime)
        dest.writeSerializable(endDate)
        dest.writeSerializable(opDate)


        if (estMinPerUnit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(estMinPerUnit)
        }

        if (estTotalHours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(estTotalHours)
        }


        if (filledQuantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(filledQuantity)
        }

        // Non-null booleans are written as a single 1 or 0 int.
        dest.writeInt(if (isCompleted) 1 else 0)
        dest.writeInt(if (isExtended) 1 else 0)
        dest.writeInt(if (isFulfilled) 1 else 0)


        // A nullable Boolean takes two ints: the presence marker, then 1 or 0 for the value.
        if (isInactive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isInactive) 1 else 0)
        }

        // No marker here. writeStringList and createStringArrayList handle a null list through
        // their own length field.
        dest.writeStringList(multidayWorkWeek)
        // Each non-null String is written directly. The reader asserts non-null with !! for each
        // one.
        dest.writeString(opDescription)
        dest.writeDouble(opPay)
        dest.writeInt(opPoints)
        dest.writeDouble(opQuantity)
        dest.writeDouble(opRate)
        dest.writeString(opSkillDisplayName)
        dest.writeString(opSkillImage)
        dest.writeString(opTermsUnit)
        dest.writeString(opTypeName)
        dest.writeInt(if (partialsAllowed) 1 else 0)
        dest.writeString(rallyPoint)
        dest.writeString(title)

        if (breakHours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(breakHours)
        }


        if (isEligibleToRateBusiness == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isEligibleToRateBusiness) 1 else 0)
        }

        dest.writeInt(if (autofill) 1 else 0)

        if (maxBidAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(maxBidAmount)
        }

        dest.writeInt(if (isRecommended) 1 else 0)
        dest.writeInt(if (isNewOperatorFriendly) 1 else 0)

        // After the marker, the count is written so the reader can size its list and read exactly
        // that many attachments.
        if (attachments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(attachments.size)
            for (opAttachment: OpAttachment in attachments) {
                opAttachment.writeToParcel(dest, flags)
            }
        }

        if (gracePeriodMins == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gracePeriodMins)
        }

        if (isW2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isW2) 1 else 0)
        }

        if (requiresAgeVerification == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (requiresAgeVerification) 1 else 0)
        }

        // hasLowBids is the final value. The reader reads it last, just before building the Op.
        dest.writeInt(if(hasLowBids) 1 else 0)
    }

    /**
     * Blurring applies only when the onboarding prereqs are missing or incomplete and, in
     * addition, the operator is not ready to work. Both are read from global repositories at call
     * time.
     */
    fun shouldImageBeBlurred(): Boolean {
        val reqs: Prereqs? = OnBoardingRepo.reqsLiveData.value
        return (reqs == null || !reqs.hasCompletedReqs) && !UserRepo.getOperator().isReadyToWork()
    }

    /**
     * Reads values back in exactly the order writeToParcel writes them, checking each 0/1 marker
     * before reading an optional value.
     */
    class Creator : Parcelable.Creator<Op> {
        override fun createFromParcel(`in`: Parcel): Op {

            val id: Int = `in`.readInt()

            var bid: Bid?
            if (`in`.readInt() == 0) {
                bid = null
            } else {
                // Bid and ParentBusiness are rebuilt through their own CREATOR fields. Business,
                // OpContact and OpAttachment go through parcelableCreator.
                bid = Bid.CREATOR.createFromParcel(`in`)
            }

            val business: Business = parcelableCreator<Business>().createFromParcel(`in`)


            var parentBusiness: ParentBusiness?
            if (`in`.readInt() == 0) {
                parentBusiness = null
            } else {
                parentBusiness = ParentBusiness.CREATOR.createFromParcel(`in`)
            }

            var opContact: OpContact?
            if (`in`.readInt() == 0) {
                opContact = null
            } else {
                opContact = parcelableCreator<OpContact>().createFromParcel(`in`)
            }

            // Casting to a non-null Date throws if a required date comes back null. endDate alone
            // is cast to a nullable Date.
            val createdAt: Date = `in`.readSerializable() as Date
            val earliestStartTime: Date = `in`.readSerializable() as Date
            val latestStartTime: Date = `in`.readSerializable() as Date

            var endDate: Date?
            endDate = `in`.readSerializable() as Date?

            val opDate: Date = `in`.readSerializable() as Date


            var estMinPerUnit: Double?
            estMinPerUnit = if (`in`.readInt() == 0) {
                null
            } else {
                `in`.readDouble()
            }


            var estTotalHours: Double?
            estTotalHours = if (`in`.readInt() == 0) {
                null
            } else {
                `in`.readDouble()
            }


            var filledQuantity: Double?
            filledQuantity = if (`in`.readInt() == 0) {
                null
            } else {
                `in`.readDouble()
            }



            // These three ints are read in the order completed, extended, fulfilled, matching the
            // writer.
            val completed = `in`.readInt() != 0
            val opExtended = `in`.readInt() != 0
            val fulfilled = `in`.readInt() != 0


            var isInactive: Boolean?
            isInactive = if (`in`.readInt() == 0) {
                null
            } else {
                `in`.readInt() != 0
            }


            // Pairs with writeStringList in the writer, so a list written as null comes back as
            // null.
            val multidayWorkWeek: ArrayList<String>? = `in`.createStringArrayList()

            val opDescription: String = `in`.readString()!!
            val opPay: Double = `in`.readDouble()
            val opPoints: Int = `in`.readInt()
            val opQuantity: Double = `in`.readDouble()
            val opRate: Double = `in`.readDouble()
            val opSkillDisplayName: String = `in`.readString()!!
            val opSkillImage: String = `in`.readString()!!
            val opTermsUnit: String = `in`.readString()!!
            val opTypeName: String = `in`.readString()!!
            val partialsAllowed: Boolean = `in`.readInt() != 0
            val rallyPoint: String = `in`.readString()!!
            val title: String = `in`.readString()!!

            var breakHours: Double?
            breakHours = if (`in`.readInt() == 0) {
                null
            } else {
                `in`.readDouble()
            }


            var isEligibleToRateBusiness: Boolean?
            isEligibleToRateBusiness = if (`in`.readInt() == 0) {
                null
            } else {
                `in`.readInt() != 0

            }

            val autofill: Boolean = `in`.readInt() != 0

            var maxBidAmount: Double?
            maxBidAmount = if (`in`.readInt() == 0) {
                null
            } else {
                `in`.readDouble()
            }


            val isRecommended: Boolean = `in`.readInt() != 0
            val isNewOperatorFriendly: Boolean = `in`.readInt() != 0

            // A 0 marker leaves attachments null. A 1 marker with a count of 0 gives an empty
            // list, so the two cases stay distinct.
            var attachments: MutableList<OpAttachment>? = null
            if (`in`.readInt() != 0) {
                val size: Int = `in`.readInt()
                attachments = ArrayList(size)
                // For a size of 0 the range 0..-1 is empty and no element is read.
                for (i in 0 .. (size - 1)) {
                    attachments.add(parcelableCreator<OpAttachment>().createFromParcel(`in`))
                }
            }

            var gracePeriodMins: Int?
            gracePeriodMins = if (`in`.readInt() == 0) {
                null
            } else {
                `in`.readInt()
            }


            var isW2: Boolean?
            isW2 = if (`in`.readInt() == 0) {
                null
            } else {
                `in`.readInt() != 0
            }

            var requiresAgeVerification: Boolean?
            requiresAgeVerification = if (`in`.readInt() == 0) {
                null
            } else {
                `in`.readInt() != 0
            }

            val hasLowBids: Boolean = `in`.readInt() != 0

            // The arguments are positional and must follow the constructor's declaration order.
            // Many neighbours share a type, such as Double or Boolean, so swapping two of them
            // still compiles but puts values in the wrong fields.
            return Op(
                id,
                bid,
                business,
                parentBusiness,
                opContact,
                createdAt,
                earliestStartTime,
                latestStartTime,
                endDate,
                opDate,
                estMinPerUnit,
                estTotalHours,
                filledQuantity,
                completed,
                opExtended,
                fulfilled,
                isInactive,
                multidayWorkWeek,
                opDescription,
                opPay,
                opPoints,
                opQuantity,
                opRate,
                opSkillDisplayName,
                opSkillImage,
                opTermsUnit,
                opTypeName,
                partialsAllowed,
                rallyPoint,
                title,
                breakHours,
                isEligibleToRateBusiness,
                autofill,
                maxBidAmount,
                isRecommended,
                isNewOperatorFriendly,
                attachments,
                gracePeriodMins,
                isW2,
                requiresAgeVerification,
                hasLowBids
            )
        }

        /**
         * Returns an array of nulls for the framework to fill with rebuilt Ops.
         */
        override fun newArray(size: Int): Array<Op?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Op> = Creator()
    }


}
