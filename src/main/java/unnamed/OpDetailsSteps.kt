/*
 * Small callbacks, observers and actions that OpDetailsFragment hands to lifecycle and result
 * APIs, plus AgreementsViewModel. AgreementsViewModel carries bid news between the screens of one
 * activity and runs the Vault agreements step. bidChanged carries the Bid? values that
 * BidChangeHandler observes, and bidStatusChanged carries the Boolean that StatusChangeHandler
 * observes. The agreements step loads the agreements and tracks the checkbox. It then submits the
 * application kept in the companion, which the earlier steps must have set.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.quavora.veryable.features.opdetails.OpDetailsActivity
import com.quavora.veryable.features.opdetails.OpDetailsFragment
import com.quavora.veryable.models.bid.Bid
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.quavora.veryable.models.onboarding.Agreement
import com.quavora.veryable.models.onboarding.AgreementRevision
import com.quavora.veryable.models.vault.application.param.SubmitApplicationRequestParam
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.vault.application.ApplicationRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Date

// What OpDetailsFragment calls.

/** Told that the operator was asked to start onboarding (the onboarding sheet of the ops screens). */
interface BottomSheetCallback {
    fun launchOnboarding()
}

/** Told that the operator rated the op's business (BusinessRatingFragment), with the rated bid. */
interface BusinessRatingCallback {
    fun onBusinessRated(bid: Bid)
}

/**
 * Bid news shared by the screens of one activity (the op details and the dialogs over it): a bid
 * that changed, and a request to redraw the bid's status.
 */
class AgreementsViewModel : ViewModel() {
    val bidChanged = MutableLiveData<Bid?>()
    val bidStatusChanged = MutableLiveData<Boolean>()

    fun refreshBidStatus() {
        // Always sets true. LiveData notifies active observers on every set, even when the value
        // is unchanged, so each call asks for a redraw. setValue must run on the main thread.
        bidStatusChanged.value = true
    }

    // The Vault application's agreements step (AgreementsFragment): loads the banking partner's
    // agreements and, once they are accepted, sends the application the earlier steps filled in
    // ([populateVaultApplicationData]) with them.

    /** True once the agreements are loaded. */
    val showAgreements = MutableLiveData(false)

    /**
     * Held only in memory: it starts false and changes only through toggleAgreement.
     */
    private var accepted = false

    fun toggleAgreement(checked: Boolean) {
        accepted = checked
    }

    /**
     * READY only when the last toggle was checked; for example, toggleAgreement(true) then
     * toggleAgreement(false) gives UNCHECKED.
     */
    fun getSubmitStatus() = if (accepted) AgreementSubmitStatus.READY else AgreementSubmitStatus.UNCHECKED

    /**
     * The liveData builder runs once the result has an active observer, on the main dispatcher,
     * which is why showAgreements can be set through value. The flag is set before emit, so it is
     * current when the response arrives.
     */
    fun load(): LiveData<MSResponse<List<Agreement>>> = liveData {
        val response = OnBoardingRepo.getVaultAgreements(AppConfig.vaultApplicationBankingPartner.agreementGroup)
        showAgreements.value = response is MSResponse.VSuccess
        emit(response)
    }

    fun submitAgreements(agreements: List<AgreementSubmission>): Flow<MSResponse<Any>> = flow {
        // Reads the shared application once; if no earlier step set it, a bare VError is emitted
        // and nothing is sent.
        val param = application
        if (param == null) {
            emit(MSResponse.VError())
        } else {
            // copy keeps every field the earlier steps filled and replaces only userAgreements. A
            // submission without agreedAt is stamped with the time of submission.
            emit(ApplicationRepo.submitApplication(param.copy(
                userAgreements = agreements.map { AgreementRevision(it.revisionId, it.agreedAt ?: Date()) }
            )))
        }
    }

    /**
     * Companion state exists once per process and is shared by every AgreementsViewModel. It
     * outlives any screen and must be set before submitAgreements runs.
     */
    companion object {
        /** The application as the steps before the agreements left it. */
        var application: SubmitApplicationRequestParam? = null
    }
}

/** A bid changed elsewhere in the activity: the op details take it and redraw the status. */
class BidChangeHandler(private val fragment: OpDetailsFragment) : Observer<Bid?> {
    override fun onChanged(value: Bid?) {
        // A null bid is ignored, so a null posted to the observed LiveData leaves the screen as it
        // is.
        val bid = value ?: return
        // Both the view model's bid and the op's bid are replaced, because refresh reads bid first
        // and falls back to op.bid. The status is recomputed before updateBidStatus draws it.
        with(fragment.opDetailsViewModel) {
            this.bid = bid
            op.bid = bid
            refresh()
        }
        fragment.updateBidStatus()
    }
}

/** The bid's status is to be drawn again. */
class StatusChangeHandler(private val fragment: OpDetailsFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // A false value is ignored; only true asks for a redraw.
        if (value) fragment.updateBidStatus()
    }
}

/** Shows the prerequisites sheet behind the scrim. */
class ShowPrereqsAction(private val fragment: OpDetailsFragment) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        // The context argument is not used: the sheet and the scrim both come from the fragment's
        // binding and are shown together.
        fragment.binding.reqsBottomSheet.standardBottomSheet.visibility = View.VISIBLE
        fragment.binding.bottomSheetScrim.visibility = View.VISIBLE
    }
}

/** Runs an action on the main thread after a short pause (the sheets settle first). */
class DelayedAction(private val action: Runnable) {
    fun start() {
        // Each call creates a handler on the main looper and posts the action after 500 ms.
        // Nothing here removes it again, so the action itself must cope with the screen having
        // gone, as HideSheetAction does.
        Handler(Looper.getMainLooper()).postDelayed(action, 500L)
    }
}

/** Takes the scrim away once the sheets have settled collapsed. */
class HideSheetAction(private val fragment: OpDetailsFragment) : Runnable {
    override fun run() {
        // getView is null once the fragment's view is destroyed; the check keeps a late run from
        // touching the binding then.
        if (fragment.view != null) fragment.binding.bottomSheetScrim.visibility = View.GONE
    }
}

/** Opens the op details again with the arguments given (the op as it now stands). */
class NavigateToOpDetails(private val args: Bundle) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        // Starts a new OpDetailsActivity with every extra of the bundle. The context should be an
        // Activity, since no new-task flag is added.
        ctx.startActivity(Intent(ctx, OpDetailsActivity::class.java).putExtras(args))
    }
}

/** Back from the prerequisites: they are read again when the screen next shows them. */
class PrereqsResultHandler : ActivityResultCallback<ActivityResult> {
    /**
     * Ignores the result code and data; returning here starts no work.
     */
    override fun onActivityResult(result: ActivityResult) = Unit
}

/** Back from onboarding: the op's bid status is drawn again (the operator may now bid). */
class BottomSheetRefresher(private val fragment: OpDetailsFragment, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Redraws whatever the result code, but only while the fragment still has a view.
        if (fragment.view != null) fragment.updateBidStatus()
    }
}
