/*
 * Shows an onboarding rating info screen with a badge image and a done button that hands control
 * back to the host activity through its onboarding callback. onCreateView inflates the layout, and
 * onViewCreated binds it and wires the button, so the button responds only after onViewCreated has
 * run.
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

class OnBoardingRatingFragment : Fragment() {
    companion object {
        const val ZERO = 0
    }

    private var callback: OnBoardingCallback? = null
    private lateinit var binding: FragmentOnBoardingRatingInfoBinding

    private val badgeUrl = "https://assets.example/badges/2x/5star.png"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_on_boarding_rating_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The cast throws when the host activity does not implement OnBoardingCallback. The
            // error is reported and callback stays null, so tapping done then does nothing.
            callback = activity as OnBoardingCallback
        } catch (e: Exception) {
            if (CrashReportingConfig.isEnabled) NewRelic.recordHandledException(e)
        }
        binding = FragmentOnBoardingRatingInfoBinding.bind(view)
        binding.lifecycleOwner = this
        binding.badgeUrl = badgeUrl
        binding.executePendingBindings()
        binding.doneButton.configure(getString(R.string.button_done), true)
        binding.doneButton.actionButton.setOnClickListener { callback?.onClickNext() }
    }
}
