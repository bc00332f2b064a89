package com.quavora.veryable.features.prereqs.taxform

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.quavora.veryable.R
import unnamed.ActivityTaxFormBinding
import unnamed.EmptyStateConfig as EmptyDataModel
import unnamed.TaxFormPreviewFragment.Factory as TaxElectionFragment
import unnamed.TaxFormNavigator
import unnamed.RecallToHomeActivity
import unnamed.OnboardingViewModel as TaxFormViewModel
import unnamed.TaxInfoFragment
import unnamed.QuizPagerAdapter as TaxPagerAdapter
import unnamed.OnboardingFragment as TaxSignFragment

/**
 * The activity to display tax form prereq view
 */
@Instrumented
class TaxFormActivity : AppCompatActivity(), TaxFormNavigator, RecallToHomeActivity, TraceFieldInterface {

    /**
     * The view binding
     */
    private lateinit var binding: ActivityTaxFormBinding

    /**
     * The view pager adapter
     */
    private lateinit var mPagerAdapter: TaxPagerAdapter

    override fun _nr_setTrace(trace: Trace) {
        // Tracing state is not kept by this activity
    }

    /**
     * The activity creation
     *
     * @param savedInstanceState The saved instance bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("TaxFormActivity")
        TraceMachine.enterMethod(
            null,
            "TaxFormActivity#onCreate",
            null
        )
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tax_form_w9)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val fragmentList = mutableListOf<Fragment>()
        // Get the required data
        val reqs = viewModel.operator.reqs
        // The progress bar is hidden before the branch because both the pager and the error view
        // replace it.
        binding.progressBar.visibility = View.GONE
        reqs?.let {
            // If tax forms have been set up, we only need to add the election fragment
            if (it.taxesElected) {
                fragmentList.add(TaxElectionFragment.newInstance(true))
            // If tax forms have not been set up, add everything
            } else {
                fragmentList.add(TaxInfoFragment())
                fragmentList.add(TaxSignFragment())
                fragmentList.add(TaxElectionFragment.newInstance(false))
            }
            mPagerAdapter = TaxPagerAdapter(this, fragmentList)
            binding.taxViewPager.adapter = mPagerAdapter
            // Keeping every page offscreen prevents fragments from being recreated while the user
            // steps through the form.
            binding.taxViewPager.offscreenPageLimit = fragmentList.size
            // Swiping is disabled so pages only change through goToNextPage or back handling,
            // which keeps a page from being skipped.
            binding.taxViewPager.isUserInputEnabled = false
            binding.taxViewPager.visibility = View.VISIBLE
        } ?: run {
            // Show the empty view
            binding.errorView.let {
                it.setData(
                    EmptyDataModel(
                        R.drawable.ic_action_genericerror,
                        R.string.taxes_title_error,
                        R.string.taxes_message_error,
                        R.attr.colorRedFill
                    ),
                    false
                )
                it.visibility = View.VISIBLE
            }
        }

        TraceMachine.exitMethod()
    }

    /**
     * On clean up
     */
    override fun onDestroy() {
        // Clearing the store discards TaxFormViewModel when the activity is finished; across a
        // configuration change it is kept so the recreated activity reuses its state.
        if (!isChangingConfigurations) {
            viewModelStore.clear()
        }
        super.onDestroy()
    }

    /**
     * Handle toolbar back button
     *
     * @param item The menu item selected
     * @return The result of the action
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * On back button pressed
     */
    override fun onBackPressed() {
        // Page 2 is the election page in the full flow, so back from it leaves the activity
        // instead of returning to signing. With a single election page the current item is 0,
        // which also exits.
        if (binding.taxViewPager.currentItem != 0 && binding.taxViewPager.currentItem != 2) {
            binding.taxViewPager.setCurrentItem(binding.taxViewPager.currentItem - 1)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Stop everything on stop
     */
    override fun onStop() {
        ApplicationStateMonitor.getInstance().activityStopped()
        // The store is only cleared on stop when the activity is finishing, so form state held in
        // the view model survives the app going to the background.
        if (isFinishing) {
            viewModelStore.clear()
        }
        super.onStop()
    }

    /**
     * App is in foreground
     */
    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    /**
     * Custom navigation to the next page
     */
    override fun goToNextPage() {
        // The pager never advances past index 2, the last page of the three-page flow, and with
        // only one page the adapter bounds the move.
        if (binding.taxViewPager.currentItem != 2) {
            binding.taxViewPager.apply {
                currentItem += 1
            }
        }
    }

    /**
     * Grabs the tax form view model to manage the view
     */
    protected val viewModel: TaxFormViewModel by ViewModelLazy(
        TaxFormViewModel::class,
        ViewModelStoreGetter(this),
        DefaultFactoryGetter(this)
    )
}
