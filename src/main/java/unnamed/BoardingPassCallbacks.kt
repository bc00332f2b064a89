/*
 * Callback classes and Context and Fragment helpers for the boarding pass screen. The state
 * observers take a boolean from the view model and show or hide views on the fragment's binding.
 * The context callbacks fill the location banner and the attachments list from a given pass. The
 * clock listener either sends the event at once or records the event type on the view model and
 * opens the code dialog. The chat helpers connect the chat user in the fragment's lifecycle scope
 * and hand the outcome to the success or failure callback.
 */
package unnamed

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.quavora.veryable.repositories.user.UserRepo
import io.getstream.chat.android.models.User
import kotlinx.coroutines.launch
import com.quavora.veryable.R
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavora.veryable.models.schedule.BoardingPass
import com.quavora.veryable.repositories.schedule.helper.ClockEventType

/**
 * The boarding pass's callbacks (BoardingPassFragment): its load state, chat and contact states,
 * the location banner, the attachments list and the clock button.
 */

/** While the pass loads the progress shows; a load that ends without a pass shows the error view. */
class LoadStateObserver(private val fragment: BoardingPassFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        val binding = fragment.binding
        if (loading) {
            binding.progressBar.visible()
            binding.loadingTitleText.visible()
        } else if (fragment.viewModel.boardingPass.value == null) {
            binding.progressBar.gone()
            binding.loadingTitleText.gone()
            binding.contentLayout.gone()
            binding.errorLoadingLayout.visible()
            binding.errorView.visible()
        }
    }
}

/** The chat button shows while the pass has a chat. */
class ChatStateObserver(private val fragment: BoardingPassFragment) : (Boolean) -> Unit {
    override fun invoke(available: Boolean) {
        fragment.binding.openChatButton.visibility = if (available) View.VISIBLE else View.GONE
    }
}

/** The call button shows while the op's contact has a number. */
class ContactStateObserver(private val fragment: BoardingPassFragment) : (Boolean) -> Unit {
    override fun invoke(available: Boolean) {
        fragment.binding.callButton.visibility = if (available) View.VISIBLE else View.GONE
    }
}

/**
 * The location banner of a pass checked in on site (nova): shown while fine location is not
 * granted or GPS and network location are both off, hidden otherwise.
 */
class BoardingPassCallback(private val fragment: BoardingPassFragment, private val pass: BoardingPass) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        // 0 is PackageManager.PERMISSION_GRANTED.
        val granted = ContextCompat.checkSelfPermission(ctx, ACCESS_FINE_LOCATION) == 0
        val banner = fragment.binding.locationBanner
        // Hidden when the pass has no nova, is completed, or has permission with a location
        // provider on; for example, permission granted with GPS off but network on hides it, since
        // isGpsEnabled accepts either.
        if (pass.nova == null || pass.isCompleted || (granted && ctx.isGpsEnabled)) banner.gone() else banner.visible()
    }
}

/** The op's attachments, one row each; a tap opens the attachment (the fragment's click listener). */
class AttachmentsCallback(private val fragment: BoardingPassFragment, private val pass: BoardingPass) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        fragment.binding.attachmentsList.apply {
            // A new layout manager and a new adapter are set on each call, so the list shows the
            // attachments of the pass given here.
            layoutManager = LinearLayoutManager(ctx)
            adapter = AttachmentAdapter(pass.op.attachments, fragment)
            visible()
        }
        fragment.binding.attachmentsText.visible()
        fragment.binding.noAttachmentsText.gone()
    }
}

/**
 * The clock button: where the code is enforced, the code dialog for the event; otherwise the event
 * is sent as it is.
 */
class ClockEventClickListener(
    private val fragment: BoardingPassFragment,
    private val pass: BoardingPass,
    private val type: ClockEventType,
    private val checkCodeRequired: Boolean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!checkCodeRequired) {
            fragment.viewModel.sendClockEvent(type)
            return
        }
        // Recorded on the view model before the dialog opens; the dialog also gets the type in its
        // arguments.
        fragment.viewModel.clockEventType = type
        CheckInOutDialog().apply {
            arguments = Bundle().apply {
                // The pass id, event type, contact and rally point travel in one Parcelable under
                // ARG_KEY, so they survive the dialog fragment being recreated.
                putParcelable(CheckInOutDialog.ARG_KEY, CheckInOutDialog.CheckInOutData(pass.id, type, pass.op.contact, pass.op.rallyPoint))
            }
        }.show(fragment.childFragmentManager, "checkInOutTag")
    }
}

/** Whether GPS or network location is on. */
val Context.isGpsEnabled: Boolean
    get() = (getSystemService(Context.LOCATION_SERVICE) as LocationManager).let {
        // True when either provider is on, so network-only location counts as enabled.
        it.isProviderEnabled(LocationManager.GPS_PROVIDER) || it.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

/** The system's location settings, to turn GPS on. */
fun Context.makeGpsServicesActivity() {
    // NEW_TASK lets a context that is not an activity start the settings screen.
    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The sheet that tells how and when an op's pay is paid out. */
fun Context.showPayoutsBottomSheetDialog(fragmentManager: FragmentManager) {
    // The request key payoutsInfo is also used as the fragment tag.
    BottomSheetFragment.BundleFactory.newInstance(
        bottomSheetTitle = getString(R.string.payouts_sheet_title),
        bottomSheetDescription = getString(R.string.payouts_sheet_desc),
        bottomSheetImage = R.drawable.ic_money,
        bottomSheetButtonText = getString(R.string.button_got_it),
        bottomSheetRequest = "payoutsInfo"
    ).show(fragmentManager, "payoutsInfo")
}

/**
 * Opens the chat on the channel (the pass's cid): the operator's chat user is connected with the
 * backend's chat token, as the schedule's chat button does; [onSuccess] then gets the user,
 * [onFailure] runs where there is no token or the chat server refuses it.
 */
fun Fragment.attemptToStartChat(channelId: String, onSuccess: (User) -> Unit, onFailure: () -> Unit) {
    // Runs in the fragment's lifecycle scope, so the connect is cancelled when that lifecycle is
    // destroyed.
    lifecycleScope.launch {
        // The result of UserRepo.shouldConnectToStream goes to ChatConnector.connect, whose
        // failure lambda calls onFailure.
        ChatConnector.connect(UserRepo.shouldConnectToStream(), onSuccess) { onFailure() }
    }
}

/** The chat user connected: the channel opens in its dialog over the pass (with the pass's context line). */
class ChatSuccessCallback(val channelInfo: ChannelInfo, val fragment: BoardingPassFragment) : (User) -> Unit {
    override fun invoke(user: User) {
        ChannelInfoDialogAction(channelInfo, fragment).invoke(user)
    }
}

/** The chat could not be opened: the operator is told so. */
class ChatFailureCallback(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        // A detached fragment has no context, so the toast is then skipped.
        fragment.context?.let { Toast.makeText(it, R.string.chat_unavailable, Toast.LENGTH_SHORT).show() }
    }
}
