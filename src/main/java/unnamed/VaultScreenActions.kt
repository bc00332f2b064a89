/*
 * Small function objects the Vault screen hands around to act later on a Context or
 * FragmentActivity, plus the More sheet's callback and a process-wide card flag. The actions reach
 * the Vault fragment either through a reference they hold or by looking it up in the activity's
 * fragment manager under its class name.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quavora.veryable.R

const val VAULT_CREDITS_TAG = "Credits"
const val CASH_APP_TAG = "CashApp"

/** Where the Vault was (re)entered from. */
enum class VaultEntryPoint {
    FROM_TOOLBAR
}

/** Shows an error message as a toast. */
class ErrorMessageAction(val fragment: BaseFragment2, val messageRes: Int) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        Toast.makeText(ctx, messageRes, Toast.LENGTH_LONG).show()
    }
}

/** Leaves the Vault through the activity's back stack. */
object VaultErrorType : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        // popBackStack is asynchronous: the pop runs with the next pending transactions, and it
        // does nothing on an empty back stack.
        activity.supportFragmentManager.popBackStack()
    }
}

/** Opens the main navigation drawer. */
object MainNavHUDAction : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        // The safe call makes this a no-op when the current layout has no drawer_layout.
        activity.findViewById<DrawerLayout>(R.id.drawer_layout)?.openDrawer(GravityCompat.START)
    }
}

/** After the Vault's re-authentication returns, the balances are loaded again. */
class VaultResultHandler(val fragment: VaultMainFragment, val entryPoint: VaultEntryPoint) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        fragment.refreshBalances(ignoreCache = true)
    }
}

/** Follows a route a notification handed to the Vault: a transfer opens the Transfers tab. */
class VaultSessionNavigation(val route: ScreenState) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        // Cleared before the lookup, so the route is dropped even when no Vault fragment is found
        // below.
        RouteHolder.route = null
        val fragment = (ctx as? FragmentActivity)?.supportFragmentManager
            ?.findFragmentByTag(VaultMainFragment::class.java.name) as? VaultMainFragment ?: return
        // Only a Route.TransferState acts; any other route is dropped after being cleared.
        if (route is Route.TransferState) {
            fragment.showFragmentByTag(TransfersListFragment::class.java.name)
        }
    }
}

/** Hides the scrim once the More sheet is closed. */
class VaultSheetCallback(val fragment: VaultMainFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Dragging, settling and expanded states leave the scrim as it is.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.binding.scrimBackground.gone()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}

/** Whether the operator holds an active card, as the cards list last loaded it. */
class CardStatus {
    val isActive: Boolean
        get() = hasActiveCard

    companion object {
        @JvmStatic
        var hasActiveCard = false
    }
}
