/*
 * Fees are read from AppConfig each time they are asked for, so a new config applies at once.
 */
package unnamed

/** How fast a Vault transfer is sent: the same day, or in the normal ACH window. */
enum class DeliverySpeed {
    SAME_DAY,
    NORMAL;

    /** The fee of this speed in cents, as the remote configuration sets it. */
    fun feeCents(): Int = if (this == SAME_DAY) AppConfig.config.sameDayAchFee else AppConfig.config.achFee

    /**
     * For example, 150 cents gives 1.5 dollars.
     */
    fun feeInDollars(): Double = feeCents() / 100.0
}

/** The delivery speed under the name the send-money form uses. */
typealias DeliveryMethod = DeliverySpeed
