/*
 * Shows a dialog that describes an AccountDetails value taken from the fragment arguments.
 * onCreateDialog builds a window with no title, full width and height set by its content.
 * onCreateView inflates the layout. onViewCreated binds the layout, fills it from accountDetails,
 * makes both buttons dismiss the dialog and styles the account-holds banner. A screen view is
 * tracked on every resume.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavora.veryable.R
import com.quavora.veryable.utilities.reusable.banner.VryBannerView
import com.quavora.veryable.models.vault.main.AccountDetails

class AccountDetailsDialog : BaseDialogFragment() {

    /**
     * Read again from the arguments on each access. It throws UnsupportedOperationException when
     * the arguments or the "account details" entry are missing, so the dialog must get that
     * parcelable before its view is bound.
     */
    val accountDetails: AccountDetails
        get() {
            val data = arguments?.getParcelable<AccountDetails>("account details")
            return data ?: throw UnsupportedOperationException("Cannot show details of undefined")
        }

    private lateinit var binding: AccountDetailsBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // requestWindowFeature runs before setContentView because Android requires the no-title
        // feature to be requested before any content is set.
        runWithContext { ctx ->
            val containerView = ConstraintLayout(ctx).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(containerView)
        }

        // Set after the content so the dialog spans the full screen width, not the default dialog
        // width, while its height follows the content.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_account_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is lateinit, so any use of it before this assignment throws.
        binding = AccountDetailsBinding.bind(view)

        binding.apply {
            contents = accountDetails

            gotItButton.setOnClickListener {
                dismiss()
            }

            closeButton.setOnClickListener {
                dismiss()
            }
        }

        with (binding) {
            val title = getString(R.string.account_holds_banner_title)
            val text = getString(R.string.account_holds_banner_desc)
            VryBannerView.bind(
                accountHoldsBanner,
                title = title,
                message = text,
                backgroundAttr = R.attr.colorCaptain3,
                strokeAttr = R.attr.colorCaptain2,
                titleColorAttr = R.attr.colorDarkOnColor,
                messageColorAttr = R.attr.colorCaptainOnColor
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The safe call skips tracking when the holder's ownerSeldevel is null.
        AnalyticsHolder.ownerSeldevel?.trackScreen("Vault_Account_Information")
    }
}
