/*
 * Maps each identity-check status of a card order to its string resources: a title, a description
 * and up to two further descriptions, which are null when absent. It is Serializable, so a value
 * can be passed in an Intent or Bundle.
 */
package unnamed

import androidx.annotation.StringRes
import com.quavora.veryable.R
import java.io.Serializable

/**
 * The card owner's CIP (identity check) status of a payment card order (`NetspendResponse`'s
 * `cardOwnerCIPStatus`), as NetspendOrderStatusActivity shows it: a title and a description bound by
 * its layout, and up to two further descriptions.
 */
enum class NetspendCIPStatus(
    @StringRes val titleId: Int,
    @StringRes val descId: Int,
    @StringRes val desc2Id: Int? = null,
    @StringRes val desc3Id: Int? = null
) : Serializable {
    /**
     * Approved carries only a title and one description.
     */
    APPROVED(R.string.netspend_cip_approved_title, R.string.netspend_cip_approved_desc),
    PENDING(R.string.netspend_cip_pending_title, R.string.netspend_cip_pending_desc, R.string.netspend_cip_pending_desc2),
    REJECTED(
        R.string.netspend_cip_rejected_title,
        R.string.netspend_cip_rejected_desc,
        R.string.netspend_cip_rejected_desc2,
        R.string.netspend_cip_rejected_desc3
    )
}
