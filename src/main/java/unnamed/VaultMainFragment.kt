/*
 * Hosts the vault screen: four tab fragments that live together in the child fragment manager and
 * are switched by show and hide, a bottom navigation bar, a collapsing toolbar that shows the
 * account balance, and a "More" bottom sheet that opens further screens. Screens opened from the
 * sheet are pushed on top of the tabs with a back-stack entry, so a child fragment count above
 * four means a pushed screen is visible and exactly four means only the tabs are present.
 * currentFragment records the tab in use and drives the toolbar menu, title, back icon and app-bar
 * dragging, while popFragmentStack and updateToolbarState rebuild that state when screens are
 * popped. onViewCreated, onResume and the session-error observer each unwind every stack and hand
 * control to the activity with an error when there is no session, or when the observer reports an
 * error.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.fragment.app.createViewModelLazy
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.features.vault.transactions.TransactionsListFragment
import com.quavora.veryable.models.vault.main.AccountDetails
import com.quavora.veryable.network.errorhandling.ms.MSResponse

import java.util.Calendar

/**
 * Listens to both selection and reselection of the bottom navigation and to toolbar menu clicks;
 * the navigation listeners are wired in onViewCreated, and the toolbar listener is set there and
 * again by resetToolbarMenu.
 */
class VaultMainFragment : BaseFragment2(), NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener, Toolbar.OnMenuItemClickListener {

    /**
     * currentSession() gates onViewCreated and onResume, and canSwitchAccount() decides whether
     * the More sheet offers the switch-account option.
     */
    val viewModel: SessionViewModel by createViewModelLazy(
        SessionViewModel::class,
        HostStoreSupplier(this),
        HostFactorySupplier(this)
    )

    /**
     * Set when a tab is selected, created or restored, and by showFragmentByTag; showFragment
     * never changes it, so while a screen is pushed it still refers to the tab below. Its tag is
     * saved in onSaveInstanceState and looked up again in onViewCreated.
     */
    private var currentFragment: BaseVaultParentFragment? = null
    lateinit var binding: VaultMainBinding
    /**
     * Assigned in onViewCreated from standardBottomSheet; the navigation listeners, scrim handler
     * and popFragmentStack read it, so none of them may run before the view is created.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    /**
     * Last loaded account details, null until a load succeeds. A load that finishes while another
     * tab is current overwrites it, with null for any response other than success.
     */
    private var accountDetails: AccountDetails? = null
    /**
     * Set by most More-sheet item clicks before they push a screen; updateToolbarState reads it to
     * reopen the sheet when that screen is popped back to the tabs, and always clears it.
     */
    private var sheetDismissPending: Boolean = false
    private var moreBadge: BadgeDrawable? = null
    private var toolbarMenu: Menu? = null

