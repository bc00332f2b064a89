/*
 * Inflates an offer details layout through data binding and controls which of its parts are shown.
 * A styleable boolean, read once at construction, selects a condensed form that hides the
 * description, view button and code group. bindOffer sets the bound offer and shows or hides the
 * chip on request. It shows the code group only when the view is not condensed and the offer's
 * showCode is set.
 */
package com.quavora.veryable.utilities.reusable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R
import unnamed.OfferDetailsViewBinding
import com.quavora.veryable.models.marketplace.Offer
import unnamed.gone
import unnamed.visible

class OfferDetailsView(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {

    var condensed: Boolean = DEFAULT_STYLE

    var binding: OfferDetailsViewBinding

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.OfferDetailsView, 0, 0)
            .apply {
                try {
                    // Index 0 of the OfferDetailsView styleable is the condensed flag, defaulting
                    // to false. The finally block recycles the attribute array even if reading
                    // throws.
                    condensed = getBoolean(0, DEFAULT_STYLE)
                } finally {
                    recycle()
                }
            }
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        // Attaching to this view makes the inflated layout's views children of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.offer_details_view, this, true
        )
        binding.run{
            if(condensed) {

                binding.offerDescription.gone()
                binding.viewOfferButton.gone()
                binding.codeGroup.gone()
            } else {
                binding.offerDescription.visible()
                binding.viewOfferButton.visible()
                binding.codeGroup.visible()
            }
        }

    }

    companion object {
        private const val DEFAULT_STYLE = false
    }

    fun bindOffer(offer: Offer, showChip: Boolean) {
        binding.offer = offer
        if(showChip) {
            binding.offerChip.visible()
        } else {
            binding.offerChip.gone()
        }
        // Condensed always overrides showCode, so binding an offer can never reveal the code group
        // hidden in init.
        if (condensed) {
            binding.codeGroup.gone()
        }else {
            if(offer.showCode){
                binding.codeGroup.visible()
            } else {
                binding.codeGroup.gone()
            }
        }
    }
}
