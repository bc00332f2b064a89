/*
 * Shows a tax form review screen bound to a view model shared across the activity, in one of two
 * layouts. When the host is an OnBoardingActivity and casts to OnBoardingCallback, a navigation
 * panel with back, finish-later and next buttons is shown. Otherwise a single action button
 * submits the form. Tax form updates are handled by TaxFormObserver for the life of the view.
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

class OnboardingFragment : BaseFragment2() {

  companion object {
    val DEFAULT_INDEX: Int = 0

  }
  private lateinit var binding: OnboardingBinding
  /**
   * Read from the "displayBack" argument in onCreate and stays false without arguments; when true,
   * the next button goes back instead of submitting.
   */
  private var displayBack = false
  /**
   * Non-null only when the cast in onViewCreated succeeds, and that alone picks the
   * navigation-panel layout.
   */
  private var callback: OnBoardingCallback? = null


  /**
   * Activity-scoped, so other fragments in the same activity get this same instance.
   */
  private val viewModel: OnboardingViewModel by activityViewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    arguments?.let {
      displayBack = it.getBoolean("displayBack")
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_tax_form_info_review, container, false)
  }

  override fun onResume() {
    super.onResume()
    // Sent on every resume, so coming back to this screen records the event again; nothing is sent
    // while ownerSeldevel is null.
    AnalyticsHolder.ownerSeldevel?.track("Pre_Reqs_Tax_Form_Request")

  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    if (activity is OnBoardingActivity) {
      try {

        // If the cast throws, the exception is reported to NewRelic only when crash reporting is
        // enabled, and callback stays null, so the standalone button layout is used.
        callback = activity as OnBoardingCallback
      } catch (e: Exception) {
        if (CrashReportingConfig.enabled) {
          NewRelic.recordHandledException(e)
        }
      }
    }

    binding = OnboardingBinding.bind(view)

    // The lifecycle owner lets LiveData-backed layout expressions update, and
    // executePendingBindings applies the view model values now rather than on the next frame.
    binding.setLifecycleOwner(this)

    binding.setViewModel(viewModel)

    binding.executePendingBindings()

    if (callback != null) {
      binding.actionButton.visibility = View.GONE
      // hide the submit area
      binding.submitArea.visibility = View.GONE

      binding.navigationButtons.visibility = View.VISIBLE
      binding.navigationButtons.setupNextButtonPanel(getString(
        R.string.button_submit), false, displayBack
      )

      binding.navigationButtons.nextButton.setActionEnabled(true)

      binding.navigationButtons.backButton.actionButton.setOnClickListener {
        callback?.onBack()
      }

      binding.navigationButtons.finishLaterButton.actionButton.setOnClickListener {
        callback?.finishLater()
      }

      binding.navigationButtons.nextButton.actionButton.setOnClickListener {
        // With displayBack set, the submit-labelled next button only navigates back and never
        // calls submit.
        if (displayBack) {
          callback?.onBack()
        } else {
          viewModel.submit()
        }
      }
    } else {
      // show the action button
      binding.actionButton.configure(getString(R.string.taxes_button_submit), true )
      binding.actionButton.setActionEnabled(true)
      binding.actionButton.visibility = View.VISIBLE
      // hide the navigation buttons
      binding.navigationButtons.visibility = View.GONE
      binding.actionButton.actionButton.setOnClickListener {
        viewModel.submit()
      }
    }

    // Tied to the view lifecycle, so observation stops when the view is destroyed even if the
    // fragment lives on.
    viewModel.taxFormLiveData.observe(viewLifecycleOwner, TaxFormObserver(this))
  }

  /**
   * Uses binding, so call it only after onViewCreated has run; the next button's state is left
   * unchanged.
   */
  fun setNavigationEnabled(enabled: Boolean) {
    binding.navigationButtons.backButton.setActionEnabled(enabled)
    binding.navigationButtons.finishLaterButton.setActionEnabled(enabled)
  }
}
