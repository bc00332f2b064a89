/*
 * Shows the payouts list on a dashboard screen, backed by the activity-scoped DashboardViewModel.
 * onViewCreated resets the view model's LiveData, starts a load, and observes four LiveData values
 * that all lead into setupPayoutData. setupPayoutData then shows the list, tax header, empty view
 * or error view according to the active loading status. loadPayouts picks one of two view-model
 * fetches by isWeW2Tab; the swipe listener, the op-days broadcast and the onboarding result all
 * lead back into it. payoutCount is the offset passed to fetchPayoutsW2: the broadcast resets it
 * to zero and refreshPayouts advances it to the number of payouts already held.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavora.veryable.R
import com.quavora.veryable.features.onboarding.OnBoardingActivity
import com.quavora.veryable.models.vault.application.VaultApplicationStatus
import java.util.Calendar
import com.cooltechworks.views.shimmer.ShimmerAdapter as ShimmerPlaceholderAdapter

@SuppressLint("NotifyDataSetChanged")
class PayoutsDashboardFragment : BaseFragment(), PayoutItemListener {

    /**
     * Bound in onViewCreated; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentDashboardPayoutBinding
    /**
     * Shared with the host activity, so its state outlives this view; onViewCreated replaces its
     * LiveData to start each view fresh.
     */
    val viewModel: DashboardViewModel by activityViewModels()
    /**
     * Offset passed to fetchPayoutsW2; zero means the first page.
     */
    private var payoutCount: Int = DEFAULT_INDEX
    /**
     * Kept so that a PaymentAdapter created after the application observer has fired still starts
     * with the right banner state.
     */
    private var isApplicationNotStarted = false
    /**
     * Created on the first LOADED status with a non-empty list and reused after that, so every use
     * checks isInitialized first.
     */
    private lateinit var mPaymentAdapter: PaymentAdapter

    /**
     * Any result from the onboarding screen, including a cancel, triggers reloadUser with
     * refreshPayouts as the follow-up.
     */
    private val onboardingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) {
            reloadUser(::refreshPayouts)
        }

    /** A live op-day update (DashboardViewModel.onOpDaysChanged): the payouts again from the first page. */
    private val opDaysReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Resetting the offset makes fetchPayoutsW2 start again from the first page instead of
            // appending.
            payoutCount = DEFAULT_INDEX
            loadPayouts(skipCache = true)
        }
    }

    override fun onDestroyView() {
        // Paired with the registration in onViewCreated, so each view registers the receiver once
        // and drops it when the view goes away.
        runWithContext { LocalBroadcastManager.getInstance(it).unregisterReceiver(opDaysReceiver) }
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dashboard_payout, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, not only on first display.
        AnalyticsHolder.ownerSeldevel?.trackScreen("Dashboard_Payouts")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDashboardPayoutBinding.bind(view)
        binding.vm = viewModel
        // Needed so the layout's binding expressions on vm follow LiveData changes.
        binding.lifecycleOwner = this

        // These new instances must exist before the observe calls below, because each observer
        // attaches to whichever instance the property holds at that moment.
        viewModel.apply {
            payouts = MutableLiveData()
            payoutsW2 = MutableLiveData()
            earnedYTD = MutableLiveData("")
            previousYearTotalEarnings = MutableLiveData("")
            previousYearTotalCount = MutableLiveData(0)
            taxFormRequirements = null
            // With this true, setupPayoutData reads loadingStatus and payouts, and loadPayouts
            // calls fetchPayoutsW2.
            isWeW2Tab = true
            loadingStatus = MutableLiveData()
            previousYearLoadingStatus = MutableLiveData()
        }

        binding.payoutList.run {
            runWithContext { layoutManager = LinearLayoutManager(it) }
            // Placeholder rows stay until hideShimmer runs on a LOADED or error status.
            showShimmerAdapter()
        }
        // First load: payoutCount is zero and cached data is allowed.
        loadPayouts()

        binding.noTaxSectionText.setOnClickListener { importTaxCard(onboardingLauncher) }
        binding.viewAllPayoutTax.setOnClickListener { openTaxDetails { } }

        // For a current year N, this labels N-1 and earningsText2 labels N.
        val lastYear = (Calendar.getInstance().get(Calendar.YEAR) - 1).toString()
        binding.earningsText1.text = binding.root.context.getString(R.string.tax_form_total_earnings_in, lastYear)
        binding.earningsText2.text =
            binding.root.context.getString(R.string.tax_form_total_earnings_in, Calendar.getInstance().get(Calendar.YEAR).toString())

        binding.taxesButton.apply {
            setupButton(getString(R.string.payout_tax_button), true)
            actionButton.setOnClickListener {
                // The action reads the tax values from the view model at tap time, not when the
                // listener is set.
                runWithContext(TaxFormClickAction(this@PayoutsDashboardFragment))
            }
        }

        binding.payoutSwipe.setOnRefreshListener { refreshPayouts() }
        runWithContext { LocalBroadcastManager.getInstance(it).registerReceiver(opDaysReceiver, IntentFilter(DashboardViewModel.OP_DAYS_CHANGED)) }
        viewModel.applicationLiveData.observe(viewLifecycleOwner, Observer {
            // A null application or status also compares unequal to NOT_STARTED, so it takes this
            // branch and removes the banner.
            if (it?.unitApplication?.status != VaultApplicationStatus.NOT_STARTED) {
                isApplicationNotStarted = false
                // If no adapter exists yet, only the flag is kept, and the adapter constructor
                // receives it later.
                if (::mPaymentAdapter.isInitialized) mPaymentAdapter.removeBanner()
            } else {
                isApplicationNotStarted = true
                if (::mPaymentAdapter.isInitialized) mPaymentAdapter.insertBanner()
            }
        })

        binding.currentYearRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                loadPayouts()
                setupPayoutData()
            }
        }

        binding.previousYearRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                loadPayouts()
                setupPayoutData()
            }
        }

        // Each observer only calls setupPayoutData, which rereads every value itself, so the last
        // one to fire decides the screen.
        viewModel.payouts.observe(viewLifecycleOwner, Observer {
            setupPayoutData()
        })

        viewModel.payoutsW2.observe(viewLifecycleOwner, Observer {
            setupPayoutData()
        })

        viewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            setupPayoutData()
        })

        viewModel.previousYearLoadingStatus.observe(viewLifecycleOwner, Observer {
            setupPayoutData()
        })
    }

    private fun setupPayoutData() {
        // Picks the status that matches the list source chosen below; a null status falls through
        // to the error branch.
        val status =
            when {
                viewModel.isWeW2Tab -> {
                    viewModel.loadingStatus.value
                }
                else-> {
                    viewModel.previousYearLoadingStatus.value
                }

            }

        when(status) {
            DashboardViewModel.Status.LOADED-> {
                // Relies on the matching LiveData holding a value whenever its status is LOADED.
                val payoutList =
                    when {
                        viewModel.isWeW2Tab -> {
                            viewModel.payouts.value!!.payouts
                        }
                        else-> {
                            viewModel.payoutsW2.value!!.payouts
                        }
                    }


                // The tax header and totals always come from payouts, whichever list was picked
                // above.
                val value= viewModel.payouts.value

                if(viewModel.isWeW2Tab && value != null) {
                    if(value.hasW2Payouts){
                            binding.currentYearHeaderLayout.visible()
                    } else {
                            binding.currentYearHeaderLayout.gone()
                    }

                    if(value.hasW2Payouts){
                        binding.noTaxSectionText.gone()
                    } else {
                        binding.noTaxSectionText.visible()
                    }

                    // These copies feed the bound layout and TaxFormClickAction, which reads
                    // previousYearTotalEarnings and taxFormRequirements.
                    viewModel.earnedYTD.value = value.payoutsYTD
                    viewModel.previousYearTotalCount.value =  value.totalCountPreviousYear
                    viewModel.previousYearTotalEarnings.value =  value.payoutsPreviousYear
                    viewModel.taxFormRequirements = value.taxFormRequirements
                    setTaxSectionVisible(true)

                    binding.earningsText2.apply {
                        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // With no W2 payouts the top margin is 16dp; with some, it is 2dp.
                            topMargin = if(!value.hasW2Payouts) (16).dpToPx else (2).dpToPx
                        }
                    }

                    // The tax button appears only when the picked list has entries.
                    binding.taxesButton.visibility = if (payoutList.size > 0) View.VISIBLE else View.GONE
                }

                binding.payoutList.visibility = if (payoutList.size > 0) View.VISIBLE else View.GONE
                binding.emptyView.visibility = if (payoutList.size > 0) View.GONE else View.VISIBLE
                // The adapter is built once and then updated in place, so the RecyclerView keeps
                // the same instance.
                if(payoutList.isNotEmpty()) {
                    if (::mPaymentAdapter.isInitialized) {
                        mPaymentAdapter.apply {
                            payouts = viewModel.currentPayouts()
                            // canLoadMore() goes into canRefreshToken, and the rows come from
                            // currentPayouts().
                            canRefreshToken = viewModel.canLoadMore()
                            isWeW2Tab = viewModel.isWeW2Tab
                            notifyDataSetChanged()
                        }
                    } else {
                        mPaymentAdapter = PaymentAdapter(
                            viewModel.currentPayouts(),
                            viewModel.canLoadMore(),
                            isApplicationNotStarted,
                            viewModel.isWeW2Tab,
                            this
                        )
                        runWithContext(PaymentAdapterContextAction(this))
                        binding.payoutList.adapter = mPaymentAdapter
                    }
                } else {
                    // An empty LOADED result shows the card-icon "none" message rather than the
                    // error styling.
                    binding.payoutList.gone()
                    binding.emptyView.visibility
                    hideShimmer()
                    binding.emptyView.setup(
                        EmptyDataConfig(
                            R.drawable.ic_card,
                            R.string.payout_title_none,
                            R.string.payout_message_none,
                            R.attr.colorOnSurfaces
                        ),
                        false
                    )
                }

                // Stops the spinner for both swipe refresh and pagination calls.
                binding.payoutSwipe.isRefreshing = false
                hideShimmer()
            }

            // EMPTY is treated as still loading: the placeholder rows come back instead of a
            // message.
            DashboardViewModel.Status.EMPTY -> {
                binding.emptyView.gone()
                binding.payoutList.apply { showShimmerAdapter() }
                binding.payoutList.visible()
            }
           else -> {
               binding.payoutList.gone()
               binding.emptyView.visible()
               hideShimmer()
               binding.emptyView.setup(
                   EmptyDataConfig(
                       R.drawable.ic_error_outline,
                       R.string.payout_error_title,
                       R.string.payout_message_error,
                       R.attr.colorRedFill
                   ),
                   false
               )
               setTaxSectionVisible(false)
               binding.payoutSwipe.isRefreshing = false
            }
        }
    }

    /**
     * Only the first load and the radio buttons allow cached data; the broadcast and
     * refreshPayouts pass skipCache = true. isShowLoading is passed through unchanged.
     */
    private fun loadPayouts(isShowLoading: Boolean = false, skipCache: Boolean = false) {
        with(viewModel){
            when {
                isWeW2Tab ->{
                    // Only this branch sends payoutCount, the offset for the next page.
                    fetchPayoutsW2(
                        payoutCount,
                        isShowLoading,
                        skipCache
                    )
                }
                else -> {
                    fetch(
                        isShowLoading,
                        skipCache
                    )
                }
            }
        }
    }
    /**
     * Shows or hides the four earnings views together: a current-year LOADED result shows them and
     * the error branch hides them.
     */
    private fun setTaxSectionVisible(isVisible: Boolean) {
        binding.earningsYTD.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.earningsHeader.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.earningsText2.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.earningsText1.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // Only hides the shimmer when the shimmer placeholder adapter is attached
    private fun hideShimmer() {
        if (binding.payoutList.adapter is ShimmerPlaceholderAdapter) {
            binding.payoutList.hideShimmerAdapter()
        }
    }

    /**
     * Runs onOpen with the fragment's context as its receiver.
     */
    private fun openTaxDetails(
        onOpen: Context.() -> Unit
    ) {
        runWithContext {
            it.onOpen()
        }
    }

    companion object
    {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Called by the adapter; clearing the flag stops an adapter created later from starting with
     * the banner.
     */
    override fun hideOnboardingBanner() {
        isApplicationNotStarted = false
        if (::mPaymentAdapter.isInitialized) mPaymentAdapter.removeBanner()
    }

    override fun startOnboardingActivity() {
        // The result arrives in onboardingLauncher, which reloads the user and then calls
        // refreshPayouts.
        runWithContext { onboardingLauncher.launch(Intent(it, OnBoardingActivity::class.java)) }
    }

    /**
     * Pagination entry: fetches nothing, and only stops the refresh spinner, until a first
     * current-year response exists or when canLoadMore() is false.
     */
    override fun refreshPayouts() {
        viewModel.apply {
            payouts.value?.let {
                if (viewModel.canLoadMore()) {
                    if (isWeW2Tab)
                        // The next page starts after the payouts already held; for example, 20
                        // loaded gives an offset of 20.
                        payoutCount = it.payouts.size
                    loadPayouts(skipCache = true)
                    return
                }
            }
        }
        binding.payoutSwipe.isRefreshing = false
    }
}
