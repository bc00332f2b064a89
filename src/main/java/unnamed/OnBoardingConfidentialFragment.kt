package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.R
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * An [BaseFragment2] subclass.
 */
class OnBoardingConfidentialFragment : BaseFragment2() {

    /**
     * Scoped to the activity, so every onboarding page shares the same view model state.
     */
    private val viewModel: OnboardingViewModel by activityViewModels()

    // view binding
    private lateinit var binding: SsnBinding

    // onboarding callback interface
    private var callback: OnBoardingCallback? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_on_boarding_confidential, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the activity does not implement OnBoardingCallback, the cast throws. callback then
        // stays null and Next does nothing.
        try {
            // the hosting activity acts as the onboarding callback
            callback = activity as OnBoardingCallback
        } catch (e: Exception) {
            if (CrashReportingConfig.isEnabled) {
                NewRelic.recordHandledException(e)
            }
        }

        // binding
        binding = SsnBinding.bind(view)
        // Needed so LiveData-backed bindings refresh the layout on changes.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel


        // apply the ssn input mask
        binding.ssnField.editText?.addTextChangedListener(viewModel.ssnMask)
        // Applies the bound values now rather than on the next frame.
        binding.executePendingBindings()

        // Recomputes Next's enabled state whenever the SSN changes.
        viewModel.dobLiveData.observe(viewLifecycleOwner
        ) { updateNextButtonState(this) }

        // the birth date: a date picker (no future dates) opened on the date picked, as the age
        // check's sheet sets its date of birth
        binding.dobField.editText?.setOnClickListener {
            var builder = MaterialDatePicker.Builder.datePicker()
            builder = builder.setCalendarConstraints(CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now()).build())
            if (viewModel.idLiveData.value != "") builder = builder.setSelection(viewModel.startDate.time)
            val picker = builder.build()
            picker.addOnPositiveButtonClickListener(DatePickerSelectionListener { millis -> onBirthDatePicked(millis) })
            picker.show(childFragmentManager, "tagDatePicker")
        }

        binding.bottomPanel.setupNextButtonPanel(getString(R.string.button_next))
        binding.bottomPanel.nextButton.actionButton.setOnClickListener {
            callback?.nextOnBoardingPage()
        }

        binding.bottomPanel.finishLaterButton.actionButton.setOnClickListener {
            // Finish later, back and help all close the hosting activity.
            activity?.finish()
        }

        binding.bottomPanel.backButton.actionButton.setOnClickListener {
            activity?.finish()
        }

        binding.helpButton.setOnClickListener {
            activity?.finish()
        }
    }

    /** The day picked (UTC) is the age check's startDate and, as MM/dd/yyyy, the date of birth the background check sends. */
    private fun onBirthDatePicked(millis: Long) {
        val utc = TimeZone.getTimeZone("UTC")
        val date = Calendar.getInstance(utc).apply { timeInMillis = millis }.time
        val text = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).apply { timeZone = utc }.format(date)
        viewModel.startDate = date
        viewModel.idLiveData.value = text
        binding.dobField.editText?.setText(text)
        updateNextButtonState(this)
    }

    private fun updateNextButtonState(fragment: OnBoardingConfidentialFragment) {
        // An empty dobText (the SSN) always disables Next. The age check reads startDate, which
        // stays today until a birth date is picked.
        val bool = fragment.viewModel.dobText != ""
        // if has text
        val display: Boolean = if (bool) {
            // enabled only if the birth date is at least 18 years ago
            val today = Calendar.getInstance(TimeZone.getDefault())
            // The cutoff is today minus 18 years. A startDate on or before the cutoff enables
            // Next.
            today.add(Calendar.YEAR, -18)
            val year = Calendar.getInstance(TimeZone.getDefault())
            year.time = fragment.viewModel.startDate
            !today.before(year)
        } else {
            false
        }
        // set display
        fragment.binding.bottomPanel.nextButton.setActionEnabled(display)
    }
}
