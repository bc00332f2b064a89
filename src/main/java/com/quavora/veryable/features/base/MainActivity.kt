/*
 * Hosts the signed-in operator's main screen: a navigation drawer whose menu items, deep links and
 * local broadcasts all lead into requestNavigation and showScreen, which swap one fragment into
 * the content container and keep the toolbar, menu checks and the shared currentScreen in step.
 * When the drawer is open, navigation happens in two phases: requestNavigation records
 * requestedScreen and closes the drawer, and the drawer's close callback performs the fragment
 * swap. Opening the Vault is a chain of asynchronous steps: prerequisites, an optional config
 * refresh, a minimum-version check, then an invisible auth activity whose result comes back
 * through authLauncher. The nav header's name, stat chips and unread badges are rebuilt each time
 * the drawer opens, and suspension status disables several menu links and hides chat.
 * currentScreen lives in the companion object, so it outlives a single instance until onDestroy
 * resets it.
 */
package com.quavora.veryable.features.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.features.login.LoginActivity
import com.quavora.veryable.features.vault.auth.VaultInvisibleAuthActivity
import com.quavora.veryable.features.vault.transactions.TransactionsListFragment
import com.quavora.veryable.models.notification.NotificationDataType
import com.quavora.veryable.models.onboarding.Prereqs
import com.quavora.veryable.models.suspension.Suspension
import com.quavora.veryable.models.suspension.SuspensionStatus
import com.quavora.veryable.models.vault.application.VaultApplicationStatus
import com.quavora.veryable.models.vault.deviceAuth.AuthResult
import com.quavora.veryable.repositories.config.ConfigRepo
import com.quavora.veryable.repositories.sidebar.SidebarRepo
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import java.util.Date
import unnamed.AdditionalScreenFragment
import unnamed.AppDependencies
import unnamed.VaultBroadcastAction as AppEvent
import unnamed.SeldevelHolder
import unnamed.BlockType
import unnamed.ButtonStyle
import unnamed.ButtonVariant
import unnamed.CardsFragment
import unnamed.ChatFragment
import unnamed.ChipInfo
import unnamed.AppConfig as ConfigStore
import unnamed.ProfileDashboardFragment as DashboardFragment
import unnamed.LocalBroadcastHelper as EventBroadcaster
import unnamed.MainViewModel
import unnamed.ExternalAccountsListFragment as ManageAccountsFragment
import unnamed.MarketplaceFragment
import unnamed.NavItem
import unnamed.NotificationFeedFragment as NotificationsFragment
import unnamed.OperatorOnboardingRepo as OperatorSession
import unnamed.OperatorsClubFragment
import unnamed.PerformanceFragment
import unnamed.PhoneVerificationDialog
import unnamed.PreReqsFragment
import unnamed.EmptyFragment as ProfileFragment
import unnamed.ReferFriendsFragment
import unnamed.SessionCleaner
import zendesk.android.Zendesk as SupportChatClient
import unnamed.SupportChatEventListener
import unnamed.SupportMenuFragment as SupportFragment
import unnamed.TouchGestureListener
import unnamed.TransfersListFragment as TransfersFragment
import unnamed.VaultAccountSelectFragment
import unnamed.VaultAuthResultContract
import unnamed.VaultMainFragment as VaultFragment
import unnamed.generateColorStateList as attrColor
import unnamed.generateColorStateList as attrColorStateList
import unnamed.gone
import unnamed.invisible
import unnamed.isUpdateRequired
import unnamed.toRating
import unnamed.visible

/**
 * Also acts as the NavigationView item listener, so every tap on a drawer item arrives at
 * onNavigationItemSelected and then selectMenuItem.
 */
class MainActivity : VryActivity(), NavigationView.OnNavigationItemSelectedListener {
    
    val dependencies: AppDependencies = AppDependencies.instance
    /**
     * Activity-scoped view model; its LiveData results for prereqs, onboarding, config and unread
     * chat are observed with this activity as owner, so observers stop when the activity is
     * destroyed.
     */
    val viewModel: MainViewModel by viewModels()
    
    /**
     * Target of the last navigation request. onDrawerClosed shows this screen, so it must be set
     * before the drawer closes; syncNavSelection resets it to currentScreen so that closing the
     * drawer does not navigate away.
     */
    var requestedScreen = NavItem.DASHBOARD
    
    /**
     * Registered with the support chat client at most once, by the first refreshNavHeader call,
     * and removed in onDestroy.
     */
    var chatListener: SupportChatEventListener? = null
    
