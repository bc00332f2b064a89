/*
 * Shows the user's bank accounts in a list driven by an activity-scoped AccountsViewModel, and
 * handles adding, selecting, editing and deleting them. Fragment arguments choose between a full
 * vault screen, with a floating add button and a toolbar menu handed to the parent fragment, and
 * an embedded mode with an inline add button and optional selection. onViewCreated binds the view
 * and attaches observers for accounts and status, then updateEmptyState shows a shimmer
 * placeholder and asks the view model to refresh. A link token from the view model starts the
 * Plaid Link flow through a launcher registered when the fragment is constructed. The adapter's
 * editing flag and the Edit and Done menu items are kept in step by updateMenuItems and
 * onMenuItemClick.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.plaid.link.OpenPlaidLink
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.linkTokenConfiguration
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.accounts.Account
import com.quavora.veryable.models.vault.accounts.PlaidLinkResponse

class AccountsListFragment : BaseFragment(), AccountSelectionListener, Toolbar.OnMenuItemClickListener, View.OnClickListener,
    ClickActionListener2 {

    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAccountsListBinding
    /**
     * Scoped to the host activity, so the selected account, link token and account list are shared
     * with other fragments of that activity and outlive this fragment's view.
     */
    val accountsViewModel: AccountsViewModel by activityViewModels()

    private val onboardingViewModel: SessionViewModel by activityViewModels()

    /**
     * Held from the last updateMenuItems call; until then doneMenuItem and editMenuItem are null
     * and their visibility updates are skipped.
     */
    private var menu: Menu? = null
    @JvmField
    var adapter: AccountsAdapter? = null
    /**
     * Defaults to true and is overwritten from the "fullFun" argument in onCreate; the other two
     * flags and the id come from arguments the same way.
     */
    @JvmField
    var fullFunctionality = true
    @JvmField
    var allowSelection = false
    @JvmField
    var selectedAccountId: String? = null
    private var loadingPending = true
    /**
     * Registration happens at construction, which satisfies the rule that activity result
     * launchers are registered before the fragment is created.
     */
    private val plaidLauncher: ActivityResultLauncher<LinkTokenConfiguration> =
        registerForActivityResult(OpenPlaidLink(), PlaidLinkResultCallback(this))
    val doneMenuItem get() = menu?.findItem(R.id.menu_item_done)
    val editMenuItem get() = menu?.findItem(R.id.menu_item_edit)

    override fun observeLinkToken() {
        // Each token emitted while the view is alive launches Plaid Link once, and delivery stops
        // at onDestroyView because the view lifecycle owns the observer.
        accountsViewModel.getLinkTokenLiveData().observe(viewLifecycleOwner) { response: PlaidLinkResponse ->
            val linkToken = response.linkToken
            val configuration = linkTokenConfiguration {
                token = linkToken
            }

            plaidLauncher.launch(configuration)
        }
    }

    override fun onAccountSelected(account: Account) {
        // Taps do nothing unless the "allowSel" argument enabled selection; when enabled, both the
        // shared view model and the adapter's highlight are updated.
        if (allowSelection) {
            accountsViewModel.setSelectedAccount(account)
            adapter?.selectAccount(account.id)
        }
    }

    override fun confirmDeleteAccount(account: Account) {
        adapter?.let {
            // The row is marked as deleting and redrawn before the dialog opens, so it shows the
            // pending state while the user decides.
            val index = it.accounts.indexOf(account)
            it.deletingPositions.add(index)
            it.notifyItemChanged(index)
        }
        // The back or outside-tap cancel path and the negative button both run onCancel.
        runWithContext { context ->
            val title = getString(R.string.accounts_delete_header, account.bank)
            val message = getString(R.string.accounts_delete_body)
            val onCancel = DeleteConfirmCallback(this, account)
            val onPositive = RemoveAccountCallback(this, account)
            MaterialAlertDialogBuilder(context, R.style.DeleteDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.button_remove)) { _, _ -> onPositive() }
                .setNegativeButton(context.getString(R.string.button_cancel)) { _, _ -> onCancel() }
                .setOnCancelListener { onCancel() }
                .show()
        }
    }

    override fun showAddBottomSheet() {
        AddAccountManualFragment().show(childFragmentManager, "javaClass")
    }

    override fun updateMenuItems(menu: Menu) {
        this.menu = menu
        // A null list and an empty list both count as no accounts, and both items are then hidden.
        val hasAccounts = !accountsViewModel.getAccounts().value.isNullOrEmpty()
        // With accounts and an adapter, exactly one item shows: Edit while not editing, Done while
        // editing. For example, three accounts with editing false show Edit and hide Done.
        editMenuItem?.isVisible = hasAccounts && adapter != null && adapter?.editing == false
        doneMenuItem?.isVisible = hasAccounts && adapter != null && adapter?.editing == true
    }

    /**
     * Both the floating button and the inline add button route here, so the view argument is not
     * checked.
     */
    override fun onClick(view: View) {
        val sheet = AddAccountOptionsSheet()
        sheet.listener = this
        sheet.show(childFragmentManager, AddAccountOptionsSheet::class.java.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the defaults stay: full functionality on, selection off and no
        // selected id.
        arguments?.let { bundle ->
            fullFunctionality = bundle.getBoolean("fullFun", true)
            allowSelection = bundle.getBoolean("allowSel", false)
            selectedAccountId = bundle.getString("selectedId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_accounts_list, container, false)
    }

    override fun onDestroyView() {
        // Clearing the status means the next view's StatusObserver does not receive the previous
        // status when it starts observing.
        accountsViewModel.setStatus(null)
        super.onDestroyView()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_item_edit -> {
                adapter?.let {
                    it.editing = true
                    // The whole list is redrawn because the editing flag changes how every row is
                    // drawn.
                    it.notifyDataSetChanged()
                }
                doneMenuItem?.isVisible = true
                editMenuItem?.isVisible = false
                return true
            }
            R.id.menu_item_done -> {
                adapter?.let {
                    it.editing = false
                    it.notifyDataSetChanged()
                }
                doneMenuItem?.isVisible = false
                editMenuItem?.isVisible = true
                return true
            }
            else -> return false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion fails if the inflated layout has no data binding.
        binding = DataBindingUtil.bind(view)!!
        // With no current user, the method stops after binding, so no listeners, observers or
        // loading placeholder are set up.
        if (onboardingViewModel.currentUser() == null) return
        // Nested scrolling is enabled only in embedded mode.
        binding.accountsList.isNestedScrollingEnabled = !fullFunctionality
        binding.addFab.setOnClickListener(this)
        binding.addActionButton.configure(getString(R.string.accounts_button_add), true, buttonStyle = ButtonStyle.FLAT)
        binding.addActionButton.actionButton.setOnClickListener(this)

        if (fullFunctionality) {
            // The cast throws if the parent is not a BaseVaultParentFragment, so full mode must be
            // hosted inside one.
            val vaultParent = parentFragment as BaseVaultParentFragment
            vaultParent.menuResId = R.menu.accounts_menu
            vaultParent.menuListener = this
        }
        loadingPending = true

        val bankObserver = BankObserver(this)
        accountsViewModel.getAccounts().observe(viewLifecycleOwner) { bankObserver.invoke(it) }

        val statusObserver = StatusObserver(this)
        accountsViewModel.getStatus().observe(viewLifecycleOwner, statusObserver)

        // Runs after both observers are attached, so the results of the refresh it starts reach
        // them.
        updateEmptyState()
    }

    private fun updateEmptyState() {
        binding.accountsList.visible()
        binding.emptyView.gone()
        binding.accountsList.showShimmerAdapter()
        if (fullFunctionality) {
            // The floating button appears 200 ms after the view is set up rather than at once.
            binding.addFab.postDelayed({ binding.addFab.show() }, 200)
            binding.orText.gone()
            binding.addActionButton.gone()
        } else {
            binding.addFab.gone()
            binding.orText.visible()
            binding.addActionButton.visible()
        }
        loadingPending = false
        // The refresh is requested after the shimmer is visible, so the placeholder shows while
        // accounts load.
        accountsViewModel.refreshAccounts()
    }
}
