/*
 * Shows the background-check status screen during onboarding. It reads two flags from its
 * arguments, binds the layout, and watches the activity-scoped view model's status stream to fill
 * the view and record whether the check passed. When hosted by the onboarding activity it shows a
 * bottom panel whose buttons pass actions to that activity's callback; otherwise the panel is
 * hidden. A status fetch starts only at the end of view setup, after the observer is registered,
 * and only when data is missing or a refresh is forced.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.R
import com.quavora.veryable.features.onboarding.OnBoardingActivity
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback
import unnamed.ResponseStatus.Error
import unnamed.ResponseStatus.Failure
import unnamed.ResponseStatus.Success

class BgCheckStatusFragment : BaseFragment2() {
    private lateinit var binding: BgCheckStatusBinding

    companion object {
        const val INITIAL_STATE = 0

        /**
         * Stores both flags under the same keys that onCreate reads back, so the keys must stay in
         * step.
         */
        fun newInstance(isDataAvailable: Boolean, forceRefresh: Boolean) = BgCheckStatusFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isDataAvailable", isDataAvailable)
                putBoolean("forceRefresh", forceRefresh)
            }
        }
    }

    /**
     * Scoped to the host activity, so the status, isBgCheckPassed and errorsList are shared with
     * other fragments of that activity.
     */
    private val viewModel: OnboardingViewModel by activityViewModels()
    private var isDataAvailable: Boolean = false
    private var forceRefresh: Boolean = false
    private var callback: OnBoardingCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both flags stay false, which makes onViewCreated fetch without
        // forcing.
        arguments?.let {
            isDataAvailable = it.getBoolean("isDataAvailable")
            forceRefresh = it.getBoolean("forceRefresh")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bg_check_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A failed cast is caught and reported only when crash reporting is enabled, leaving
        // callback null so the bottom panel is hidden.
        if (activity is OnBoardingActivity) {
            try {
                callback = activity as OnBoardingCallback
            } catch (e: Exception) {
                if (CrashReportingConfig.isEnabled) {
                    NewRelic.recordHandledException(e)
                }
            }
        }

        binding = BgCheckStatusBinding.bind(view)
        binding.lifecycleOwner = this
        // Success derives the pass flag from status.data, and any other status clears it. Failure
        // also appends its errors to the shared list, which nothing here clears, so repeated
        // failures accumulate.
        viewModel.statusLiveData.observe(viewLifecycleOwner) { ResponseStatus ->
            val status = ResponseStatus!!
            binding.data = status.processed()
            when (status) {
                is Success -> {
                    viewModel.isBgCheckPassed = DataValidator.isBgCheckPassed(status.data!!)
                }
                is Failure -> {
                    viewModel.isBgCheckPassed = false
                    viewModel.errorsList += status.errorsList
                }
                is Error -> {
                    viewModel.isBgCheckPassed = false
                }
                else -> {
                    viewModel.isBgCheckPassed = false
                }
            }
        }

        // Copied into a local val so the click lambdas capture a non-null reference.
        val callback = this.callback
        if (callback != null) {
            binding.bottomPanel.visibility = View.VISIBLE
            binding.bottomPanel.setupNextButtonPanel(getString(R.string.button_next), null, false)
            binding.bottomPanel.nextButton.setActionEnabled(true)
            binding.bottomPanel.nextButton.actionButton.setOnClickListener {
                callback.onNextFragment()
            }
            binding.bottomPanel.finishLaterButton.actionButton.setOnClickListener {
                callback.onFinishLater()
            }
        } else {
            binding.bottomPanel.visibility = View.GONE
        }

        // Example: with data available and no force the fetch is skipped. With no data and no
        // force it fetches with false. With force it always fetches with true.
        if (!isDataAvailable || forceRefresh) {
            viewModel.fetchStatus(forceRefresh)
        }
    }
}
