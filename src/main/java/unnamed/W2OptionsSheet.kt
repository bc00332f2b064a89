/*
 * Shows the W-2 bottom sheet, wires its three buttons once the view exists, and keeps the data
 * binding for later access.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R

/**
 * The sheet a W-2 op's bid opens with (SubmitBidDialogFragment): the op pays the posted rate as a
 * W-2 job. Continue and cancel close the sheet (the bid dialog stays); learn more opens the help article.
 */
class W2OptionsSheet : BaseBottomSheetFragment() {
    /**
     * Set in onViewCreated; reading it earlier throws.
     */
    lateinit var binding: BottomSheetW2OpBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_w2_op, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The assertion throws if bind yields null.
        binding = DataBindingUtil.bind(view)!!
        binding.continueButton.configure(getString(R.string.button_continue), true)
        // The two text-style buttons differ only in variant: cancel and primary.
        binding.cancelButton.configure(getString(R.string.button_cancel), true, ButtonVariant.CANCEL, ButtonStyle.TEXT)
        binding.learnMoreW2Button.configure(getString(R.string.button_learn_more), true, ButtonVariant.PRIMARY, ButtonStyle.TEXT)
        binding.continueButton.actionButton.setOnClickListener { dismiss() }
        binding.cancelButton.actionButton.setOnClickListener { dismiss() }
        // The URL is the string resource formatted with the configured article id; if the fragment
        // is detached, context is null and nothing opens.
        binding.learnMoreW2Button.actionButton.setOnClickListener {
            context?.openLink(getString(R.string.w2_learn_more_url, AppConfig.config.w2LearnMoreArticleId))
        }
    }
}