    /**
     * Handles the local broadcasts registered in onViewCreated and onResume by branching on the
     * intent's action string; any other action falls through with nothing done.
     */
    private val vaultReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                "VAULT_SESSION_EXPIRED" -> runWithContext(ReAuthLauncher(this@VaultMainFragment))
                "SHOW_VAULT_PERSISTENT_SNACK" -> intent.extras?.getString("persistent vault toast message")?.let {
                    // The text comes from the "persistent vault toast message" extra; a missing
                    // bundle or extra shows no snackbar.
                    Snackbar.make(binding.vaultContentView, it, Snackbar.LENGTH_LONG).show()
                }
                "VAULT_ROUTE" -> RouteHolder.route?.takeIf { it.isActive() }?.also { route ->
                    runWithContext(VaultSessionNavigation(route))
                }
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * which the activity-result API requires.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result ?: return@registerForActivityResult
            // A null result is ignored; any other result runs VaultResultHandler with the
            // FROM_TOOLBAR entry point, whatever the result code.
            runWithContext(VaultResultHandler(this, VaultEntryPoint.FROM_TOOLBAR))
        }

    /**
     * Clears the toolbar menu and, only when both a menu resource and a listener are given,
     * inflates that menu and installs the listener; passing either as null leaves the toolbar with
     * an empty menu. Returns the live menu so callers such as updateToolbarState can adjust item
     * visibility at once.
     */
    fun resetToolbarMenu(menuId: Int?, onMenuItemClick: Toolbar.OnMenuItemClickListener?): Menu {
        binding.toolbar.menu.clear()
        if (menuId != null && onMenuItemClick != null) {
            binding.toolbar.inflateMenu(menuId)
            binding.toolbar.setOnMenuItemClickListener(onMenuItemClick)
        }
        return binding.toolbar.menu
    }

    /**
     * Pushes a screen above the tabs: sets the title to the tag, empties the toolbar menu, adds
     * the fragment under the tag with a back-stack entry of the same name, hides the current tab,
     * then shows the back arrow and collapses the app bar. Because the tag is also the back-stack
     * name, popBackStack with a title string, as done for more_notifications, removes that screen
     * and all above it.
     */
    fun showFragment(fragment: Fragment, tag: String) {
        setToolbarTitle(tag)
        resetToolbarMenu(null, null)
        // Only a BaseVaultParentFragment replaces screens already pushed; for example, with six
        // children the loop pops twice, leaving the four tabs before the new one is added. Other
        // fragments are stacked on top of whatever is already pushed.
        if (fragment is BaseVaultParentFragment) {
            // keep only the four tab fragments below the new screen
            while (childFragmentManager.fragments.size > 4) {
                childFragmentManager.popBackStackImmediate()
            }
        }
        // When a fragment with this tag already exists, nothing is added, so repeated taps on the
        // same sheet item do not stack duplicates; the tab below is still hidden.
        childFragmentManager.findFragmentByTag(tag) ?: childFragmentManager.commit {
            add(R.id.vault_content_view, fragment, tag)
            addToBackStack(tag)
        }
        // hide the current one
        currentFragment?.let {
            childFragmentManager.commit {
                hide(it)
            }
        }
        setBackNavigation(true)
        collapseAppBar()
    }

    /**
     * Stores the options menu in toolbarMenu before the default handling runs.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        toolbarMenu = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Inflates the layout only; binding and all listeners are set up in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vault_main, container, false)
    }

    override fun onDestroy() {
        // Unregisters the receiver again before destruction, matching the unregister in onPause.
        runWithContext { LocalBroadcastHelper.unregister(it, vaultReceiver) }
        super.onDestroy()
    }

    /**
     * Handles the vault menu installed by resetToolbarMenu(R.menu.vault_menu, this) and the
     * listener set in onViewCreated. Returns true for the two known items, even when account
     * numbers does nothing because no details are cached, and false for any other or null item.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val result = when (item?.itemId) {
            R.id.account_numbers_menu_item -> {
                accountDetails?.let {
                    val map = LinkedHashMap<String, String>()
                    // The analytics map carries one entry: the current time in the given pattern
                    // under "Acc/Routing Number Viewed On", tracked before the dialog opens.
                    putFormattedDate(
                        "MM/dd/yyyy h:mm a z",
                        Calendar.getInstance().time,
                        map,
                        "Acc/Routing Number Viewed On"
                    )
                    trackEvent(AnalyticsEvent2.VIEW_ACCOUNT_ROUTING_NUMBER, map)
                    val df = AccountDetailsDialog()
                    // The dialog receives the cached AccountDetails as a parcelable argument and
                    // is shown through a transaction added to the child back stack under a null
                    // name.
                    df.arguments = Bundle().apply { putParcelable("account details", it) }
                    df.show(childFragmentManager.beginTransaction().addToBackStack(null), "dialog")
                }
                true
            }
            R.id.reload_menu_item -> {
                // A reload from the menu always bypasses the cache.
                refreshBalances(ignoreCache = true)
                true
            }
            else -> false
        }
        return result
    }

    /**
     * Reselection does not reach onNavigationItemSelected, so here the More item toggles its sheet
     * and the transactions item scrolls back to the top.
     */
    override fun onNavigationItemReselected(item: MenuItem) {
        when (item.itemId) {
            R.id.more_menu_item -> {
                // Any sheet state other than collapsed or hidden, such as expanded, dragging or
                // settling, counts as open and is collapsed with the scrim; otherwise the scrim
                // appears, the sheet expands and the More screen is tracked.
                if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED && bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                    binding.scrimBackground.gone()
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    AnalyticsHolder.ownerSeldevel?.trackScreen("Vault_More")
                    binding.scrimBackground.visible()
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

            }
            R.id.transaction_list_menu_item -> {
                (currentFragment as? TransactionsListFragment)?.apply {
                    // Inside this apply, view and binding resolve to the transactions fragment's
                    // own members, so the recycler belongs to that fragment. The scroll is skipped
                    // when its view does not exist, but the outer app bar is still expanded
                    // through the explicit outer reference.
                    if (view != null) {
                        binding.transactionsRecycler.smoothScrollToPosition(0)
                    }
                    this@VaultMainFragment.binding.appBarLayout.setExpanded(true, true)
                }
            }
        }
    }

    /**
     * Switches tabs by showing one of the four and hiding the other three in one transaction. It
     * returns false, so the item is not selected, when any of the four tabs cannot be found by its
     * class-name tag, as before onViewCreated has added them.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val transactionsFragment = childFragmentManager.findFragmentByTag(
            TransactionsListFragment::class.java.name
        ) as? TransactionsListFragment ?: return false
        val cardsListFragment = childFragmentManager.findFragmentByTag(
            CardsFragment::class.java.name
        ) as? CardsFragment ?: return false
        val transfersFragment = childFragmentManager.findFragmentByTag(
            TransfersListFragment::class.java.name
        ) as? TransfersListFragment ?: return false

        val externalAccountsFragment = childFragmentManager.findFragmentByTag(
            ExternalAccountsListFragment::class.java.name
        ) as? ExternalAccountsListFragment ?: return false


        // fragToShow stays null for More and for unknown items; it decides below whether
        // currentFragment changes and whether the toolbar is rebuilt.
        var fragToShow: BaseVaultParentFragment? = null
        var result = true

        when (item.itemId) {
            R.id.transaction_list_menu_item -> {
                AnalyticsHolder.ownerSeldevel?.trackScreen("Vault_Transactions")
                childFragmentManager.commit {
                    show(transactionsFragment)
                    hide(cardsListFragment)
                    hide(transfersFragment)
                    hide(externalAccountsFragment)
                }
                // Only the transactions tab installs the vault menu with this fragment as
                // listener; the other tabs keep whatever menu is present and change only the
                // title.
                resetToolbarMenu(R.menu.vault_menu, this)
                setBackNavigation(false)
                binding.appBarLayout.setExpanded(true, true)
                // Without cached details the title is blanked and a cached load starts; with them
                // the stored balance is shown again at once.
                if (accountDetails == null) {
                    binding.collapsingToolbar.title = ""
                    refreshBalances(ignoreCache = false)
                } else {
                    showAccountBalance(accountDetails)
                }
                fragToShow = transactionsFragment
            }
            R.id.transfers_menu_item -> {
                AnalyticsHolder.ownerSeldevel?.trackScreen("Vault_Transfers")
                // Each of the transfers, cards and external-accounts branches clears its tab's
                // refresh flag before showing it.
                transfersFragment.setRefreshNeeded(needsRefresh = false)
                childFragmentManager.commit {
                    hide(transactionsFragment)
                    hide(cardsListFragment)
                    show(transfersFragment)
                    hide(externalAccountsFragment)
                }
                binding.collapsingToolbar.title = getString(R.string.vault_nav_transfers)
                fragToShow = transfersFragment
            }
            R.id.more_menu_item -> {
                // Only opens the bottom sheet; no tab fragment is shown
                binding.scrimBackground.visible()
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            R.id.card_actions_menu_item -> {
                AnalyticsHolder.ownerSeldevel?.trackScreen(
                    if (CardStatus().isActive) "Vault_Cards_Active" else "Vault_Cards_Inactive"
                )
                cardsListFragment.setRefreshNeeded(needsRefresh = false)
                childFragmentManager.commit {
                    hide(transactionsFragment)
                    show(cardsListFragment)
                    hide(transfersFragment)
                    hide(externalAccountsFragment)
                }
                binding.collapsingToolbar.title = getString(R.string.vault_nav_card)
                cardsListFragment.setRefreshNeeded(needsRefresh = false)
                fragToShow = cardsListFragment
            }
            R.id.manage_accounts_menu_item -> {
                AnalyticsHolder.ownerSeldevel?.trackScreen("Vault_External_Accounts")
                externalAccountsFragment.setRefreshNeeded(needsRefresh = false)
                childFragmentManager.commit {
                    hide(transactionsFragment)
                    hide(cardsListFragment)
                    hide(transfersFragment)
                    show(externalAccountsFragment)
                }
                binding.collapsingToolbar.title = getString(R.string.vault_nav_manage_accounts)
                fragToShow = externalAccountsFragment
            }
            else -> result = false
        }
        // For every item but More, the scrim and sheet are closed, and the more_notifications
        // back-stack entry and everything above it are popped. An unknown item leaves fragToShow
        // null, so the toolbar is rebuilt for the current tab with refreshData true, which never
        // reopens the sheet.
        if (item.itemId != R.id.more_menu_item) { // we only want to do this when NOT selecting the 'more' menu item
            binding.scrimBackground.gone()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            childFragmentManager.popBackStack(
                getString(R.string.more_notifications),
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )

            if (fragToShow == null) {
                updateToolbarState(true)
            }
        }

        // Example: choosing cards with six children sets currentFragment to the cards tab,
        // collapses the app bar, stops any scroll running in the transactions list, and pops twice
        // to get back to four children.
        fragToShow?.let {
            currentFragment = it
            if (it !is TransactionsListFragment) {
                collapseAppBar()
                // The transactions fragment's binding is touched only while its view exists.
                if (transactionsFragment.view != null) {
                    transactionsFragment.binding.transactionsRecycler.stopScroll()
                }
            }
            // keep only the four tab fragments
            while (childFragmentManager.fragments.size > 4) {
                childFragmentManager.popBackStackImmediate()
            }
        }
        return result
    }

    override fun onPause() {
        // Registration follows the resume and pause cycle: the receiver is unregistered here and
        // registered again in onResume.
        runWithContext { LocalBroadcastHelper.unregister(it, vaultReceiver) }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Without a session, unwind every stack and leave the vault
        when (viewModel.currentSession()) {
            // With no session, the loop calls popFragmentStack until it returns false, then shows
            // the auth-failed message and hands off to the activity with VaultErrorType. With a
            // session, only the bottom navigation is re-synced to currentFragment.
            null -> {
                while (popFragmentStack()) {
                    // pop until nothing is left
                }
                runWithContext(ErrorMessageAction(this, R.string.auth_message_failed))
                runWithActivity(VaultErrorType)
            }
            else -> {
                syncBottomNavSelection()
            }
        }
        runWithContext {
            // Unregistering first matters because onViewCreated has already registered the same
            // receiver for the same three actions before the first onResume.
            LocalBroadcastHelper.unregister(it, vaultReceiver)
            LocalBroadcastHelper.register(it, VaultBroadcastAction.VAULT_SESSION_EXPIRED, vaultReceiver)
            LocalBroadcastHelper.register(it, VaultBroadcastAction.VAULT_ROUTE, vaultReceiver)
            LocalBroadcastHelper.register(it, VaultBroadcastAction.SHOW_VAULT_PERSISTENT_SNACK, vaultReceiver)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the tag is saved; onViewCreated looks the fragment up again by it, and a null or
        // unknown tag falls back to the first visible child.
        outState.putString("currentFragTag", currentFragment?.tag)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // An active route left in RouteHolder is acted on each time the fragment starts; the
        // VAULT_ROUTE broadcast leads to the same action while the receiver is registered.
        RouteHolder.route?.takeIf { it.isActive() }?.also {
            runWithContext(VaultSessionNavigation(it))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds views and registers the observer, receivers and listeners, then branches on the
        // session: without one, every stack is unwound and control goes to the activity; with one,
        // the More sheet is wired and the tabs are created or restored.
        binding = VaultMainBinding.bind(view)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.standardBottomSheet)

        // Attach an Error Observer
        viewModel.sessionError.observe(viewLifecycleOwner, ChangeObserver {
            // Only a true error value unwinds the stacks and reports the generic error; false or
            // null does nothing.
            if (it == true) {
                while (popFragmentStack()) {
                    // pop until nothing is left
                }
                runWithContext(ErrorMessageAction(this, R.string.error_message_generic))
                runWithActivity(VaultErrorType)
            }
        })

        // Register the vault broadcast receivers
        runWithContext {
            LocalBroadcastHelper.register(it, VaultBroadcastAction.VAULT_SESSION_EXPIRED, vaultReceiver)
            LocalBroadcastHelper.register(it, VaultBroadcastAction.VAULT_ROUTE, vaultReceiver)
            LocalBroadcastHelper.register(it, VaultBroadcastAction.SHOW_VAULT_PERSISTENT_SNACK, vaultReceiver)
        }

        binding.bottomNavigation.setOnItemSelectedListener(this)
        binding.bottomNavigation.setOnItemReselectedListener(this)

        // Same back behaviour as the listener set by setBackNavigation(true): with only the four
        // tabs the activity's back stack is popped, otherwise popFragmentStack handles it.
        binding.toolbar.setNavigationOnClickListener {
            if (childFragmentManager.fragments.size == 4) {
                activity?.supportFragmentManager?.popBackStack()
            } else {
                popFragmentStack()
            }
        }
        runWithContext {
            binding.collapsingToolbar.contentScrim = ContextCompat.getDrawable(it, R.drawable.gradient_primary_surface)
        }
        binding.toolbar.setOnMenuItemClickListener(this)
        val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // A behavior already on the layout params is kept, so the drag callback is attached to
        // whichever behavior is present.
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior() // <-- prevents accidentally setting it twice
        }
        (params.behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                // The app bar can be dragged only while the transactions tab is current and no
                // screen is pushed above the tabs.
                return currentFragment is TransactionsListFragment && childFragmentManager.fragments.size == 4
            }
        })
        binding.appBarLayout.layoutParams = params

        if (viewModel.currentSession() == null) {
            while (popFragmentStack()) {
                // pop until nothing is left
            }
            runWithContext(ErrorMessageAction(this, R.string.auth_message_failed))
            runWithActivity(VaultErrorType)
        } else {
            bottomSheetBehavior.peekHeight = binding.standardBottomSheet.height
            bottomSheetBehavior.isDraggable = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            // A scrim tap collapses the sheet only while it is expanded or being dragged; the
            // scrim's own visibility is left to the other paths that collapse the sheet.
            binding.scrimBackground.setOnClickListener {
                if ((bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) ||
                    (bottomSheetBehavior.state == BottomSheetBehavior.STATE_DRAGGING))
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            bottomSheetBehavior.addBottomSheetCallback(VaultSheetCallback(this))

            // Credits goes through showFragmentByTag rather than showFragment and does not
            // collapse the sheet itself.
            binding.bottomSheetMore.moreCredits.setOnClickListener {
                sheetDismissPending = true
                showFragmentByTag(VAULT_CREDITS_TAG)
            }

            // This handler and those for statements, settings, rewards and support set
            // sheetDismissPending, push a new screen tagged with its title string, then collapse
            // the sheet. Popping back to the tabs later reopens the sheet through
            // updateToolbarState.
            binding.bottomSheetMore.moreApplication.setOnClickListener {
                sheetDismissPending = true
                showFragment(ProfileFragment(), getString(R.string.more_application))
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            binding.bottomSheetMore.moreStatements.setOnClickListener {
                sheetDismissPending = true
                showFragment(StatementsListFragment(), getString(R.string.more_statements))
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            // About closes the scrim and sheet, pops the notifications entry, and rebuilds the
            // toolbar with refreshData true, which clears any pending reopen, before looking up
            // "About" by tag.
            binding.bottomSheetMore.moreAbout.setOnClickListener {
                binding.scrimBackground.gone()
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                childFragmentManager.popBackStack(
                    getString(R.string.more_notifications),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                updateToolbarState(true)
                showFragmentByTag("About")
            }

            binding.bottomSheetMore.moreSettings.setOnClickListener {
                sheetDismissPending = true
                showFragment(MoreNotificationsSettingsFragment(), getString(R.string.more_settings))
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            binding.bottomSheetMore.moreRewards.setOnClickListener {
                sheetDismissPending = true
                showFragment(ChannelFragment(), getString(R.string.more_rewards))
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            binding.bottomSheetMore.moreSupport.setOnClickListener {
                sheetDismissPending = true
                showFragment(SupportSheet(), getString(R.string.more_support))
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            // Show the switch account option only when it is available
            if (viewModel.canSwitchAccount()) {
                binding.bottomSheetMore.moreSwitchAccount.visible()
                binding.bottomSheetMore.switchAccountButton.setOnClickListener {
                    // The navigation request is sent only if the host activity is a MainActivity;
                    // otherwise the tap does nothing.
                    runWithActivity { (it as? MainActivity)?.requestNavigation(NavItem.VAULT_ACCOUNT_SELECT, null) }
                }
            } else {
                binding.bottomSheetMore.moreSwitchAccount.gone()
            }

            // Without saved state and child fragments, open the SUB_SCREEN tab or the transactions list
            if (savedInstanceState == null && childFragmentManager.fragments.size == 0) {
                // Set the initial fragment from arguments if passed in
                val sub = arguments?.getString("SUB_SCREEN")
                // but always add all fragments for children
                val list = TransactionsListFragment()
                val card = CardsFragment()
                val transfer = TransfersListFragment()
                val external = ExternalAccountsListFragment()
                // All four tabs are added in one transaction with their class names as tags, which
                // is how onNavigationItemSelected and refreshBalances find them later, and exactly
                // one is shown according to SUB_SCREEN. Example: SUB_SCREEN equal to
                // TransfersListFragment's class name shows transfers; a missing, unknown or
                // "MoreOptions" value shows the transactions list.
                childFragmentManager.commit {
                    add(R.id.vault_content_view, list, TransactionsListFragment::class.java.name)
                    add(R.id.vault_content_view, card, CardsFragment::class.java.name)
                    add(R.id.vault_content_view, transfer, TransfersListFragment::class.java.name)
                    add(R.id.vault_content_view, external, ExternalAccountsListFragment::class.java.name)
                    when (sub) {
                        CardsFragment::class.java.name -> {
                            show(card)
                            hide(list)
                            hide(transfer)
                            hide(external)
                        }
                        TransfersListFragment::class.java.name -> {
                            show(transfer)
                            hide(list)
                            hide(card)
                            hide(external)
                        }
                        ExternalAccountsListFragment::class.java.name -> {
                            show(external)
                            hide(list)
                            hide(transfer)
                            hide(card)
                        }
                        else -> {
                            show(list)
                            hide(card)
                            hide(transfer)
                            hide(external)
                        }
                    }
                }

                // Finally, set out currentFragment pointer
                currentFragment = when (sub) {
                    CardsFragment::class.java.name -> card
                    TransfersListFragment::class.java.name -> transfer
                    ExternalAccountsListFragment::class.java.name -> external
                    else -> list
                }

                // Now refresh balances and show the rest of the screen
                refreshBalances(ignoreCache = true)
                // AFTER we refresh balances we may want to show the more options
                if (sub == "MoreOptions") {
                    // None of the four tabs has the "MoreOptions" tag, so showFragmentByTag takes
                    // its null branch and selects the More item after 500 ms, which opens the
                    // sheet through onNavigationItemSelected.
                    showFragmentByTag("MoreOptions")
                }
            } else {
                // Restore the current fragment from saved state, or take the first visible one
                val curFrag = childFragmentManager.findFragmentByTag(
                    savedInstanceState?.getString("currentFragTag")
                ) ?: childFragmentManager.fragments.firstOrNull { !it.isHidden }


                // The cast gives null when the found fragment is not a BaseVaultParentFragment,
                // leaving no current tab for syncBottomNavSelection to match.
                currentFragment = curFrag as? BaseVaultParentFragment
                syncBottomNavSelection()
                refreshBalances(ignoreCache = false)
            }
        }

        AnalyticsHolder.ownerSeldevel?.registerEmbed("Vault_Dashboard_Middle", binding.VaultDashboardMiddle)
    }

    /**
     * Marks the content view as a scroll container and turns on the collapsing toolbar's scroll flags.
     */
    fun enableScrolling() {
        // Sets the flags that refreshBalances zeroes while balances load; collapseAppBar also
        // calls this and then turns isScrollContainer off again.
        binding.vaultContentView.isScrollContainer = true
        (binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
            AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
    }

    /**
     * When the transactions tab is current, it shows loading skeletons, hides both menu items and
     * freezes toolbar scrolling, then loads account details and observes the result for the view's
     * lifetime.
     */
    fun refreshBalances(ignoreCache: Boolean) {
        if (currentFragment is TransactionsListFragment) {
            binding.toolbar.menu.findItem(R.id.reload_menu_item)?.isVisible = false
            binding.toolbar.menu.findItem(R.id.account_numbers_menu_item)?.isVisible = false
            binding.collapsingToolbar.title = ""
            binding.availableBalanceView.refreshSkeleton()
            binding.availableBalanceView.visible()
            binding.moneyBalanceView.refreshSkeleton()
            binding.moneyBalanceView.visible()
            // Disable scrolling while the balances load
            (binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
        }

        // Success always lets the transactions tab set up its list, whichever tab is current. The
        // balance views change only if transactions is still current when the result arrives;
        // otherwise the result is cached, and any non-success response sets accountDetails to
        // null.
        viewModel.loadAccountDetails(ignoreCache).observe(viewLifecycleOwner, ChangeObserver {
            // The transactions list waits for the account details on the Vault's first open
            if (it is MSResponse.VSuccess<*>) {
                (childFragmentManager.findFragmentByTag(TransactionsListFragment::class.java.name) as? TransactionsListFragment)?.setUpList()
            }
            // We may have left the transaction list fragment before a refresh returned
            if (currentFragment is TransactionsListFragment) {
                when (it) {
                    is MSResponse.VSuccess<*> -> {
                        enableScrolling()
                        showAccountBalance(it.data as AccountDetails)
                    }
                    is MSResponse.VError -> {
                        // On error the reload item reappears so the user can retry with
                        // ignoreCache true, account numbers stays hidden and both skeletons are
                        // removed.
                        binding.toolbar.menu.findItem(R.id.reload_menu_item)?.isVisible = true
                        binding.toolbar.menu.findItem(R.id.account_numbers_menu_item)?.isVisible = false
                        binding.availableBalanceView.invisible()
                        binding.moneyBalanceView.hideSkeleton()
                    }
                    else -> Unit
                }
            } else {
                accountDetails = (it as? MSResponse.VSuccess<*>)?.data as AccountDetails?
            }
        })
    }

    /**
     * Updates the toolbar menu, title and back navigation for the current fragment.
     */
    fun updateToolbarState(refreshData: Boolean) {
        // The sheet reopens only when returning without a data refresh and after a tap on a More
        // sheet item; the pending flag is always cleared.
        if (sheetDismissPending && !refreshData) {
            binding.scrimBackground.visible()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        sheetDismissPending = false
        // On transactions the vault menu is rebuilt: reload is visible exactly when no details are
        // cached, and account numbers exactly when they are.
        if (currentFragment is TransactionsListFragment) {
            resetToolbarMenu(R.menu.vault_menu, this).apply {
                findItem(R.id.reload_menu_item)?.isVisible = accountDetails == null
                findItem(R.id.account_numbers_menu_item)?.isVisible = accountDetails != null || false
            }

            if (accountDetails == null) {
                binding.collapsingToolbar.title = ""
                binding.moneyBalanceView.hideSkeleton()
                binding.moneyBalanceView.visible()
            } else {
                showAccountBalance(accountDetails)
            }
        } else {
            // On another tab, its refresh flag is cleared and the title becomes the tag of the
            // last fragment in that tab's own child manager; an empty nested manager leaves the
            // title unchanged.
            currentFragment?.setRefreshNeeded(needsRefresh = false)
            currentFragment?.let { fragment ->
                childFragmentManager.findFragmentByTag(fragment.javaClass.name)?.let { nestedFragment ->
                    nestedFragment.childFragmentManager.fragments
                        .takeIf { it.isNotEmpty() }
                        ?.lastOrNull()
                        ?.tag
                        ?.let { tag ->
                            binding.collapsingToolbar.title = tag
                        }
                }
            }
        }
        // depth is the number of the current tab's nested children. The back arrow shows only when
        // it is exactly one, and a null current tab gives null, which shows the menu icon.
        val depth = currentFragment?.childFragmentManager?.fragments?.size
        setBackNavigation(depth == 1)
    }

    /**
     * Pops the screen above the tabs, or the current tab's nested stack.
     * Returns whether anything was popped.
     */
    fun popFragmentStack(): Boolean {
        var result = false

        // Hide the keyboard before leaving the current screen
        runWithActivity { activity ->
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                binding.vaultContentView.windowToken, 0
            )
        }
        // Above four children a pushed screen is popped. With exactly five, the single pushed
        // screen is about to go, so the current tab, hidden by showFragment, is first shown
        // synchronously.
        if (childFragmentManager.fragments.size > 4) {
            // the four tab fragments plus at least one pushed screen
            if (childFragmentManager.fragments.size == 5) {
                currentFragment?.let {
                    childFragmentManager.commitNow {
                        show(it)
                    }
                }
            }
            childFragmentManager.popBackStackImmediate()
            // Back down to the four tabs: the toolbar is rebuilt for the current tab without
            // reopening the bottom sheet unless a More sheet item's tap left it pending.
            if (childFragmentManager.fragments.size == 4) {
                updateToolbarState(refreshData = false)
            } else {
                // With screens still stacked, the new top one, if it is a BaseVaultParentFragment,
                // is marked for refresh, and its tag becomes the title.
                childFragmentManager.fragments.lastOrNull()?.also {
                    (it as? BaseVaultParentFragment)?.setRefreshNeeded(needsRefresh = true)
                    it.tag?.let { tag ->
                        binding.collapsingToolbar.title = tag
                    }
                }
            }
            result = true
        } else {
            // With only the tabs present, the current tab's nested stack is popped instead. With
            // two entries the back arrow stays, the title comes from the nested fragment at index
            // 1, the sheet closes and one entry is popped; with one entry the menu icon is set
            // before the pop.
            currentFragment?.let { parentFragment ->
                childFragmentManager.findFragmentByTag(parentFragment.javaClass.name)?.let { nestedFragment ->
                    nestedFragment.childFragmentManager.run {
                        if (backStackEntryCount > 0) {
                            setBackNavigation(backStackEntryCount > 1)
                            binding.collapsingToolbar.title = fragments[backStackEntryCount - 1]?.tag
                            binding.scrimBackground.gone()
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            popBackStackImmediate()
                            result = true
                        } else {
                            // No nested entries, like a missing current tab, returns false, which
                            // ends the while loops that unwind every stack.
                            setBackNavigation(false)
                        }
                    }
                }
            }
        }
        return result
    }

    fun syncBottomNavSelection() {
        // Maps currentFragment's type to its bottom-navigation item and tracks the matching
        // screen; a null or other type changes nothing. Setting selectedItemId runs
        // onNavigationItemSelected for that item.
        when (currentFragment) {
            is TransfersListFragment -> {
                AnalyticsHolder.ownerSeldevel?.trackScreen("Vault_Transfers")
                binding.bottomNavigation.selectedItemId = R.id.transfers_menu_item
            }
            is TransactionsListFragment -> {
                AnalyticsHolder.ownerSeldevel?.trackScreen("Vault_Transactions")
                binding.bottomNavigation.selectedItemId = R.id.transaction_list_menu_item
            }
            is CardsFragment -> {
                AnalyticsHolder.ownerSeldevel?.trackScreen(
                    if (CardStatus().isActive) "Vault_Cards_Active" else "Vault_Cards_Inactive"
                )
                binding.bottomNavigation.selectedItemId = R.id.card_actions_menu_item
            }
            is ExternalAccountsListFragment -> {
                AnalyticsHolder.ownerSeldevel?.trackScreen("Vault_External_Accounts")
                binding.bottomNavigation.selectedItemId = R.id.manage_accounts_menu_item
            }
        }
    }

    fun showFragmentByTag(tag: String) {
        // A found fragment becomes currentFragment and the bottom bar is synced to it; the cast
        // throws if it is not a BaseVaultParentFragment. With nothing found, only "MoreOptions"
        // acts: the More item is selected after 500 ms on the main looper, and other missing tags
        // are ignored.
        when (val fragment = childFragmentManager.findFragmentByTag(tag)) {
            null -> {
                if (tag == "MoreOptions") {
                    // Post the delayed runnable to the handler
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.bottomNavigation.selectedItemId = R.id.more_menu_item
                    }, 500L)
                }
            }
            else -> {
                currentFragment = fragment as BaseVaultParentFragment
                syncBottomNavSelection()
            }
        }
    }


    /**
     * The arrow's handler pops the activity's back stack when only the four tabs remain and
     * otherwise calls popFragmentStack; the menu icon's handler runs MainNavHUDAction on the
     * activity. Each call replaces the navigation click listener set earlier.
     */
    fun setBackNavigation(showBack: Boolean) {
        val toolbar: MaterialToolbar = binding.toolbar
        if (showBack) {
            runWithContext(BackIconSetter(toolbar))
            toolbar.setNavigationOnClickListener {
                if (childFragmentManager.fragments.size == 4) {
                    activity?.supportFragmentManager?.popBackStack()
                } else {
                    popFragmentStack()
                }
            }
        } else {
            runWithContext(MenuIconSetter(toolbar))
            toolbar.setNavigationOnClickListener {
                runWithActivity(MainNavHUDAction)
            }
        }
    }

    /**
     * Collapses the app bar, stops the content view from acting as a scroll container
     * and hides the transactions menu group.
     */
    fun collapseAppBar() {
        // enableScrolling restores the scroll flags that refreshBalances may have zeroed before
        // the collapse; the isScrollContainer value it sets is overridden right after.
        enableScrolling()
        binding.appBarLayout.setExpanded(false, true)
        binding.vaultContentView.isScrollContainer = false
        binding.toolbar.menu.setGroupVisible(R.id.transactions_menu, false)
    }

    fun setToolbarTitle(toolbarTitle: String) {
        binding.collapsingToolbar.title = toolbarTitle
    }

    fun showAccountBalance(accountDetails: AccountDetails?) {
        // Caches the details passed in, null included, and shows them: the skeleton is dropped,
        // the title becomes the available-balance string centred when expanded, reload is hidden
        // and account numbers shown. A null argument clears the cache and leaves a null title.
        this.accountDetails = accountDetails
        binding.availableBalanceView.hideSkeleton()
        binding.moneyBalanceView.invisible()
        binding.collapsingToolbar.setExpandedTitleGravity(Gravity.CENTER)
        binding.collapsingToolbar.title = accountDetails?.availableString
        binding.toolbar.menu.findItem(R.id.reload_menu_item)?.isVisible = false
        binding.toolbar.menu.findItem(R.id.account_numbers_menu_item)?.isVisible = true
        binding.collapsingToolbar.setExpandedTitleTextAppearance(R.style.TextAppearanceExpanded)
    }

    companion object {
        const val tabIndex = 0
    }
}
