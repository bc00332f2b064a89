/*
 * Small callable steps that the dashboard fragment runs or passes as observers; each reads or
 * changes the fragment's binding, sheet behaviors or view model. Sheet setup decides which
 * onboarding sheets are visible. OnboardingSheetReveal, posted through DelayedTask, reads those
 * same visibilities to pick the one to expand, so it must run after setup. The LiveData handlers
 * react to prerequisite and profile changes. RationaleDialogSetup waits for the "foreground"
 * result and routes it to the granted or denied step.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.models.ascen.AscenStatus
import com.quavora.veryable.models.onboarding.Prereqs
import com.quavora.veryable.models.onboarding.ProfileCompletion
import com.quavora.veryable.repositories.user.UserRepo
import java.util.Date

// The dashboard's onboarding-sheet, review and permission steps, called by ProfileDashboardFragment.

/**
 * Shows the sheets that the prerequisites call for: the Ascen sheet for an operator signed up
 * with Ascen, the prerequisites sheet while they are to be shown, the profile sheet once they are
 * done and the profile is not.
 */
internal class PrereqsSheetSetup(
    private val prereqs: Prereqs?,
    private val fragment: ProfileDashboardFragment,
) : (Context) -> Unit {
    /**
     * A null prereqs hides all three sheets, because each check compares against a non-null value.
     */
    override fun invoke(ctx: Context) {
        val binding = fragment.binding
        binding.ascenBottomSheet.ascenBottomSheetLayout.visibility =
            if (prereqs?.ascenOnboarding?.status == AscenStatus.SIGNED_UP) View.VISIBLE else View.GONE
        if (prereqs?.ascenOnboarding?.status == AscenStatus.SIGNED_UP) {
            // as AscenBottomSheetConfigurer sets it: the sheet's button completes the W-2
            // onboarding, through the link the server makes (GenerateOnboardingLinkAction)
            val button = binding.ascenBottomSheet.ascenActionButton
            // The button is configured only when the operator is signed up, while the sheet is
            // visible.
            button.configure(ctx.getString(R.string.ascen_complete_onboarding_button), true, buttonStyle = ButtonStyle.TEXT)
            button.actionButton.setOnClickListener {
                // Runs in viewModelScope, so the link request is tied to the view model's life
                // rather than to a click handler.
                fragment.viewModel.viewModelScope.launch { GenerateOnboardingLinkAction(fragment.viewModel)() }
            }
        }
        binding.reqsBottomSheet.standardBottomSheet.visibility =
            if (prereqs?.showPreReq == true) View.VISIBLE else View.GONE
        // Uses the profile completion held at call time; a null value keeps the profile sheet
        // hidden.
        val profile = fragment.viewModel.profileCompletion.value
        binding.profileBottomSheet.profileCompletionBottomSheetLayout.visibility =
            if (prereqs?.hasCompletedReqs == true && profile != null && !profile.isComplete) View.VISIBLE else View.GONE
    }
}

/** Runs a task on the main thread after a short pause (the sheets settle first). */
internal class DelayedTask(private val task: Runnable) {
    fun start() {
        // A new main-thread handler posts the task 500 ms later, and nothing cancels it, so the
        // task must cope with the fragment's view being gone by then.
        Handler(Looper.getMainLooper()).postDelayed(task, 500L)
    }
}

