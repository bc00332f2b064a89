/*
 * Shows a support screen with four action buttons for FAQs, a help-center contact, email and
 * phone. On view creation it logs analytics, binds the inflated view and then configures the
 * buttons, but only when the activity-scoped view model has account details. Each click starts
 * another screen or intent. If the help-center or email launch throws, a persistent snackbar
 * message is broadcast locally; a failed dial is ignored.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import com.quavora.veryable.R
import zendesk.support.guide.HelpCenterActivity
import java.util.Date

class VaultSupportFragment : BaseVaultParentFragment() {
    /**
     * Assigned in onViewCreated before the account check, so it is set even when the buttons are
     * left unconfigured; reading it before onViewCreated throws.
     */
    private lateinit var binding: FragmentVaultSupportBinding

    /**
     * Scoped to the host activity, so this fragment sees the same instance as other fragments of
     * that activity.
     */
    private val viewModel: AccountDetailsProvider by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container; the view binding is created later from this
        // view in onViewCreated.
        return inflater.inflate(R.layout.fragment_vault_support, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.logEvent(
            AnalyticsEvent2.VIEW_VAULT_SUPPORT_PAGE,
            mutableMapOf<String, Any>().apply {
                // Records the moment the page was viewed, formatted by the asDateTime extension on
                // Date.
                put("Vault Support Page Viewed On", Date().asDateTime)
            }
        )
        // Skipped when seldevel is null.
        AnalyticsHolder.ownerSeldevel?.track("Vault Support Page Viewed")

        binding = FragmentVaultSupportBinding.bind(view)

        // With no account details the buttons keep their layout defaults and get no click
        // listeners.
        if (viewModel.getAccountDetails() == null) return

        binding.buttonFaq.apply {
            configure(
                text = getString(R.string.v_support_faqs_button),
                showIcon = true,
            )
            actionButton.setOnClickListener {
                // The FAQ analytics event and the help-center launch both run inside
                // runWithContext, using the context it passes in.
                runWithContext { ctx ->
                    Analytics.logEvent(
                        AnalyticsEvent2.VIEW_FAQ,
                        mutableMapOf<String, Any>().apply {
                            put("FAQs Category", "Vault App")
                            put("FAQs Viewed On", Date().asDateTime)
                            put("FAQs Viewed Via", "Operator App")
                        }
                    )
                    // Limits the help center to the articles of one category id instead of the
                    // whole article list.
                    HelpCenterActivity.builder()
                        .withArticlesForCategoryIds(4410590735507L)
                        .show(ctx)
                }
            }
        }

        binding.buttonTicket.apply {
            configure(
                text = getString(R.string.v_support_button_text),
                showIcon = true,
                buttonStyle = ButtonStyle.TEXT,
            )
            actionButton.setOnClickListener {
                // requireContext throws IllegalStateException when the fragment is detached; that
                // also lands in the catch below and shows the snackbar.
                try {
                    HelpCenterActivity.builder()
                        .showContactUsButton(true)
                        .show(requireContext())
                } catch (exception: Exception) {
                    runWithContext { ctx ->
                        val message = getString(R.string.error_email)
                        val bundle = Bundle().apply {
                            // The error text travels in the bundle under this key to whatever
                            // handles SHOW_VAULT_PERSISTENT_SNACK.
                            putString("persistent vault toast message", message)
                        }
                        LocalBroadcastHelper.sendBroadcast(
                            ctx,
                            VaultBroadcastAction.SHOW_VAULT_PERSISTENT_SNACK,
                            bundle
                        )
                    }
                }
            }
        }

        binding.buttonEmail.apply {
            configure(
                text = getString(R.string.button_email_us),
                showIcon = true,
                buttonStyle = ButtonStyle.TEXT,
            )
            actionButton.setOnClickListener {
                // ACTION_SENDTO with a mailto URI offers only email apps, with the support address
                // from resources as recipient.
                val intent = Intent(
                    Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", getString(R.string.email_support), null),
                )
                try {
                    // startActivity throws ActivityNotFoundException when no app can handle the
                    // mailto intent, which the catch turns into the snackbar message.
                    startActivity(intent)
                } catch (exception: Exception) {
                    runWithContext { ctx ->
                        val message = getString(R.string.error_email)
                        val bundle = Bundle().apply {
                            putString("persistent vault toast message", message)
                        }
                        LocalBroadcastHelper.sendBroadcast(
                            ctx,
                            VaultBroadcastAction.SHOW_VAULT_PERSISTENT_SNACK,
                            bundle
                        )
                    }
                }
            }
        }

        binding.buttonNumber.apply {
            configure(
                text = getString(R.string.v_support_visa_number),
                showIcon = true,
                buttonStyle = ButtonStyle.TEXT,
            )

            setIcon2(R.drawable.ic_phone, 1, R.attr.colorPrimaryText)

            actionButton.setOnClickListener {
                val dialIntent =
                    Intent(Intent.ACTION_DIAL, "tel:+1-555-0100".toUri())
                try {
                    startActivity(dialIntent)
                } catch (exception: Exception) {
                    // No dialer app is installed, so the tap does nothing.
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
