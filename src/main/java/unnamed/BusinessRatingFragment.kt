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
 * submission succeeds.
 */
class BusinessRatingFragment(opDetailsFragment: OpDetailsFragment, baseDialogArgs: BaseDialogArgs):
    BaseRatingDialogFragment(baseDialogArgs)
{
    private val ratingCallback: BusinessRatingCallback = opDetailsFragment

    private val viewModel by viewModels<BusinessRatingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ratingSummaryFragment = RatingSummaryFragment(viewModel)
        childFragmentManager.commit {
            add(R.id.content_container, ratingSummaryFragment)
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
                    bidId = RatingDefaults.bidId as Int,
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
