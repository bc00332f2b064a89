/*
 * Shows a vault account's transactions, with pending items first and completed ones after, plus
 * paging, pull-to-refresh, expansion analytics and a migration banner and button. The view is
 * inflated at once, but setUpList runs only when account details are known, either here or when
 * called again later. setUpList builds the adapter and a layout manager whose scrolling depends on
 * isScrollEnabled, registers every observer, then starts the loads. Pending transactions pass
 * through TransactionsListUpdater, while each completed batch is submitted together with the
 * current pending list. The activity-scoped TransactionsViewModel is reset whenever the view is
 * destroyed.
 */
package com.quavora.veryable.features.vault.transactions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.map.NearbyMapType
import java.util.Calendar
import unnamed.runWithContext
import unnamed.AccountSelectionViewModel
import unnamed.AccountViewModel
import unnamed.AnalyticsEventName
import unnamed.AnalyticsHolder
import unnamed.BaseVaultParentFragment
import unnamed.ButtonStyle
import unnamed.ExpansionItem
import unnamed.ExpansionType
import unnamed.FragmentTransactionsListBinding
import unnamed.NearbyMapFragment
import unnamed.SessionViewModel
import unnamed.TransactionsAdapter
import unnamed.TransactionsListCallbacks
import unnamed.TransactionsViewModel
import unnamed.TransactionsListUpdater
import unnamed.gone
import unnamed.openLink
import unnamed.putFormattedDate
import unnamed.trackEvent
import unnamed.visible

/**
 * Passes itself as TransactionsListCallbacks to both the adapter and TransactionsListUpdater.
 */
class TransactionsListFragment : BaseVaultParentFragment(), TransactionsListCallbacks {

    lateinit var binding: FragmentTransactionsListBinding
    /**
     * Assigned only in setUpList, so onExpansionChanged and the observers must not run before it.
     */
    lateinit var adapter: TransactionsAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Never reset, so the scroll event is tracked at most once per fragment instance, even if its
     * view is recreated.
     */
    private var hasTrackedScroll = false
    /**
     * Read on every scroll check by the layout manager built in setUpList.
     */
    var isScrollEnabled = false
    /**
     * Both flags are recomputed on each refreshData call and together decide whether its spinner
     * shows.
     */
    var isTransactionsRefreshing = false
    var isAccountRefreshing = false

