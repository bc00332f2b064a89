/*
 * Inflates the tab's layout and binds it once the view exists. On the first creation it adds the
 * accounts list as the child stack's first fragment inside manage_accounts_container, tagged with
 * the tab's title string.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.quavora.veryable.R

/** The Vault's Accounts tab: hosts the linked bank accounts screens in its own container. */
class ExternalAccountsListFragment : BaseVaultParentFragment() {

    lateinit var binding: FragmentManageAccountsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_manage_accounts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentManageAccountsBinding.bind(view)
        // The linked bank accounts are the first screen of the tab's own stack.
        if (childFragmentManager.fragments.isEmpty()) {
            // Skipped when the child manager already holds fragments, as after recreation when it
            // restores them, so the list is not added twice.
            childFragmentManager.commit { add(R.id.manage_accounts_container, AccountsListFragment(), getString(R.string.vault_nav_manage_accounts)) }
        }
    }
}

/** The Accounts tab under the name MainActivity's deep link (vault/manageAccounts) uses for its tag. */
typealias ManageAccountsFragment = ExternalAccountsListFragment
