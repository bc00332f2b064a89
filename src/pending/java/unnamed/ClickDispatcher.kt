/*
 * ClickDispatcher is a single click listener that sends each click to one of many screen handlers,
 * picked by the integer fixed at construction, and casts `target` to the type that branch expects.
 * The creator must pair each code with a matching target type, or the cast throws
 * ClassCastException only when the click happens. Codes 0 to 28 each have their own branch, and
 * every other value goes to the attachment gallery branch. Branches share no state. Each one works
 * only on its own target's views, view models and fragment managers, and often starts async work
 * whose LiveData result is observed on the target's view lifecycle.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.features.login.thirdparty.ThirdPartySignupActivity
import com.quavora.veryable.features.vault.kyc.upload.DocumentUploadActivity
import com.quavora.veryable.features.vault.transactions.TransactionsListFragment
import com.quavora.veryable.models.vault.cards.ShippingAddress
import com.quavora.veryable.repositories.bgcheck.BgCheckRepo
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.UpdateOperatorAddressParam
import com.quavora.veryable.utilities.reusable.prereqs.VryReqsRowView
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity
import java.util.Calendar

class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val function: Int
) : View.OnClickListener {
    /**
     * The clicked view may be null. Only branches 0, 9 and 14 pass it on; the others ignore it.
     */
    override fun onClick(it: View?) {
        when (function) {
            0 -> MaterialDatePicker.l0(target as MaterialDatePicker<*>, it)
            1 -> (target as BackupBidFragment).apply {
                val dialog = BidWithdrawDialog()
                val bundle = Bundle()
                // The arguments are attached before show(), so the dialog has the bid and the
                // "Backup" source when it is created. The tag "WithdrawBid" identifies it in the
                // child fragment manager.
                bundle.putParcelable("op", op)
                bundle.putString("Withdrawn Via", "Backup")
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "WithdrawBid")
            }
            2 -> (target as BoardingPassFragment).dialOpContact()
            3 -> (target as ChannelInfoFragment).apply {
                // With a title such as "Order 12", the sent text is a bold line made of the
                // prepend string and the title, then a blank line, then the typed input. With a
                // null title only the input is sent. chatContext!! throws if no chat context is
                // set.
                val message =
                    chatContext!!.title?.let { "**${getString(R.string.chat_context_prepend)} $it**\n\n${inputText()}" }
                        ?: inputText()
                val channelClient = chatClient.f(chatContext!!.cid)
                channelClient.c.B(channelClient.a, channelClient.b, Message(text = message), false).enqueue()
                // The input is cleared right after enqueue(), without waiting for the send to
                // finish.
                clearInput()
                Analytics.logEvent(AnalyticsEventName.CHAT_MESSAGES_SENT, null, 6)
            }
            4 -> (target as ProfileDashboardFragment).apply {
                // Removes the overlay and collapses all three sheets together, so none of them
                // stays expanded over the dashboard.
                binding.dimOverlay.visibility = View.GONE
                ascenBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                reqsBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                profileBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            5 -> (target as OpsListFragment).apply {
                val sheet = SortByBottomSheet()
                // The current sort option is passed in so the sheet opens with it already chosen.
                sheet.arguments = bundleOf("SELECTED_OPTION" to selectedSortOption)
                sheet.show(childFragmentManager, "SortBottomSheet")
            }
            6 -> (target as PayoutsDashboardFragment).apply {
                ifContext(PayoutProcessesDialog.OpenPaymentsArticle)
            }
            7 -> (target as IntroStepFragment).apply {
                stepListener?.onSecondaryAction()
            }
            8 -> (target as ThirdPartySignupActivity).run {
                ActivityUtils.close(this)
            }
            9 -> (target as CallbackFragmentTwo).apply {
                binding.errorText.visibility = View.GONE
                ifActivity(ZipStepKeyboardAction(it))
                // The check uses length only. "7520" (4 characters) shows the zip error and saves
                // nothing, while "75201" continues.
                if (viewModel.zip().length < 5) binding.zipLayout.error =
                    resources.getString(R.string.signup_error_zip)
                else {
                    binding.zipLayout.error = null
                    val vm = viewModel
                    // If all five fields equal the saved address, no request is made and the step
                    // completes at once. Any difference sends an update.
                    if (vm.addressLine1() == vm.savedAddress.addressLine1 &&
                        vm.addressLine2Data.value == vm.savedAddress.addressLine2 &&
                        vm.city() == vm.savedAddress.city && vm.state() == vm.savedAddress.state &&
                        vm.zip() == vm.savedAddress.zip
                    ) stepListener?.onStepCompleted()
                    else {
                        // The loading state and the disabled finish later button stay in place
                        // until processUpdateOperatorResponse receives the LiveData result.
                        binding.footer.nextButton.startLoading()
                        binding.footer.finishLaterButton.setActive(false)
                        val param = UpdateOperatorAddressParam(
                            vm.addressLine1(),
                            vm.addressLine2Data.value,
                            vm.city(),
                            vm.state(),
                            vm.zip()
                        )
                        UserRepo.updateOperator(param)
                            .observe(viewLifecycleOwner, this::processUpdateOperatorResponse)
                    }
                }
            }
            10 -> (target as FirstBidTutorialFragment).ifContext(FaqLauncher.FirstBid)
            11 -> (target as HelpFragment).apply {
                ifContext(FaqLauncher.HelpLanding(this))
            }
            12 -> (target as BgCheckAuthFragment).apply {
                // Stays null when the fragment has no context
                var capturedContext: Context? = null
                // The lambda copies the context out so it can be used below. A null context takes
                // the mismatch branch, just like a wrong signature.
                ifContext { context -> capturedContext = context }
                val currentContext = capturedContext
                if (currentContext != null &&
                    viewModel.signature.unwrap() == viewModel.expectedSignature(currentContext)
                ) {
                    ifActivity(BgCheckKeyboardAction(this))
                    binding.footer.nextButton.startLoading()
                    setInputsEnabled(false)
                    val vm = viewModel
                    // The signature text is trimmed before storing, so " Ana Ruiz " is sent as
                    // "Ana Ruiz". onBgCheckAuthStored handles the observed result.
                    BgCheckRepo.storeBgCheckAuth(vm.signature.value.toString().trim())
                        .observe(viewLifecycleOwner, this::onBgCheckAuthStored)
                } else ifContext(BgCheckSignatureMismatchAction(this))
            }
            13 -> (target as OnboardingFragment).stepListener?.onSecondaryAction()
            14 -> (target as UpdateAddressFragment).apply {
                binding.saveButton.startLoading()
                ifActivity(AddressKeyboardAction(it))
                binding.errorText.visibility = View.GONE

                // This flag chooses between saving the address to the server and returning it to
                // the previous screen without any network call.
                if (updatesOperatorAddress) {
                    val vm = viewModel
                    val param = UpdateOperatorAddressParam(
                        vm.addressLine1.unwrap(),
                        vm.addressLine2.value,
                        vm.city.unwrap(),
                        vm.state.unwrap(),
                        vm.zip.unwrap()
                    )
                    UserRepo.updateOperator(param)
                        .observe(viewLifecycleOwner, this::onAddressUpdated)
                } else {
                    val vm = viewModel
                    val bundle = Bundle()
                    // Null fields become empty strings, and the country is always "US".
                    val address = ShippingAddress(
                        vm.addressLine1.value ?: "",
                        vm.addressLine2.value ?: "",
                        vm.city.value ?: "",
                        vm.state.value ?: "",
                        vm.zip.value ?: "",
                        "US"
                    )
                    bundle.putParcelable("SHIPPING_ADDR", address)
                    // The address bundle and the key "ADDRESS" go to parentFragmentManager.n0
                    // before popBackStack(), so the screen closes only after that call.
                    parentFragmentManager.n0(bundle, "ADDRESS")
                    parentFragmentManager.popBackStack()
                }
            }
            15 -> (target as ReferralFragment).run {
                ifActivity(CopyReferralLinkAction(this))
                Analytics.logEvent(AnalyticsEventName.REFERRAL_LINK_COPIED_TO_CLIPBOARD, null, 6)
                // The snackbar is anchored to the referral link label and confirms the copy.
                Snackbar.make(binding.referralLinkLabel, getString(R.string.share_message_copied), Snackbar.LENGTH_LONG)
                    .show()
            }
            16 -> (target as SignupSecondStepFragment).ifContext(SignupSecondStepFragment.ContextAction)
            // The number is read from the config at click time, so a config change takes effect
            // without creating a new listener.
            17 -> (target as SupportFragment).dialPhoneNumber(ConfigStore.config.localSupportPhoneNumber)
            18 -> (target as AccountSuspendedFragment).ifContext(AccountSuspendedAction)
            19 -> (target as VaultMainFragment).apply {
                // Collapses the sheet and hides the scrim behind it together.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                binding.scrimBackground.hide()
            }
            20 -> (target as BaseDialogFragment).apply {
                binding.activateButton.startLoading()
                binding.errorView.hide()
                val client = cardRequestClient()
                // The request is a POST with a bearer Authorization header, empty params and a
                // JSON body type.
                val cardId = card.id
                val method = HttpMethod.POST
                val headers = HashMap<String, String>()
                val params = HashMap<String, Any>()
                val bodyType = BodyType.JSON
                val token = TokenStore.bearerToken
                headers.putAll(mapOf("Authorization" to "Bearer ${token?.token}"))
                // For card id "c9" this yields "/cards/c9/activate". That starts with '/', so the
                // last case below keeps it unchanged.
                val formattedPath = String.format("/cards/%s/activate", cardId)
                // An empty path becomes "/"; a path not starting with '/' gets one appended
                val path = if (formattedPath.isEmpty()) {
                    "/"
                } else if (formattedPath.first() != '/') {
                    formattedPath + "/"
                } else {
                    formattedPath
                }
                // The return value of execute() is not used here. The button stays in its loading
                // state after the request is handed off.
                client.execute(ApiRequest(method, path, headers, params, bodyType, 1, 60000L))
            }
            21 -> (target as OrderCardFragment).apply {
                binding.orderButton.startLoading()
                submitOrder()
            }
            22 -> (target as DocumentUploadActivity).run {
                try {
                    // Passing "application/pdf" limits the picker to PDF documents. Any exception
                    // from launch() is shown as its message in a snackbar instead of crashing.
                    documentPickerLauncher.launch("application/pdf")
                } catch (e: Exception) {
                    Snackbar.make(binding.root, e.message.toString(), Snackbar.LENGTH_LONG).show()
                }
            }
            23 -> (target as SupportTextFragment).apply {
                val properties = LinkedHashMap<String, Any>()
                // The current time is formatted as month/day/year, 12-hour time, AM/PM marker and
                // time zone, and stored under "Texted Support On" for the analytics event.
                DateFormatHelper.putFormattedDate(
                    "MM/dd/yyyy h:mm a z",
                    Calendar.getInstance().time,
                    properties,
                    "Texted Support On"
                )
                Analytics.logEvent(AnalyticsEventName.SUPPORT_TEXTED, properties, 4)
                // ACTION_SENDTO with an smsto URI targets SMS apps and prefills the message body.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:+15555550100")).apply {
                    putExtra("sms_body", getString(R.string.v_support_button_text_subject))
                }
                try {
                    // If no app can handle the intent, startActivity throws, and the catch opens
                    // SmsFallbackAction instead.
                    startActivity(intent)
                } catch (e: Exception) {
                    ifContext(SupportTextFragment.SmsFallbackAction(this))
                }
            }
            24 -> (target as TransactionsListFragment).apply {
                ifContext(TransactionsFilterAction(this))
            }
            25 -> (target as LoadingMoreFragment).apply {
                // The button shows its loading state before loadMore() starts, so the user sees
                // progress right away.
                binding.loadMoreButton.showLoading()
                loadMore()
            }
            26 -> (target as OtpDialogFragment).apply {
                // The earlier retry error is hidden and the button shows loading before the code
                // is requested again.
                binding.retryErrorText.hide()
                binding.retryButton.startLoading()
                sendCode(true)
            }
            27 -> (target as BubbleFragment).runWithContext(BubbleFragment.BubbleAction)
            28 -> (target as VryReqsRowView).run {
                val context = context
                // Because of setCancelable(false), the back button and outside touches do not
                // close this dialog. Only OK dismisses it.
                MaterialAlertDialogBuilder(context)
                    .setTitle(context.getString(R.string.on_title_locked_step))
                    .setMessage(context.getString(R.string.on_body_locked_step))
                    .setPositiveButton(context.getString(R.string.button_ok)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            }
            else -> (target as AttachmentGalleryActivity).apply {
                // Every function value outside 0 to 28, negative values included, ends up in this
                // branch.
                val showInChatHandler = yt1(this)
                val replyHandler = f75(this, 12)
                val deleteHandler = qr1(this, 13)
                // The f flag of the entry in P at index r.g.currentItem is passed to the dialog as
                // its o field.
                val isMine = P[r.g.currentItem].f
                val saveMediaHandler = this.R
                val dialog = k30()
                dialog.k = showInChatHandler
                dialog.l = deleteHandler
                dialog.m = replyHandler
                dialog.n = saveMediaHandler
                dialog.o = isMine
                // All five fields are set before show(), so the dialog has every handler and the
                // flag when it appears.
                dialog.show(supportFragmentManager, "AttachmentOptionsDialogFragment")
            }
        }
    }
}
