package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.quavora.veryable.R
import com.quavora.veryable.features.opdetails.OpDetailsFragment
import com.quavora.veryable.models.bid.Bid
import com.quavora.veryable.repositories.business.BusinessRepo
import com.quavora.veryable.repositories.business.helper.BusinessRatingParam

/**
 * Takes the host fragment directly so the result can be handed back through RatingCallback once a
 * submission succeeds; recreated by the framework (no host given), it hands it to the fragment that
 * shows it.
 */
class BusinessRatingFragment(opDetailsFragment: OpDetailsFragment? = null, baseDialogArgs: BaseDialogArgs? = null):
    BaseRatingDialogFragment(baseDialogArgs)
{
    private val ratingCallback: BusinessRatingCallback by lazy { opDetailsFragment ?: parentFragment as BusinessRatingCallback }

    private val viewModel by viewModels<BusinessRatingViewModel>()

    // The bid goes in the arguments too: the static RatingDefaults is empty after a process restore.
    init { arguments?.putInt("bidId", RatingDefaults.bidId as Int) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ratingSummaryFragment = RatingSummaryFragment()
        childFragmentManager.commit {
            // replace: a recreated dialog gets its old one back as well
            replace(R.id.content_container, ratingSummaryFragment)
        }

        setSubmitButton(isEnabled = false, ButtonVariant.PRIMARY)

        viewModel.apply {
            // Each of the four ratings re-checks canSubmit, so the button tracks whichever rating
            // changed last; it starts disabled until then.
            rating1.observe(this@BusinessRatingFragment) { binding.submitButton.isActionEnabled = canSubmit() }
            rating2.observe(this@BusinessRatingFragment) { binding.submitButton.isActionEnabled = canSubmit() }
            rating3.observe(this@BusinessRatingFragment) { binding.submitButton.isActionEnabled = canSubmit() }
            rating4.observe(this@BusinessRatingFragment) { binding.submitButton.isActionEnabled = canSubmit() }
        }
    }

    override fun submitRating() {
        super.submitRating()
        val mutationData = BusinessRepo.submitBusinessRating(
            param = viewModel.run {
                // A rating that was never set is sent as 0f rather than left null.
                BusinessRatingParam(
                    bidId = requireArguments().getInt("bidId"),
                    postingAccuracy = rating1.value ?: 0f,
                    safeEnvironment = rating2.value ?: 0f,
                    operatorSupport = rating3.value ?: 0f,
                    culture = rating4.value ?: 0f
                )
            }
        )
        // A null Bid means the submission failed: the error text is shown and the dialog stays
        // open so the user can retry.
        mutationData.observe(this) { bid: Bid? ->
            binding.submitButton.hideLoading()
            binding.cancelButton.isEnabled = true
            when (bid) {
                null -> {
                    binding.errorText.text = getString(R.string.business_rating_message_error_submission)
                    binding.errorText.isVisible = true
                }
                else -> {
                    // The callback runs before dismiss so the host receives the bid while this
                    // dialog is still attached.
                    ratingCallback.onBusinessRated(bid)
                    dismiss()
                }
            }
        }
    }
}