    companion object {
        
        /**
         * Kept in the companion object, so every instance and the broadcast receiver read the same
         * value. It is saved in onSaveInstanceState, restored in onCreate and reset to DASHBOARD
         * in onDestroy.
         */
        var currentScreen = NavItem.DASHBOARD
        
        /**
         * Starts the activity as the only one in a fresh task. Both boolean extras are read back
         * in onCreate: routeToVault opens the Vault and isSignedUp is copied to the view model.
         */
        fun start(context: Context, routeToVault: Boolean, isSignedUp: Boolean) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("routeToVault", routeToVault)
            intent.putExtra("isSignedUp", isSignedUp)
            // CLEAR_TASK only takes effect together with NEW_TASK, so both flags are needed to
            // remove any activities already in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
    
    /**
     * Handles the four local broadcast actions that onCreate registers. The when matches on the
     * action string, and any action it does not list is ignored.
     */
    val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "SHOW_PERSISTENT_SNACK" -> {
                    intent.extras?.let { bundle ->
                        bundle.getString("persistent toast message")?.let { snackMessage ->
                            Snackbar.make(binding.root, snackMessage, Snackbar.LENGTH_LONG)
                                .show()
                        }
                    }
                }
                
                "VAULT_ROUTE" -> {
                    // Does not start a second Vault load when the user is already on either Vault
                    // screen.
                    with(currentScreen) {
                        if (this != NavItem.VAULT &&
                            this != NavItem.VAULT_ACCOUNT_SELECT
                        ) {
                            openVault(null)
                        }
                    }
                }
                
                "BID_SUBMITTED" -> {
                    // Unread chat is refetched only while chat is live in the config; the result
                    // reaches the menu badge through the unreadChatCount observer that
                    // updateChatMenu adds.
                    if (ConfigStore.config.isChatLive) viewModel.fetchUnreadChatCount()
                }
                
                "USER_BLOCKED" -> {
                    // On API 33 and above the class-typed getters are used; older versions use the
                    // untyped getter and a safe cast, so a value of the wrong type becomes null
                    // and is ignored.
                    val serializedBlockType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra("blockType", BlockType::class.java)
                    } else {
                        intent.getSerializableExtra("blockType") as? BlockType
                    }
                    serializedBlockType?.let { blockType ->
                        when (blockType) {
                            BlockType.ACCOUNT_SUSPENSION -> {
                                val serializedObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    intent.getParcelableExtra("accountSuspension", Suspension::class.java)
                                } else {
                                    intent.getParcelableExtra<Parcelable>("accountSuspension") as? Suspension
                                }
                                // A missing suspension counts as not suspended, and so does a
                                // REINSTATED one. Every other status hides chat and disables the
                                // restricted menu links.
                                val isSuspended = serializedObject != null &&
                                    serializedObject.status != SuspensionStatus.REINSTATED
                                
                                // Both menu updates take the same flag, so chat visibility and the
                                // enabled state of the restricted links change together.
                                updateChatMenu(isSuspended)
                                setSuspendedMenuState(isSuspended)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
    
    /**
     * The contract yields a pair of auth result and requested sub screen, which is destructured
     * here. The sub screen is the one launchVaultAuth put into the intent.
     */
    val authLauncher = registerForActivityResult(VaultAuthResultContract()) { (result, subScreen) ->
        // A successful auth opens the Vault on the sub screen it was asked for; any other result
        // goes to handleAuthResult.
        if (result == AuthResult.SUCCESS) {
            navigateAfterVaultReset(NavItem.VAULT, subScreen)
        } else {
            handleAuthResult(result)
        }
    }
    
    //============================================================================================//
    // - Lifecycle Callbacks
    //============================================================================================//
    //region
    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Views from binding are only used after the base onCreate, which this must precede.
        super.onCreate(savedInstanceState)
        
        // Register system event listeners
        with(EventBroadcaster) {
            // All four actions share one receiver, and onDestroy unregisters it once.
            register(
                this@MainActivity,
                AppEvent.SHOW_PERSISTENT_SNACK,
                actionReceiver
            )
            register(
                this@MainActivity,
                AppEvent.VAULT_ROUTE,
                actionReceiver
            )
            register(
                this@MainActivity,
                AppEvent.BID_SUBMITTED,
                actionReceiver
            )
            register(
                this@MainActivity,
                AppEvent.USER_BLOCKED,
                actionReceiver
            )
        }
        
        // Unlock the drawer menu of the navigation view
        binding.let { binding ->
            binding.drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_UNLOCKED,
                binding.navView
            )
        }
        
        // Create the Drawer Menu toggle for the content toolbar
        updateChatMenu(UserRepo.operator.isSuspended())
        // Its two overrides tie navigation to the drawer: opening it refreshes the header and
        // badges, and closing it carries out any navigation that requestNavigation postponed.
        val drawerMenuToggle = object : ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.appBarLayout.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {
            // Called when a drawer has settled in a completely open state.
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                // Safe call, so nothing is reported when SeldevelHolder holds no instance.
                SeldevelHolder.seldevel?.screen("Main_Menu")
                // Update badges and user menu profile
                refreshNavHeader()
            }
            
            // Called when a drawer has settled in a completely closed state.
            override fun onDrawerClosed(drawerView: View) {
                // The sub screen is not carried here. A request made while the drawer was open
                // shows requestedScreen with a null sub screen. If nothing new was requested,
                // showScreen does nothing because currentScreen already matches.
                showScreen(
                    requestedScreen,
                    null
                )
            }
        }
        
        // Set up the right header menu
        refreshNavHeader()
        
        // Attach the drawer menu listeners for events
        binding.let { binding ->
            binding.drawerLayout.addDrawerListener(drawerMenuToggle)
            binding.navView.setNavigationItemSelectedListener(this)
        }
        
        // A null bundle means a fresh start, so the Dashboard is added by hand. Otherwise the
        // FragmentManager has restored the last content fragment, and only the navigation state
        // has to be rebuilt from it.
        when (savedInstanceState) {
            null -> {
                // Show the Dashboard as the default menu screen
                val homeFragment = DashboardFragment().also { homeFragment ->
                    homeFragment.arguments = Bundle().apply {
                        // The Dashboard reads SUB_SCREEN from its arguments. Null means its
                        // default landing view, as opposed to a deep link such as "payouts".
                        putString("SUB_SCREEN", null)
                    }
                }
                
                // Tagged with the class name, as in showScreen. It is not added to the back stack,
                // so Back on this first screen leaves the activity.
                supportFragmentManager.beginTransaction()
                    .apply {
                        replace(R.id.layout_content_container, homeFragment, DashboardFragment::class.java.name)
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        commit()
                    }
                binding.appBarLayout.let { fragmentAppBarLayout ->
                    fragmentAppBarLayout.image.visibility = View.VISIBLE
                    fragmentAppBarLayout.toolbarActionIcon.visibility = View.VISIBLE
                }
                
                // The prompt is shown only for an operator with a user id whose phone is not
                // verified. It is shown on a fresh start only, not after recreation.
                if (!UserRepo.isPhoneVerified() &&
                    UserRepo.operator._nullableUserId != null) {
                    // When the config requires verification, the dialog cannot be dismissed;
                    // otherwise the user may cancel it.
                    val cancelable = !ConfigStore.config.phoneVerificationRequired
                    PhoneVerificationDialog.newInstance(cancelable)
                        .show(supportFragmentManager, null)
                }
            }
            
            else -> {
                // Restores the screen stored by onSaveInstanceState. If the key is missing,
                // currentScreen keeps its value from the companion object.
                savedInstanceState.getParcelable<NavItem>("currentNavItem")?.let { currentScreen = it }
                // Rebuilds the menu check and currentScreen from the fragment the FragmentManager
                // actually restored. This takes priority over the value read from the bundle.
                syncNavSelection(supportFragmentManager.findFragmentById(R.id.layout_content_container))
                updateToolbar()
            }
        }
        
        // Handle any deep link routing, over the Dashboard that a fresh start has just added
        handleDeepLink(intent)
        
        // Assign Debug Menu for selected users
        if (ConfigStore.config
                .seldevelDebuggers
                .contains(OperatorSession.encryptedSharedPreferences.getInt("userId", 0)) ||
            "release".equals("debug", ignoreCase = true)) {
            // The debug hook is wired only when the stored user id, read with a default of 0, is
            // in the config's seldevelDebuggers list. The touch listener then calls seldevel's
            // debug with this activity.
            val toolbarLogo = binding.appBarLayout.image
            toolbarLogo.setOnTouchListener(TouchGestureListener(toolbarLogo) {
                SeldevelHolder.seldevel?.debug(this@MainActivity)
            })
        }
        
        // Display the profile info and badges in the nav header
        val headerView = binding.navView.getHeaderView(0)
        // Fills the header once at creation. refreshNavHeader repeats this on every drawer open,
        // so changes made elsewhere appear the next time the menu opens.
        headerView.findViewById<TextView>(R.id.operator_name).text = UserRepo.operator.fullName
        headerView.findViewById<ChipGroup>(R.id.profile_chip_group).removeAllViews()
        
        // Each stat becomes a chip only when positive. For example, a reliability of 87 gives
        // "87%", 12 ops gives "12 Ops", and a rating or count of 0 or null gives a null label, so
        // that chip is skipped.
        listOf(
            ChipInfo(
                OperatorSession.stats.overallRating?.takeIf { it.toFloat() > 0.0 }?.toRating(),
                R.drawable.ic_star_rate,
                R.attr.colorYellow
            ),
            ChipInfo(
                OperatorSession.stats.reliability?.takeIf { it > 0 }?.toString()?.plus("%"),
                R.drawable.ic_shield,
                R.attr.colorOrangeText
            ),
            ChipInfo(
                OperatorSession.stats.opsCompleted?.takeIf { it > 0 }?.toString()?.plus(" Ops"),
                R.drawable.ic_ops_count,
                R.attr.colorOnSurfaces
            )
        )
            .forEachIndexed { i, chipInfo ->
                chipInfo.label?.let { label ->
                    Chip(this).apply {
                        // The id is the list index (0 rating, 1 reliability, 2 ops), so a skipped
                        // chip leaves a gap in the ids. The tint rule below depends on index 1.
                        id = i
                        isCheckable = false
                        text = label
                        chipIcon = ContextCompat.getDrawable(this@MainActivity, chipInfo.icon)
                        // The reliability chip takes the operator's tier color when one is set.
                        // Every other chip takes the theme attribute named in its ChipInfo, with
                        // magenta if the attribute does not resolve.
                        chipIconTint = ColorStateList.valueOf(
                            // Use the operator's tier color for the second chip
                            if (i == 1 && OperatorSession.stats.tierColor != null) {
                                Color.parseColor(OperatorSession.stats.tierColor)
                            } else {
                                obtainStyledAttributes(
                                    intArrayOf(chipInfo.attrId)
                                ).getColor(
                                    0,
                                    Color.MAGENTA
                                )
                            }
                        )
                        // Stroke, background and text colors come from theme attributes, so the
                        // chips follow the active theme.
                        chipStrokeWidth = 3f
                        chipStrokeColor = attrColorStateList(R.attr.colorDisabled, this@MainActivity)
                        chipBackgroundColor = attrColorStateList(R.attr.colorSurfaces, this@MainActivity)
                        setTextColor(attrColor(R.attr.colorOnSurfaces, this@MainActivity))
                        headerView.findViewById<ChipGroup>(R.id.profile_chip_group).addView(this)
                    }
                }
            }
        
        // Styles the header's view-account control as a primary text button. The click listener is
        // then set on its inner actionButton, not on the wrapper view.
        VryActionButton.configure(
                headerView.findViewById(R.id.view_account),
                getString(R.string.drawer_item_view_account),
                true,
                ButtonVariant.PRIMARY,
                ButtonStyle.TEXT
            )
        // Goes through requestNavigation, so the drawer closes first and the profile is shown once
        // it has closed.
        headerView.findViewById<VryActionButton>(R.id.view_account)
            .actionButton.setOnClickListener {
                requestNavigation(
                    NavItem.PROFILE,
                    null
                )
            }
        
        // The same entry point as the VAULT_ROUTE broadcast and the routeToVault extra. openVault
        // disables this button until the flow ends.
        binding.vaultButton.setOnClickListener {
            openVault(null)
        }
        
        // Syncs the hamburger icon with the drawer's current open or closed state, which matters
        // after recreation.
        drawerMenuToggle.syncState()
        
        // Back presses pop fragments without going through showScreen, so this listener is what
        // keeps currentScreen, the menu check and the toolbar in line with the fragment now in the
        // container.
        supportFragmentManager.addOnBackStackChangedListener {
            syncNavSelection(supportFragmentManager.findFragmentById(R.id.layout_content_container))
            updateToolbar()
        }
        
        // Runs after the default content has been set up, so the Vault flow starts over the
        // Dashboard, and its loader views are already bound.
        if (intent.getBooleanExtra("routeToVault", false)) {
            openVault(null)
        }
        
        viewModel.isSignedUp = intent.getBooleanExtra("isSignedUp", false)
        // Applies the operator's suspension state at startup. Later changes arrive through the
        // USER_BLOCKED broadcast.
        setSuspendedMenuState(UserRepo.operator.isSuspended())
    }
    
