/*
 * Lists the content screens together with their toolbar title strings. @Parcelize lets a value be
 * put in a Bundle or Intent.
 */
package unnamed

import android.os.Parcelable
import com.quavora.veryable.R
import kotlinx.parcelize.Parcelize

/** The screens MainActivity shows in its content area; titleRes is the toolbar title. */
@Parcelize
enum class NavItem(val titleRes: Int?) : Parcelable {
    DASHBOARD(R.string.drawer_item_dashboard),
    PROFILE(R.string.drawer_item_profile),
    OPERATORS_CLUB(R.string.drawer_item_operators_club),
    PERFORMANCE(R.string.drawer_item_performance),
    PREREQS(R.string.drawer_item_prereqs),
    NOTIFICATIONS(R.string.drawer_item_notifications),
    SUPPORT(R.string.drawer_item_support),
    MARKETPLACE(R.string.drawer_item_marketplace),
    REFER_FRIENDS(R.string.drawer_item_refer_friends),
    CHAT(R.string.drawer_item_chat),
    /**
     * These two entries have no title string, so callers reading titleRes must handle null.
     */
    VAULT(null),
    VAULT_ACCOUNT_SELECT(null)
}