/** Opens the first onboarding sheet that is shown, behind the dimmer. */
internal class OnboardingSheetReveal(private val fragment: ProfileDashboardFragment) : Runnable {
    override fun run() {
        // The post may outlive the view, so the binding is not touched without one.
        if (fragment.view == null) return
        with(fragment) {
            // Checks run in order: prerequisites, then profile, then Ascen. Only the first visible
            // sheet expands. With none visible it returns before showing the dimmer.
            val behavior = when {
                binding.reqsBottomSheet.standardBottomSheet.visibility == View.VISIBLE -> reqsBottomSheetBehavior
                binding.profileBottomSheet.profileCompletionBottomSheetLayout.visibility == View.VISIBLE -> profileBottomSheetBehavior
                binding.ascenBottomSheet.ascenBottomSheetLayout.visibility == View.VISIBLE -> ascenBottomSheetBehavior
                else -> return
            }
            binding.dimmerView.visibility = View.VISIBLE
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

/** Shows the welcome sheet once, when the prerequisites are still to be done. */
internal class InitializeOnboardingHandler(private val fragment: ProfileDashboardFragment) : (Boolean?) -> Unit {
    override fun invoke(show: Boolean?) {
        val sheet = fragment.welcomeOnboarding
        // A null or false value does nothing. The isAdded check stops a repeated true from showing
        // the same sheet a second time.
        if (show == true && fragment.isAdded && !sheet.isAdded) {
            sheet.show(fragment.childFragmentManager, "welcomeOnboarding")
        }
    }
}

/** The profile sheet's progress follows the profile completion. */
internal class ProfileCompletionBadgeHandler(private val fragment: ProfileDashboardFragment) : (ProfileCompletion?) -> Unit {
    override fun invoke(profile: ProfileCompletion?) {
        if (profile != null) {
            // A null completion leaves the last progress value in place.
            fragment.binding.profileBottomSheet.profileCompletionProgress.progress = profile.calculatePercentageComplete
        }
    }
}

/** Closes the onboarding sheets once the prerequisites are done. */
internal class DismissOnboardingsHandler(private val fragment: ProfileDashboardFragment) : (Boolean?) -> Unit {
    override fun invoke(dismiss: Boolean?) {
        // Only an explicit true dismisses; false or null leaves the sheets open.
        if (dismiss != true) return
        // Only sheets currently added are dismissed, so sheets that were never shown are skipped.
        listOf(fragment.makeYourWayOnboarding, fragment.welcomeOnboarding, fragment.completeProfileOnboarding)
            .filter { it.isAdded }
            .forEach { it.dismiss() }
    }
}

/** New prerequisites: the sheets are set up again with the profile completion held. */
internal class OnboardingStateHandler(private val fragment: ProfileDashboardFragment) : (Prereqs?) -> Unit {
    override fun invoke(prereqs: Prereqs?) {
        // Passes the completion held now, so the sheets reflect both the new prerequisites and the
        // latest profile state.
        fragment.showOnboardingSheets(prereqs, fragment.viewModel.profileCompletion.value)
    }
}

/**
 * Asks a well-rated operator for a review. The store's in-app review service can't be had here:
 * the ask is recorded (the review date), which keeps the asks 30 days apart.
 */
internal class ReviewPromptRequest(private val fragment: ProfileDashboardFragment) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        // Stores the current time with milliseconds and zone offset as the last review date.
        UserRepo.setReviewDate(DateFormatter.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Date()))
    }
}

/** With the permission granted, the toolbar's note about it is cleared. */
internal class NotificationPermissionSubtitleUpdate(private val fragment: ProfileDashboardFragment) : (FragmentActivity) -> Unit {
    /**
     * A non-AppCompat activity or a missing action bar makes this a no-op.
     */
    override fun invoke(activity: FragmentActivity) {
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = null
    }
}

/** Before the rationale dialog: the "foreground" request's answer is taken as granted or denied. */
internal class RationaleDialogSetup(private val fragment: ProfileDashboardFragment) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        // Bound to the view's lifecycle, so the listener is dropped when the view is destroyed. A
        // result without "granted" reads as false and shows the denied notice.
        activity.supportFragmentManager.setFragmentResultListener("foreground", fragment.viewLifecycleOwner) { _, result ->
            if (result.getBoolean("granted")) PermissionGrantedAction(fragment).invoke(activity)
            else PermissionDeniedNotice(fragment).invoke(activity)
        }
    }
}

/** Denied: the dashboard explains why the location is asked for, with a way to the settings. */
internal class PermissionDeniedNotice(private val fragment: ProfileDashboardFragment) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        // Anchored to the dashboard pager and shown long enough to reach the settings action.
        Snackbar.make(fragment.binding.vpDashboard, ctx.getString(R.string.explanation_location_permission), Snackbar.LENGTH_LONG)
            .setAction(R.string.settings) {
                // The "package:" URI opens this app's own details page in system settings.
                ctx.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + ctx.packageName)))
            }
            .show()
    }
}

/** Granted: the prerequisites and the sheets are fetched again with the operator's location. */
internal class PermissionGrantedAction(private val fragment: ProfileDashboardFragment) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        fragment.viewModel.triggerRefreshFragment()
    }
}

/**
 * The profile sheet's button (run by TaskRunnable's case 2): the sheet closes and
 * the onboarding opens from the ops list, as the welcome sheet's button opens it; the onboarding
 * goes on with the profile steps once the prerequisites are done.
 */
class CompleteProfileResultListener(private val fragment: ProfileDashboardFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Closes the sheet even when no ops list is found below.
        fragment.completeProfileOnboarding.dismiss()
        // Only the first OpsListFragment among the child fragments is asked; with none, nothing
        // else opens.
        fragment.childFragmentManager.fragments.filterIsInstance<OpsListFragment>().firstOrNull()?.launchOnboarding()
    }
}
