package unnamed

import android.annotation.SuppressLint
import android.view.Menu
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar

/**
 * Fragment with its own nested child fragments, hosted inside [VaultMainFragment].
 */
@SuppressLint("RestrictedApi")
abstract class BaseVaultParentFragment : BaseFragment2() {

    var menuResId: Int? = null
    private var menuItemListener: Toolbar.OnMenuItemClickListener? = null

    /** The listener of the menu items, as a child screen hands it in before the menu is built. */
    var menuListener: Toolbar.OnMenuItemClickListener?
        get() = menuItemListener
        set(value) {
            menuItemListener = value
        }

    fun getMainFragment(): VaultMainFragment = parentFragment as VaultMainFragment

    open fun updateToolbar(
        @MenuRes menuResId: Int?,
        menuItemListener: Toolbar.OnMenuItemClickListener?
    ): Menu {
        // Kept so navigateUp can rebuild the same menu after the child stack changes.
        this.menuResId = menuResId
        this.menuItemListener = menuItemListener

        val menu = (parentFragment as VaultMainFragment).resetToolbarMenu(menuResId, menuItemListener)
            .apply {
                // When any child exists, the topmost child supplies the menu items; this fragment
                // adds its own only when there are no children.
                if (childFragmentManager.fragments.size > 0)
                    (childFragmentManager.fragments.last() as? BaseVaultParentFragment)?.addMenuItems(this)
                else addMenuItems(this)
            }
        return menu
    }

    open fun addMenuItems(menu: Menu) {}

    /** Whether the tab reloads its data when it is shown again. */
    @JvmField
    var refreshPending: Boolean = false

    open fun setRefreshNeeded(needsRefresh: Boolean) {
        refreshPending = needsRefresh
    }

    fun navigateUp(backEnabled: Boolean) {
        // More than one child means a screen is stacked above the root, so back is always enabled
        // and the top child's tag becomes the title.
        if (childFragmentManager.fragments.size > 1) {
            childFragmentManager.fragments.last().tag?.let {
                getMainFragment().setToolbarTitle(it.toString())
            }
            getMainFragment().setBackNavigation(true)
        } else {
            getMainFragment().setBackNavigation(backEnabled)
        }

        updateToolbar(menuResId, menuItemListener)
    }
}