    /**
     * Clears shared state before the base teardown: the broadcast receiver, SessionCleaner, the
     * static currentScreen and the chat listener. Because currentScreen is static, a relaunched
     * activity would otherwise start on the wrong screen.
     */
    override fun onDestroy() {
        with(EventBroadcaster) {
            unregister(this@MainActivity, actionReceiver)
        }
        
        SessionCleaner.clear()
        
        currentScreen = NavItem.DASHBOARD
        
        chatListener?.let { listener ->
            SupportChatClient.instance.removeEventListener(listener)
        }
        
        // The base call comes last, so the cleanup above runs while the activity is still intact.
        super.onDestroy()
    }
    
    /**
     * Deep links that arrive while an instance is running are routed by the same method as the
     * launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }
    
    /**
     * Saves currentScreen before the base call writes its own state into the bundle. onCreate
     * reads it back under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(
            "currentNavItem",
            currentScreen
        )
        super.onSaveInstanceState(outState)
    }
    //endregion
    //============================================================================================//
    
    //============================================================================================//
    // - Deep Linking
    //============================================================================================//
    //region
    fun handleDeepLink(intent: Intent?) {
        // Every intent goes to seldevel first, including those with no data or another URI scheme.
        SeldevelHolder.seldevel?.onNewIntent(this, intent)
        
        // An intent with no data URI does nothing here.
        intent?.data?.let { uri ->
            when {
                // Only the veryable-seldevel scheme is routed. Any other URI is still passed to
                // Seldevel above.
                uri.scheme != "veryable-seldevel" -> return@let
                
                // Vault paths are turned into fragment tags that the Vault screen opens as its sub
                // screen. "/moreOptions" maps to a plain string tag, and an unknown path gives an
                // empty tag.
                uri.host == "vault" -> {
                    val vaultRoute = when (uri.path) {
                        "/landing" -> TransactionsListFragment::class.java.name
                        "/cards" -> CardsFragment::class.java.name
                        "/transfers" -> TransfersFragment::class.java.name
                        "/manageAccounts" -> ManageAccountsFragment::class.java.name
                        "/moreOptions" -> "MoreOptions"
                        else -> ""
                    }
                    
                    // If the Vault is already showing, the existing fragment switches tabs without
                    // a new auth. Otherwise the whole openVault flow runs with the route as the
                    // sub screen.
                    when (currentScreen) {
                        NavItem.VAULT -> {
                            supportFragmentManager.findFragmentById(R.id.layout_content_container).let { fragment ->
                                if (fragment is VaultFragment) {
                                    // Acts only when the fragment in the container really is the
                                    // Vault fragment; any other fragment leaves the link unused.
                                    fragment.showFragmentByTag(vaultRoute)
                                }
                            }
                        }
                        
                        else -> openVault(vaultRoute)
                    }
                }
                
                // Link hosts are sent through selectMenuItem, so the matching drawer item is
                // checked just as if it had been tapped.
                uri.host == "marketplace" ->
                    binding.navView.menu.findItem(R.id.nav_link_marketplace)
                        .let { menuItem -> selectMenuItem(menuItem, null)
                        }
                
                // Only the "/performance" path on the journey host is routed; other journey paths
                // match no branch and do nothing.
                uri.host == "journey" && uri.path == "/performance" ->
                    binding.navView.menu.findItem(R.id.nav_link_performance)
                        .let { menuItem -> selectMenuItem(menuItem, "performance")
                        }
                
                uri.host == "support" ->
                    binding.navView.menu.findItem(R.id.nav_link_support)
                        .let { menuItem ->
                            val screen = with(uri.path) {
                                // "/faqs" gives the "faqs" sub screen; any other support path
                                // gives null. selectMenuItem does not pass a sub screen for the
                                // support item, so support always opens on its default view.
                                when (this) {
                                    "/faqs" -> "faqs"
                                    else -> null
                                }
                            }
                            selectMenuItem(menuItem, screen)
                        }
                
                // Payout links open the Dashboard with the "payouts" sub screen. Because that is
                // non-null, showScreen reloads the Dashboard even when it is already current.
                uri.host == "payouts" ->
                    binding.navView.menu.findItem(R.id.nav_link_dashboard)
                        .let { menuItem -> selectMenuItem(menuItem, "payouts")
                        }
            }
        }
    }
    //endregion
    //============================================================================================//
    
    //============================================================================================//
    // Initialization Methods
    //============================================================================================//
    //region
    fun updateToolbar() {
        // The title and up button are set only for screens with a title resource; a screen without
        // one keeps the previous title.
        currentScreen.titleRes?.let { title ->
            getString(title).let { screenTitle ->
                supportActionBar?.apply {
                    this.title = screenTitle
                }
                
                supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                }
            }
        }
        
        // Visibility of each app bar part depends only on currentScreen, so this must run after
        // currentScreen is updated (showScreen, syncNavSelection, restore).
        binding.appBarLayout.let { appBarLayout ->
            // Show the toolbar logo only on the Dashboard
            appBarLayout.image.visibility = when (currentScreen) {
                NavItem.DASHBOARD -> View.VISIBLE
                else -> View.GONE
            }
            
            // The toolbar action icon shows on the Dashboard and Performance only.
            appBarLayout.toolbarActionIcon.visibility = when (currentScreen) {
                NavItem.DASHBOARD,
                NavItem.PERFORMANCE -> View.VISIBLE
                else -> View.GONE
            }
            
            // The app bar's tabs belong to the screens whose pager binds them (Dashboard, Performance)
            appBarLayout.tabs.visibility = when (currentScreen) {
                NavItem.DASHBOARD,
                NavItem.PERFORMANCE -> View.VISIBLE
                else -> View.GONE
            }
            
            // Hide the toolbar on the Vault screens
            appBarLayout.toolbar.visibility = when (currentScreen) {
                // Both Vault screens hide the toolbar entirely, so no drawer toggle is visible
                // there.
                NavItem.VAULT,
                NavItem.VAULT_ACCOUNT_SELECT -> View.GONE
                else -> View.VISIBLE
            }
        }
    }
    
    /**
     * Chat is shown only when it is live in the config and the operator is not suspended. Showing
     * it also attaches the badge observer to the unread chat count.
     */
    fun updateChatMenu(isSuspended: Boolean) {
        val showChat = ConfigStore.config.isChatLive && !isSuspended
        
        // The menu item is the receiver inside the block, so isVisible and the badge update below
        // act on the chat item.
        with(binding.navView.menu.findItem(R.id.nav_chat)) {
            when (showChat) {
                true -> {
                    this.isVisible = true
                    // A new observer is added on each call that shows chat, tied to this
                    // activity's lifecycle.
                    viewModel.unreadChatCount.observe(this@MainActivity) { unreadMessages ->
                        updateUnreadBadge(this, unreadMessages)
                    }
                }
                else -> this.isVisible = false
            }
        }
    }
    //endregion
    //============================================================================================//
    
