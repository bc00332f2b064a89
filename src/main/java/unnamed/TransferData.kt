package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/** What the send-money form hands to the review: the amount entered (dollars), speed and texts. */
@Parcelize
data class TransferData(
    val amountInCents: BigDecimal,
    val deliveryMethod: DeliveryMethod,
    val addendaDescription: String?,
    val addendaReferenceId: String?
) : Parcelable
