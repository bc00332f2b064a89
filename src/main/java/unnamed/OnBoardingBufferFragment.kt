/*
 * Shows the onboarding buffer screen, whose bottom panel offers a continue button and a
 * finish-later button. Both clicks go to the hosting activity through the OnBoardingCallback it is
 * expected to implement.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.R
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback

class OnBoardingBufferFragment : Fragment() {

    private lateinit var binding: OnBoardingBufferBinding

    private var callback: OnBoardingCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_on_boarding_buffer_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the activity does not implement OnBoardingCallback, or is missing, the cast throws.
        // The error is only recorded, callback stays null, and both buttons then do nothing.
        try {
            callback = activity as OnBoardingCallback
        } catch (e: Exception) {
            if (CrashReportingConfig.isReportingEnabled) {
                NewRelic.recordHandledException(e)
            }
        }

        // The binding is made from the view inflated in onCreateView, so it is only valid from
        // here on.
        binding = OnBoardingBufferBinding.bind(view)
        binding.lifecycleOwner = this

        binding.bottomPanel.setupNextButtonPanel(
            getString(R.string.on_button_continue_profile),
            showIcon = false
        )
        // The continue action is enabled right away because this screen has no input to validate.
        binding.bottomPanel.nextButton.setActionEnabled(true)

        binding.bottomPanel.nextButton.actionButton.setOnClickListener {
            callback?.onLetUsCustomize()
        }

        binding.bottomPanel.finishLaterButton.actionButton.setOnClickListener {
            callback?.onCompleteForLater()
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
