/*
 * Runs the background-check flow as a pager of step fragments that the user cannot swipe. onCreate
 * binds the layout and refreshes the local operator through UserRepo. Only when that refresh
 * reports success does it build the pages: one final-step page if the operator's reqs show the
 * check already started, otherwise five pages ending in the final step. A failed refresh shows the
 * error view instead. nextPage and onBackPressed both treat index 4 as the last step, and onStart
 * and onStop report to ApplicationStateMonitor.
 */
package com.quavora.veryable.features.prereqs.bgcheck

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.quavora.veryable.R
import com.quavora.veryable.models.operator.OperatorReq
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView
import unnamed.ActivityBackgroundCheckBinding
import unnamed.BackgroundCheckFinalStepFragment
import unnamed.BackgroundCheckFirstStepFragment
import unnamed.BackgroundCheckFourthStepFragment
import unnamed.BackgroundCheckSecondStepFragment
import unnamed.BackgroundCheckThirdStepFragment
import unnamed.OnboardingViewModel as BackgroundCheckViewModel
import unnamed.EmptyStateConfig as EmptyDataViewData
import unnamed.NextPageListener
import unnamed.QuizPagerAdapter as ViewPagerAdapter

@Instrumented
class BackgroundCheckActivity : AppCompatActivity(), NextPageListener, TraceFieldInterface {
    /**
     * Assigned in onCreate; nextPage, onBackPressed and the observer all read it, so none of them
     * may run before onCreate sets it.
     */
    private lateinit var mBinding: ActivityBackgroundCheckBinding
    /**
     * Created lazily on first access; it is first used in the success branch, where init must run
     * before operator is read.
     */
    private val viewModel: BackgroundCheckViewModel by viewModels()
    /**
     * Set only in the success branch, so it stays unassigned while the refresh is pending or after
     * it fails.
     */
    private lateinit var mPagerAdapter: ViewPagerAdapter

    override fun _nr_setTrace(trace: Trace) {
        // Tracing state is not kept by this activity
    }

    /**
     * Advances one page at a time and stops at index 4, the final step of the five-page flow; from
     * page 3 it moves to 4, and from 4 it does nothing.
     */
    override fun nextPage() {
        if (mBinding.viewpagerBgCheck.currentItem != 4) {
            mBinding.viewpagerBgCheck.currentItem = mBinding.viewpagerBgCheck.currentItem + 1
        }
    }

    override fun onBackPressed() {
        // Pages 1 to 3 step back one page; on page 0 or the final page 4 the press falls through
        // to the default handling, so from page 4 the user leaves the flow instead of returning to
        // page 3.
        if ((mBinding.viewpagerBgCheck.currentItem != 0) && (mBinding.viewpagerBgCheck.currentItem != 4)) {
            mBinding.viewpagerBgCheck.currentItem = mBinding.viewpagerBgCheck.currentItem - 1
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("BackgroundCheckActivity")
        // Calls enterMethod once and goes on if it throws NoSuchFieldError. Any other throwable
        // propagates out of onCreate.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "BackgroundCheckActivity#onCreate", null)
            } catch (e: NoSuchFieldError) {
                break
            }
            break
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_background_check)

        // Init binding
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_background_check)
        // Gives the layout's data binding this activity as its handler.
        mBinding.handler = this

        // Init app bar
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Filled inside the observer once the operator refresh succeeds, then handed to the pager
        // adapter.
        val fragments = ArrayList<Fragment>()

        // Refresh the local operator; on success, set adapter
        UserRepo.updateLocalOperator().observe(this) { (success, _) ->
            if (success) {
                // Hides the error and progress views and shows the pager before its pages are
                // built.
                mBinding.errorView.visibility = View.GONE
                mBinding.progressBar.visibility = View.GONE
                mBinding.viewpagerBgCheck.visibility = View.VISIBLE

                // Loads the refreshed operator into the view model; viewModel.operator is read
                // next, so this call has to come first.
                viewModel.init(UserRepo.getOperator())


                // Check reqs and add corresponding fragment
                val reqs: OperatorReq? = viewModel.operator.reqs
                // A null reqs counts as not started and gets the full flow.
                if (reqs != null && reqs.bgCheckStarted) {
                    // Already started: only the final step page is shown, created with true.
                    fragments.add(BackgroundCheckFinalStepFragment.newInstance(true))
                } else {
                    // Not started: the five steps take indices 0 to 4, matching the index 4 checks
                    // in nextPage and onBackPressed; the final step here is created with false.
                    fragments.add(BackgroundCheckFirstStepFragment())
                    fragments.add(BackgroundCheckSecondStepFragment())
                    fragments.add(BackgroundCheckThirdStepFragment())
                    fragments.add(BackgroundCheckFourthStepFragment())
                    fragments.add(BackgroundCheckFinalStepFragment.newInstance(false))
                }

                // Built only after the fragment list is complete, since the adapter receives the
                // list here.
                mPagerAdapter = ViewPagerAdapter(this, fragments)
                mBinding.viewpagerBgCheck.adapter = mPagerAdapter

                // Prevent the viewpager from destroying the fragments
                mBinding.viewpagerBgCheck.offscreenPageLimit = 5
                // Turns off swiping so pages change only through code such as nextPage and
                // onBackPressed.
                mBinding.viewpagerBgCheck.isUserInputEnabled = false

            } else {
                // Show the error view
                val errorView: VryEmptyDataView = mBinding.errorView
                // Fills the error view with a generic error icon, the background check error title
                // and message, and a red fill color attribute, passing false as the second
                // argument.
                errorView.setData(
                        EmptyDataViewData(
                                R.drawable.ic_action_genericerror,
                                R.string.profile_background_check_title_error,
                                R.string.profile_background_check_message_error_status,
                                R.attr.colorRedFill
                        ),
                        false
                )

                // Error state: only the error view stays visible, and the progress bar and pager
                // are hidden.
                mBinding.errorView.visibility = View.VISIBLE
                mBinding.progressBar.visibility = View.GONE
                mBinding.viewpagerBgCheck.visibility = View.GONE
            }
        }
        // Closes the trace opened by enterMethod; the observer callback above may run after this,
        // outside that trace.
        TraceMachine.exitMethod()
    }

    override fun onDestroy() {
        // The store is cleared when the activity finishes, and kept across configuration changes.
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    /**
     * The toolbar's up arrow is routed through onBackPressed, so it follows the same page-stepping
     * rules as the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) { onBackPressed() }
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        // Paired with activityStarted in onStart, so ApplicationStateMonitor sees each start and
        // stop of this activity.
        ApplicationStateMonitor.getInstance().activityStopped()
        // Clears the view model store when the activity is finishing; onDestroy also clears it
        // unless the configuration is changing.
        if (isFinishing) viewModelStore.clear()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }
}