    /**
     * These models are activity-scoped, so they are shared with other fragments of the same
     * activity and outlive this view.
     */
    val transactionsViewModel by activityViewModels<TransactionsViewModel>()
    private val vaultViewModel by activityViewModels<AccountViewModel>()
    private val accountRepository by activityViewModels<SessionViewModel>()
    private val bankViewModel by activityViewModels<AccountSelectionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_transactions_list, container, false)

    override fun onDestroyView() {
        // The shared model outlives this view, so it is reset on every view teardown.
        transactionsViewModel.reset()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentTransactionsListBinding.bind(view)

        // Nothing can be shown without the account details: on the Vault's first open they are
        // not known yet, and the list is set up once the Vault has loaded them (refreshBalances).
        if (accountRepository.accountDetails != null) setUpList()
    }

    /** Sets up this view's list once the account details are known; a list already set up stays. */
    fun setUpList() {
        // Returns when there is no view or an adapter is already attached, so a second call cannot
        // register duplicate observers or start the initial loads again.
        if (view == null || binding.transactionsRecycler.adapter != null) return
        // The adapter calls this lambda, which asks for the next page only when none is loading
        // and more are available.
        adapter = TransactionsAdapter(this) {
            if (!transactionsViewModel.isLoadingNextPage
                && transactionsViewModel.isMoreTransactionsAvailable) {
                // Concat a loading placeholder if one is not already in place
                adapter.currentList.toMutableList().apply {
                    // The check keeps repeated calls from stacking several loading rows, and the
                    // list is copied because currentList cannot be modified.
                    if (none { it is ExpansionItem.Loading }) {
                        add(transactionsViewModel.buildLoadingItem())
                        adapter.submitList(this)
                    }
                }

                // The refresh path passes true here; an absent account id becomes an empty string.
                transactionsViewModel.loadNextTransactions(false, accountRepository.accountDetails?.id.orEmpty())
            }
        }
        // Vertical scrolling is blocked while isScrollEnabled is false; it is set to false before
        // the first pending load, so the list stays still until holds or completed transactions
        // arrive.
        layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically() = isScrollEnabled
        }

        binding.startMigrationButton.configure(
            getString(R.string.start_bank_migration_button),
            true,
            buttonStyle = ButtonStyle.TEXT
        )
        binding.transactionsRecycler.apply {
            layoutManager = this@TransactionsListFragment.layoutManager
            adapter = this@TransactionsListFragment.adapter
            // Any scroll state change fires this listener, but hasTrackedScroll limits tracking to
            // the first one.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (!hasTrackedScroll) {
                        val properties = LinkedHashMap<String, Any>()
                        // Stores the current time, in the given pattern, under the "Transactions
                        // Scrolled On" property.
                        putFormattedDate("MM/dd/yyyy h:mm a z", Calendar.getInstance().time, properties, "Transactions Scrolled On")
                        trackEvent(AnalyticsEventName.SCROLL_THROUGH_TRANSACTION, properties)
                        hasTrackedScroll = true
                    }
                }
            })
        }
        binding.refreshLayout.setOnRefreshListener(::refreshTransactions)
        // These two observers can only turn the spinner on; the completed-transactions observer
        // and refreshData turn it off. A null or non-Boolean value throws at the cast.
        transactionsViewModel.transactionsLoadingLiveData.observe(viewLifecycleOwner, Observer<Any?> { isLoading ->
            if (isLoading as Boolean) binding.refreshLayout.isRefreshing = true
        })
        transactionsViewModel.transactionsRefreshingLiveData.observe(viewLifecycleOwner, Observer<Any?> { isRefreshing ->
            if (isRefreshing as Boolean) binding.refreshLayout.isRefreshing = true
        })
        // The value must be a Triple of Int, Boolean and ExpansionType, or a cast throws.
        transactionsViewModel.expansionLiveData.observe(viewLifecycleOwner, Observer<Any?> { expansionItem ->
            val (position, expand, expansionType) = expansionItem as Triple<*, *, *>
            onExpansionChanged(position as Int, expand as Boolean, expansionType as ExpansionType)
        })
        // A bank or account change reloads everything; LiveData also delivers an already-set value
        // as soon as these observers start.
        bankViewModel.bankObservableLiveData.observe(viewLifecycleOwner, Observer<Any?> {
            refreshData()
        })
        vaultViewModel.accountLiveData.observe(viewLifecycleOwner, Observer<Any?> {
            refreshData()
        })
        val listUpdater = TransactionsListUpdater(this)
        transactionsViewModel.pendingTransactions.observe(viewLifecycleOwner) { listUpdater.invoke(it) }
        // For example, 2 pending and 3 completed items give a 5-row list with the pending items
        // first.
        transactionsViewModel.transactions.observe(viewLifecycleOwner) { completed ->
            binding.refreshLayout.isRefreshing = false
            // An empty batch leaves scrolling as it was.
            if (completed.isNotEmpty()) isScrollEnabled = true
            adapter.submitList(transactionsViewModel.pendingTransactions.value.orEmpty() + completed)
        }

        transactionsViewModel.refreshCompletedTransactions()
        transactionsViewModel.removePendingResponseHeader()

        // Scrolling is turned off before the pending load begins and the completed reload has been
        // requested.
        isScrollEnabled = false
        transactionsViewModel.loadPendingTransactions(accountRepository.accountDetails?.id.orEmpty())

        // The banner is hidden only for an old account that has no closing date
        if (!accountRepository.isCurrent && accountRepository.accountDetails?.closesAt == null) {
            binding.migrationBanner.gone()
        } else {
            binding.migrationBanner.visible()
        }

        // The migration button appears only for an old account that has a migration URL, and opens
        // that URL; otherwise the in-vault disclaimer is shown.
        if (!accountRepository.isCurrent && accountRepository.accountDetails?.migrationUrl != null) {
            binding.disclaimer.text = getString(R.string.vault_old_account_disclaimer_migration)
            binding.startMigrationButton.visible()
            // The URL is read again at click time, and balances are refreshed without cache
            // whether or not a link opened.
            binding.startMigrationButton.actionButton.setOnClickListener {
                trackEvent(AnalyticsEventName.ACCOUNT_MIGRATION_BUTTON_CLICKED)
                accountRepository.accountDetails?.migrationUrl?.let { requireContext().openLink(it) }
                getMainFragment().refreshBalances(ignoreCache = true)
            }
        } else {
            binding.disclaimer.text = getString(R.string.vault_old_account_disclaimer_in_vault)
            binding.startMigrationButton.gone()
        }
    }

    /**
     * The pending header is cleared only when no load is running, but the next transactions are
     * always requested with the refresh flag set.
     */
    override fun refreshTransactions() {
        if (!transactionsViewModel.isTransactionsLoading()) {
            transactionsViewModel.removePendingResponseHeader()
        }
        transactionsViewModel.loadNextTransactions(true, accountRepository.accountDetails?.id.orEmpty())
    }

    override fun loadMoreTransactions() {
        // Completed transactions are reloaded only if no refresh is running, and more pending ones
        // are always requested.
        if (!transactionsViewModel.isTransactionsRefreshing()) {
            transactionsViewModel.refreshCompletedTransactions()
        }
        transactionsViewModel.loadMorePendingTransactions(accountRepository.accountDetails?.id.orEmpty())
    }

    override fun startNearbyATMsFlow() {
        // The action object ignores the Context it receives.
        runWithContext(NearbyAtmsClickAction)
        val type = NearbyMapType.ATM_LOCATION
        // The map type goes in under the key "nearbyMapType", and the dialog is shown with the
        // literal tag "javaClass".
        NearbyMapFragment().apply {
            arguments = Bundle().apply { putSerializable("nearbyMapType", type) }
        }.show(parentFragmentManager, "javaClass")
    }

    override fun onExpansionChanged(position: Int, isExpanded: Boolean, expansionType: ExpansionType) {
        // HOLD picks the hold event and property name, and every other type falls back to the
        // transaction ones.
        val event = when (expansionType) {
            ExpansionType.HOLD -> AnalyticsEventName.HOLD_EXPANDED
            else -> AnalyticsEventName.EXPAND_TRANSACTION
        }
        val propertyName = when (expansionType) {
            ExpansionType.HOLD -> "Hold Expanded On"
            else -> "Transaction Expanded On"
        }
        val properties = LinkedHashMap<String, Any>()
        putFormattedDate("MM/dd/yyyy h:mm a z", Calendar.getInstance().time, properties, propertyName)
        trackEvent(event, properties)

        // Items are matched by their own position field, not by list index, so the row to redraw
        // is found with indexOf. For example, items at positions 0 and 3 with position 3 redraw
        // index 1. If nothing matches, only the analytics run.
        adapter.currentList.firstOrNull { position == it.position }?.let { item ->
            item.isExpanded = isExpanded
            adapter.notifyItemChanged(adapter.currentList.indexOf(item))
        }
    }

    /**
     * Each flag becomes true only when its operation is already running, and then the matching
     * reset step is skipped. For example, if a load is running but no refresh is, the spinner
     * shows and completed transactions are still reloaded.
     */
    fun refreshData() {
        isTransactionsRefreshing = false
        isAccountRefreshing = false

        if (!transactionsViewModel.isTransactionsLoading()) {
            transactionsViewModel.removePendingResponseHeader()
        } else isTransactionsRefreshing = true

        if (!transactionsViewModel.isTransactionsRefreshing()) {
            transactionsViewModel.refreshCompletedTransactions()
        } else isAccountRefreshing = true

        binding.refreshLayout.isRefreshing = isTransactionsRefreshing || isAccountRefreshing
        transactionsViewModel.loadPendingTransactions(accountRepository.accountDetails?.id.orEmpty())
        // Balances are always refreshed without cache, which may call setUpList again; the guard
        // there makes that a no-op.
        getMainFragment().refreshBalances(ignoreCache = true)
    }

    companion object {
        private object NearbyAtmsClickAction : (Context) -> Unit {
            override fun invoke(ctx: Context) {
                trackEvent(AnalyticsEventName.NEARBY_ATMS_BUTTON_CLICKED)
                // Logs the same click a second time, but only when ownerSeldevel is non-null.
                AnalyticsHolder.ownerSeldevel?.logEvent("Nearby ATMs Button Clicked")
            }
        }

        private const val INITIAL_INDEX = 0
    }
}