    //============================================================================================//
    // Menu Management Methods
    //============================================================================================//
    //region
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Drawer taps never carry a sub screen. Returning true tells NavigationView to show the
        // item as selected.
        selectMenuItem(
            item,
            null
        )
        return true
    }
    
    /**
     * Maps a menu item to its screen. Only the Dashboard and Performance items pass the sub screen
     * on; logout leaves through a new login task instead of navigating.
     */
    fun selectMenuItem(menuItem: MenuItem, subScreenToShow: String?) {
        // Check appropriate menu item and go to landing page
        menuItem.isChecked = true
        when (menuItem.itemId) {
            R.id.nav_link_dashboard -> {
                requestNavigation(
                    NavItem.DASHBOARD,
                    subScreenToShow
                )
            }
            R.id.nav_link_operators_club -> {
                requestNavigation(
                    NavItem.OPERATORS_CLUB,
                    null
                )
            }
            R.id.nav_link_performance -> {
                requestNavigation(
                    NavItem.PERFORMANCE,
                    subScreenToShow
                )
            }
            R.id.nav_link_prereqs -> {
                requestNavigation(
                    NavItem.PREREQS,
                    null
                )
            }
            R.id.nav_link_notifications -> {
                requestNavigation(
                    NavItem.NOTIFICATIONS,
                    null
                )
            }
            R.id.nav_link_support -> {
                requestNavigation(
                    NavItem.SUPPORT,
                    null
                )
            }
            R.id.nav_link_marketplace -> {
                requestNavigation(
                    NavItem.MARKETPLACE,
                    null
                )
            }
            R.id.nav_link_refer_friends -> {
                requestNavigation(
                    NavItem.REFER_FRIENDS,
                    null
                )
            }
            // Logout starts the login activity once the logout LiveData emits. The value it emits
            // is ignored.
            R.id.nav_link_logout -> {
                UserRepo.logOut()
                    .observe(this) { _ ->
                        // Route to the login screen in a fresh task
                        val loginIntent = Intent(this@MainActivity, LoginActivity::class.java)
                        // Clearing the task removes this activity, so Back from login cannot
                        // return to the signed-in screen; onDestroy then runs the cleanup.
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(loginIntent)
                    }
            }
            R.id.nav_chat -> {
                requestNavigation(
                    NavItem.CHAT,
                    null
                )
            }
        }
    }
    
    // Show the unread count badge of a menu item, or hide it when there is nothing unread
    fun updateUnreadBadge(menuItem: MenuItem, unreadCount: Int?) {
        // The badge lives in the item's action view; items without one do nothing.
        val badge = menuItem.actionView?.findViewById<TextView>(R.id.text_circle)
        unreadCount?.let {
            if (unreadCount > 0) {
                // Counts of 10 and up show the capped label from resources. For example, 3 shows
                // "3", 12 shows the capped label, and 0 or null hide the badge.
                val label = if (unreadCount >= 10) getString(R.string.chat_max_unread_count) else unreadCount.toString()
                badge?.visible()
                badge?.text = label
            } else {
                badge?.gone()
            }
        } ?: badge?.gone()
    }
    
    // Update nav header to show personal info and badges
    fun refreshNavHeader() {
        // The support item's badge shows the support chat client's own unread message count.
        val supportItem = binding.navView.menu.findItem(R.id.nav_link_support)
        updateUnreadBadge(supportItem, SupportChatClient.instance.messaging.getUnreadMessageCount())
        
        // The null check keeps the listener from being added twice across drawer openings.
        if (chatListener == null) {
            chatListener = SupportChatEventListener(this).also { listener ->
                SupportChatClient.instance.addEventListener(listener)
            }
        }
        
        with(ConfigStore.config) {
            // The same live-and-not-suspended rule as updateChatMenu, so no chat count is fetched
            // while chat is hidden.
            if (isChatLive && !UserRepo.operator.isSuspended()) viewModel.fetchUnreadChatCount()
        }
        
        // A new sidebar observer is added on each call. A null result leaves the notification
        // badge and prereq link unchanged.
        SidebarRepo.getSidebar()
            .observe(this) { menuItems ->
                menuItems?.let { items ->
                    // Display the Notification Badge
                    with(binding.navView.menu.findItem(R.id.nav_link_notifications)) {
                        updateUnreadBadge(
                            this@with,
                            items.unreadMsgCount
                        )
                    }
                    
                    // Display the Prereq nav link
                    if (items.showPreReq) {
                        // The prereq link is only ever made visible here, never hidden again.
                        // Unless PREREQS is the current screen, its check is cleared so it does
                        // not look selected.
                        with(binding.navView.menu.findItem(R.id.nav_link_prereqs)) {
                            isVisible = true
                            // Don't uncheck the current menu item if it's already selected
                            if (currentScreen != NavItem.PREREQS) {
                                isChecked = false
                            }
                        }
                    }
                }
            }
        
        // Display and update profile badges
        binding.navView.getHeaderView(0)
            .findViewById<TextView>(R.id.operator_name).text = UserRepo.operator.fullName
        
        val profileChipGroup = binding.navView.getHeaderView(0)
            .findViewById<ChipGroup>(R.id.profile_chip_group)
        // Clears the chips from earlier calls before rebuilding them, so stats are not repeated.
        profileChipGroup.removeAllViews()
        
        // Builds the same chips and rules as onCreate, with values read from OperatorSession at
        // this moment.
        listOf(
            ChipInfo(
                OperatorSession.stats.overallRating?.takeIf { it.toFloat() > 0.0 }?.toRating(),
                R.drawable.ic_star_rate,
                R.attr.colorYellow
            ),
            ChipInfo(
                OperatorSession.stats.reliability?.takeIf { it > 0 }?.toString()?.plus("%"),
                R.drawable.ic_shield,
                R.attr.colorOrangeText
            ),
            ChipInfo(
                OperatorSession.stats.opsCompleted?.takeIf { it > 0 }?.toString()?.plus(" Ops"),
                R.drawable.ic_ops_count,
                R.attr.colorOnSurfaces
            )
        )
            .forEachIndexed { i, chipInfo ->
                chipInfo.label?.let { label ->
                    Chip(this).apply {
                        // Ids match onCreate's indices, and the reliability chip at index 1 again
                        // takes the tier color.
                        id = i
                        isCheckable = false
                        text = label
                        chipIcon = ContextCompat.getDrawable(this@MainActivity, chipInfo.icon)
                        // Falls back to magenta when the theme has no value for the chip's
                        // attribute.
                        chipIconTint = ColorStateList.valueOf(
                            // Use the operator's tier color for the second chip
                            if (i == 1 && OperatorSession.stats.tierColor != null) {
                                Color.parseColor(OperatorSession.stats.tierColor)
                            } else {
                                obtainStyledAttributes(
                                    intArrayOf(chipInfo.attrId)
                                ).getColor(
                                    0,
                                    Color.MAGENTA
                                )
                            }
                        )
                        chipStrokeWidth = 3f
                        chipStrokeColor = attrColorStateList(R.attr.colorDisabled, this@MainActivity)
                        chipBackgroundColor = attrColorStateList(R.attr.colorSurfaces, this@MainActivity)
                        setTextColor(attrColor(R.attr.colorOnSurfaces, this@MainActivity))
                        profileChipGroup.addView(this)
                    }
                }
            }
    }
    //endregion
    //============================================================================================//
    
    //============================================================================================//
    // - Navigation Methods
    //============================================================================================//
    //region
    fun setSuspendedMenuState(isSuspended: Boolean) {
        // Suspension disables four links: prereqs, operators club, performance and refer friends.
        // Passing false enables them again.
        binding.navView.menu.findItem(R.id.nav_link_prereqs)
            .isEnabled = !isSuspended
        binding.navView.menu.findItem(R.id.nav_link_operators_club)
            .isEnabled = !isSuspended
        binding.navView.menu.findItem(R.id.nav_link_performance)
            .isEnabled = !isSuspended
        binding.navView.menu.findItem(R.id.nav_link_refer_friends)
            .isEnabled = !isSuspended
    }
    
    /**
     * Starts every menu-driven navigation. It records the target, shows the progress view when the
     * screen changes, and then either closes the drawer, whose callback does the swap, or swaps at
     * once.
     */
    fun requestNavigation(
        navigateTo: NavItem,
        subScreen: String?
    ) {
        // Must be set before closeDrawers, because onDrawerClosed shows requestedScreen.
        requestedScreen = navigateTo
        // Don't animate if the screen hasn't change
        if (currentScreen != navigateTo) {
            binding.appBarLayout.let { fragmentAppBarLayout ->
                crossFade(fragmentAppBarLayout.progress, fragmentAppBarLayout.container)
            }
        }
        
        // Close the drawer first; the screen is shown once it has closed
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            // Here the swap is left to onDrawerClosed, which calls showScreen with a null sub
            // screen.
            binding.drawerLayout.closeDrawers()
        } else {
            // With the drawer already closed, as for deep links, the profile button or auth
            // results, the sub screen reaches showScreen directly.
            showScreen(
                navigateTo,
                subScreen
            )
        }
    }
    
    /**
     * Swaps the content fragment. It skips the swap when the target is already current and no sub
     * screen is given. For example, on Dashboard, Dashboard with null does nothing, but Dashboard
     * with "payouts" reloads it.
     */
    fun showScreen(
        navigateTo: NavItem,
        subScreen: String?
    ) {
        // Don't reload the screen if it is already visible
        if (currentScreen != navigateTo || subScreen != null) {
            // Remove the Map when leaving the Dashboard
            if (currentScreen == NavItem.DASHBOARD) {
                // The map fragment sits in a separate container. commitNow removes it at once,
                // before the content transaction below runs.
                supportFragmentManager.findFragmentById(R.id.map_container)?.let {
                    supportFragmentManager.beginTransaction()
                        .remove(it)
                        .commitNow()
                }
            }
            
            // Add the current screen to the back stack unless leaving the Vault
            val addToBackStack = when (currentScreen) {
                // Screens left from the Vault are not put on the back stack, so Back after leaving
                // the Vault does not return to it. Every other screen being left can be returned
                // to with Back.
                NavItem.VAULT_ACCOUNT_SELECT,
                NavItem.VAULT -> false
                
                else -> true
            }
            
            // Updated before the fragment is built and before updateToolbar, which reads it.
            currentScreen = navigateTo
            
            // The Dashboard, Performance and both Vault screens receive the sub screen in
            // SUB_SCREEN. Other screens are created without arguments.
            val contentFragment =
                when (navigateTo) {
                    NavItem.PROFILE -> ProfileFragment()
                    
                    NavItem.DASHBOARD -> DashboardFragment().also { dashboardFragment ->
                        dashboardFragment.arguments = Bundle().apply {
                            putString("SUB_SCREEN", subScreen)
                        }
                    }
                    
                    NavItem.PREREQS -> PreReqsFragment.newInstance()
                    
                    NavItem.NOTIFICATIONS -> NotificationsFragment
                        .newInstance(NotificationDataType.VERYABLE)
                    
                    NavItem.SUPPORT -> SupportFragment()
                    NavItem.REFER_FRIENDS -> ReferFriendsFragment()
                    NavItem.MARKETPLACE -> MarketplaceFragment()
                    NavItem.OPERATORS_CLUB -> OperatorsClubFragment()
                    
                    NavItem.PERFORMANCE -> PerformanceFragment().also { performanceFragment ->
                        performanceFragment.arguments = Bundle().apply {
                            putString("SUB_SCREEN", subScreen)
                        }
                    }
                    
                    NavItem.VAULT_ACCOUNT_SELECT -> VaultAccountSelectFragment().also { selectAssetsFragment ->
                        selectAssetsFragment.arguments = Bundle().apply {
                            putString("SUB_SCREEN", subScreen)
                        }
                    }
                    
                    NavItem.VAULT -> VaultFragment().also { vaultFragment ->
                        vaultFragment.arguments = Bundle().apply {
                            putString("SUB_SCREEN", subScreen)
                        }
                    }
                    
                    NavItem.CHAT -> ChatFragment()
                    
                    else -> AdditionalScreenFragment()
                }
            
            // Replace the content area with the selected screen and animate out the progress bar
            updateToolbar()
            
            // The tag is the fragment's class name, which onBackPressed uses to find the Vault
            // fragment.
            supportFragmentManager.beginTransaction()
                .apply {
                    replace(R.id.layout_content_container, contentFragment, contentFragment::class.java.name)
                    if (addToBackStack) {
                        addToBackStack(null)
                    }
                    // Allows the commit even after the state has been saved, because this can run
                    // from asynchronous callbacks such as auth results and LiveData.
                    commitAllowingStateLoss()
                }
            
            // Reverses the crossFade in requestNavigation: it shows the content container again
            // and hides the progress view.
            binding.appBarLayout.let { fragmentAppBarLayout ->
                crossFade(fragmentAppBarLayout.container, fragmentAppBarLayout.progress)
            }
        }
    }
    
    /**
     * On the Vault screen, Back first pops the Vault fragment's own inner stack. The activity
     * handles Back only when popFragmentStack reports nothing was popped.
     */
    override fun onBackPressed() {
        when (currentScreen) {
            // Looks the fragment up by the class-name tag given in showScreen.
            NavItem.VAULT -> {
                (supportFragmentManager.findFragmentByTag(VaultFragment::class.java.name) as? VaultFragment)
                    ?.let { vaultFragment ->
                        if (vaultFragment.popFragmentStack()) return
                    }
            }
            else -> {}
        }
        
        // Otherwise the default Back runs, popping this activity's back stack or finishing.
        try {
            super.onBackPressed()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
    
    // Used to sync active navigation item (when orientation changes)
    fun syncNavSelection(activeFragment: Fragment?) {
        // Each known fragment type sets currentScreen and checks its drawer item. Profile and both
        // Vault screens have no item, so they refresh the layout instead. An unknown fragment
        // leaves currentScreen as it was.
        activeFragment?.let { fragment ->
            when (fragment) {
                is ProfileFragment -> {
                    refreshRootLayout()
                    currentScreen = NavItem.PROFILE
                }
                
                is DashboardFragment -> {
                    binding.navView.menu.findItem(R.id.nav_link_dashboard).isChecked =
                        true
                    currentScreen = NavItem.DASHBOARD
                }
                
                is PreReqsFragment -> {
                    binding.navView.menu.findItem(R.id.nav_link_prereqs).isChecked = true
                    currentScreen = NavItem.PREREQS
                }
                
                is NotificationsFragment -> {
                    binding.navView.menu.findItem(R.id.nav_link_notifications)
                        .isChecked = true
                    currentScreen = NavItem.NOTIFICATIONS
                }
                
                is SupportFragment -> {
                    binding.navView.menu.findItem(R.id.nav_link_support).isChecked = true
                    currentScreen = NavItem.SUPPORT
                }
                
                is ReferFriendsFragment -> {
                    binding.navView.menu.findItem(R.id.nav_link_refer_friends)
                        .isChecked = true
                    currentScreen = NavItem.REFER_FRIENDS
                }
                
                is MarketplaceFragment -> {
                    binding.navView.menu.findItem(R.id.nav_link_marketplace)
                        .isChecked = true
                    currentScreen = NavItem.MARKETPLACE
                }
                
                is OperatorsClubFragment -> {
                    binding.navView.menu.findItem(R.id.nav_link_operators_club)
                        .isChecked = true
                    currentScreen = NavItem.OPERATORS_CLUB
                }
                
                is PerformanceFragment -> {
                    binding.navView.menu.findItem(R.id.nav_link_performance).isChecked =
                        true
                    currentScreen = NavItem.PERFORMANCE
                }
                
                is VaultAccountSelectFragment -> {
                    refreshRootLayout()
                    currentScreen = NavItem.VAULT_ACCOUNT_SELECT
                }
                
                is VaultFragment -> {
                    refreshRootLayout()
                    currentScreen = NavItem.VAULT
                }
                
                is ChatFragment -> {
                    binding.navView.menu.findItem(R.id.nav_chat)
                        .isChecked = true
                    currentScreen = NavItem.CHAT
                }
            }
            // Aligning requestedScreen means a later onDrawerClosed finds nothing new to show.
            requestedScreen =
                currentScreen
        }
    }
    
    /**
     * Common end of the Vault flow on success. It restores the Vault button's loader state and
     * then navigates through requestNavigation.
     */
    fun navigateAfterVaultReset(
        navigateTo: NavItem,
        subScreen: String?
    ) {
        // Hide Loading Indicator
        binding.vaultLoader.visibility = View.INVISIBLE
        // Enables the button again, as every exit from openVault does, so another attempt is
        // possible.
        binding.vaultButton.isEnabled = true
        binding.vaultIcon.visible()
        
        // The root layout is refreshed before the toolbar is hidden for the Vault screens.
        refreshRootLayout()
        
        requestNavigation(
            navigateTo,
            subScreen
        )
    }
    
    // Post a layout refresh of the root view
    fun refreshRootLayout() {
        // Posted so the layout request runs after the current frame's work, for example after
        // fragment or visibility changes in the same pass.
        binding.root.post { binding.root.requestLayout() }
    }
    
    /**
     * Ends a failed Vault auth. It always resets the loader, and the message defaults to the
     * generic error.
     */
    fun handleAuthResult(
        authResult: AuthResult,
        snackMsgRes: Int = R.string.error_message_generic
    ) {
        binding.vaultLoader.visibility = View.INVISIBLE
        binding.vaultButton.isEnabled = true
        binding.vaultIcon.visible()
        
        // A cancelled auth ends silently; any other non-success result shows the snackbar.
        if (authResult != AuthResult.AUTH_CANCELED) {
            Snackbar.make(binding.root, getString(snackMsgRes), Snackbar.LENGTH_LONG).show()
        }
    }
    //endregion
    //============================================================================================//
    
    //============================================================================================//
    // - Vault helper methods
    //============================================================================================//
    //region
    fun launchVaultAuth(subScreen: String?) {
        // FORCE_RE_AUTH is false, and SUB_SCREEN is carried through so the result contract can
        // return it to authLauncher with the auth result.
        authLauncher.launch(Intent(this, VaultInvisibleAuthActivity::class.java).apply {
            putExtra("FORCE_RE_AUTH", false)
            putExtra("SUB_SCREEN", subScreen)
            flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        })
    }
    
    /**
     * The last gate before auth. An outdated app shows a prompt; choosing OK still launches auth,
     * and cancel does nothing.
     */
    private fun checkVaultVersion(subScreen: String?) {
        // The minimum version comes from the config, which openVault may have just refreshed.
        if (isUpdateRequired(ConfigStore.config.minAppVersionForVaultAndroid)) {
            // Prompt the user to update the existing version of the App
            MaterialAlertDialogBuilder(this).apply {
                setTitle(getString(R.string.splash_title_update_required))
                setMessage(getString(R.string.splash_message_update_required))
                setCancelable(true)
                // The positive button continues into auth even though an update is required.
                setPositiveButton(getString(R.string.button_ok)) { _, _ ->
                    launchVaultAuth(subScreen)
                }
                // Cancel ends the flow. The loader was already reset below when the dialog was
                // shown.
                setNegativeButton(getString(R.string.button_cancel)) { _, _ ->
                    //No Action
                }
            }.show()
            // Hide Loading Indicator
            binding.vaultLoader.visibility = View.INVISIBLE
            // Reset as soon as the dialog is shown, not when it is dismissed, so the button is
            // active behind the prompt.
            binding.vaultButton.isEnabled = true
            binding.vaultIcon.visible()
        } else {
            launchVaultAuth(subScreen)
        }
    }
    
    /**
     * Handles a null prereq result: a generic snackbar, a view-model error notification and a
     * loader reset.
     */
    private fun showVaultError() {
        Snackbar.make(binding.root, getString(R.string.error_message_generic), Snackbar.LENGTH_LONG)
            .show()
        // Lets the view model react to the Vault failure; its effect is defined there.
        viewModel.onVaultError()
        // Hide Loading Indicator
        binding.vaultLoader.visibility = View.INVISIBLE
        binding.vaultButton.isEnabled = true
        binding.vaultIcon.visible()
    }
    
    /**
     * Entry to the Vault from the button, broadcasts, deep links and the launch extra. The loader
     * stays visible and the button disabled until one branch ends: error, onboarding, the version
     * prompt or auth.
     */
    fun openVault(subScreen: String?) {
        // Show the loading indicator while the Vault prerequisites are checked
        binding.vaultLoader.visible()
        binding.vaultButton.isEnabled = false
        binding.vaultIcon.invisible()
        
        // A null result is an error. Unapproved applications, or operators without Vault access,
        // are sent to account select after onboarding data is fetched. Anyone else continues to
        // the config and version checks.
        viewModel.fetchPrereqs()
            .observe(this) { prereqs: Prereqs? ->
                if (prereqs == null) {
                    showVaultError()
                } else if (prereqs.unitApplication.status != VaultApplicationStatus.APPROVED ||
                    !prereqs.canAccessVault) {
                    // Take users without Vault access to the Vault entrance
                    viewModel.fetchVaultOnboarding()
                        .observe(this) { _ ->
                            navigateAfterVaultReset(
                                NavItem.VAULT_ACCOUNT_SELECT,
                                null
                            )
                        }
                } else {
                    // Config age is measured from ConfigRepo.lastUpdatedAt. A null timestamp skips
                    // the refresh and goes straight to the version check.
                    val now = Date()
                    // Milliseconds divided by 60000 give minutes. For example, a config updated 20
                    // minutes ago is 1,200,000 ms, or 20 minutes, which is over 15, so it is
                    // refreshed first; at 10 minutes the version check runs at once.
                    ConfigRepo.lastUpdatedAt?.takeIf { (now.time - it.time) / 60000F > 15F }
                        ?.let {
                            // Refresh the Config when it is older than 15 minutes
                            viewModel.refreshConfig()
                                .observe(this) { _ ->
                                    checkVaultVersion(subScreen)
                                }
                        } ?: run {
                        // Validate min ver of App that we're using to access Vault
                        checkVaultVersion(subScreen)
                    }
                }
            }
    }
    //endregion
    //============================================================================================//
    
    //============================================================================================//
    // Vault Menu Implementation
    //============================================================================================//
    //region
    fun crossFade(viewToShow: View, viewToHide: View) {
        // Starting from transparent and visible lets the view fade in. bringToFront puts it above
        // the other view in its parent.
        viewToShow.alpha = 0f
        viewToShow.visibility = View.VISIBLE
        // Z-order matters because both views stay in the same parent during the transition.
        viewToShow.bringToFront()
        
        // Animate the content view to 100% opacity and clear any animation listener set on the view.
        viewToShow.animate()
            .alpha(1f)
            .setDuration(200L)
            .setListener(null)
        
        // Animate the loading view to 0% opacity. After the animation ends, set its visibility to GONE as an optimization
        // step (it won't participate in layout passes, etc.)
        viewToHide.animate()
            .alpha(0f)
            .setDuration(0)
            .setListener(
                object : AnimatorListenerAdapter() {
                    // The hidden view fades with a zero duration, so it is set to GONE almost at
                    // once, while the shown view takes 200 ms to fade in.
                    override fun onAnimationEnd(animation: Animator) {
                        viewToHide.visibility = View.GONE
                    }
                }
            )
    }
    //endregion
    //============================================================================================//
}
