/*
 * Declares the callbacks between the bank account rows and their screen, which AccountsAdapter
 * calls, and between the add-account options sheet and its host, which AddAccountOptionsSheet
 * calls.
 */
package unnamed

import android.view.Menu
import com.quavora.veryable.models.vault.accounts.Account

/** What the rows of the bank accounts list ask of their screen. */
interface AccountSelectionListener {
    fun onAccountSelected(account: Account)

    fun confirmDeleteAccount(account: Account)

    fun updateMenuItems(menu: Menu)
}

/** The two ways of adding a bank account that the options sheet offers. */
interface ClickActionListener2 {
    /** Enter the account's numbers by hand. */
    fun showAddBottomSheet()

    /** Link the account through the bank link flow, once its token arrives. */
    fun observeLinkToken()
}
