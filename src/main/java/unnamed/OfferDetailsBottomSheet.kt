/*
 * Shows one marketplace offer in a themed bottom sheet that reads the offer from its fragment
 * arguments, binds it into an offer-details view and wires its view and close buttons.
 * onCreateView inflates the layout and onViewCreated binds it. The offer field must be set before
 * any button handler or copyOfferCode runs, which is why the sheet dismisses itself when the
 * argument is missing or unreadable. The companion exposes a lambda that opens an external wall
 * link keyed by the current user id.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import com.quavora.veryable.R
import com.quavora.veryable.models.marketplace.Offer
import com.quavora.veryable.repositories.user.UserRepo

class OfferDetailsBottomSheet : BaseBottomSheetFragment() {
    private lateinit var binding: BottomSheetMarketplaceBinding
    private lateinit var offer: Offer
    override fun getTheme() = R.style.AppTheme_BottomSheet
    /**
     * The inflater is cloned into a ContextThemeWrapper so the layout is inflated with AppTheme,
     * separate from the bottom sheet theme that getTheme gives the dialog.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme))
        .inflate(R.layout.bottom_sheet_marketplace, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = BottomSheetMarketplaceBinding.bind(view)
        arguments?.let {
            if (it.containsKey("offer")) {
                try {
                    // A null parcelable makes the !! throw, and the catch below treats that like
                    // any other unreadable argument by dismissing.
                    offer = it.getParcelable("offer")!!
                } catch (e: Exception) {
                    dismiss()
                }
            } else {
                dismiss()
            }
        }
        // dismiss() above does not stop this method, and null arguments skip the let block
        // entirely, so this check keeps the code below from reading an unset offer.
        if (!::offer.isInitialized) {
            dismiss()
            return
        }
        binding.offerDetails.bindOffer(offer, true)
        binding.offerDetails.binding.viewOfferButton.configure(getString(R.string.market_button_view), true)
        binding.offerDetails.binding.viewOfferButton.actionButton.setOnClickListener {
            // activity is null once the fragment is detached, and the click then does nothing.
            activity?.let { openOfferLink(it) }
        }
        binding.offerDetails.binding.closeButton.setOnClickListener { dismiss() }
    }

    // Opens the offer's own link.
    fun openOfferLink(atv: FragmentActivity) {
        atv.openLink(offer.url)
    }

    // Copies the offer code to the clipboard.
    fun copyOfferCode(atv: FragmentActivity) {
        val context: Context = atv
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is labelled "offer_code" and replaces whatever primary clip was set before.
        manager.setPrimaryClip(ClipData.newPlainText("offer_code", offer.code))
    }

    /**
     * The user id is read each time the lambda is invoked, so the link follows whoever is signed
     * in at call time.
     */
    companion object {
        // Opens the offer wall for the current user.
        val openOfferWall: (Context) -> Unit = { ctx ->
            ctx.openLink("https://wall.besitos.ai/v2/YOUR_WALL_ID/" + UserRepo.userId)
        }
    }
}
