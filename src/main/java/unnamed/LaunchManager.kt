/*
 * Decides where the app goes at start and after log-in, opening every screen from the application
 * context. handleSplash checks three things in order: a password link, a local session, then the
 * server's answer on that session. A good session refreshes the operator and then either resumes a
 * parked route or runs connectSocket, which connects the socket, reads config and then runs the
 * attendance check. firstLaunch, updatePending and branchData are shared by all of this:
 * onInitFinished fills branchData, each open method clears firstLaunch, and resetLaunchState
 * restores all three.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.verify.OTPReason
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.R
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo


import com.quavora.veryable.models.branch.BranchLinkData
import com.quavora.veryable.models.operatoronboarding.OperatorOnboardingItem
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.repositories.config.ConfigRepo
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.attendance.AttendanceRepo
import com.quavora.veryable.features.verify.FragmentHolderActivity
import io.branch.referral.Branch
import io.branch.referral.BranchError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Routes the start: a stored session that the server still accepts goes on to the main screen, no
 * session (or one the server no longer accepts) goes to log-in, a web-form sign-up or password-reset
 * link goes to setting the password. Also receives the deep-link data of the start (see DeepLinkBuilder).
 */
object LaunchManager : Branch.BranchReferralInitListener {
    /** The data of the deep link the app was opened with, if any. */
    @JvmField
    var branchData: BranchLinkData? = null

    /** True until the start has been routed once. */
    @JvmStatic
    var firstLaunch = true

    /** Set while the after-log-in checks run. */
    @JvmStatic
    var updatePending = false

    /** The operator's onboarding items as last fetched. */
    val onboardingItemsStore = OnboardingItemsStore()

    /**
     * Saves an item through the repository first and then publishes it; a null item is saved and
     * published too.
     */
    class OnboardingItemsStore {
        val items = MutableLiveData<OperatorOnboardingItem?>()

        fun update(item: OperatorOnboardingItem?) {
            OperatorOnboardingRepo2.saveOperatorOnboardingItem(item)
            // postValue may be called off the main thread; observers get the value later on the
            // main thread, and of several quick posts only the last is delivered.
            items.postValue(item)
        }
    }

    /**
     * Coroutines launched here resume on the main thread, so the screens they open start from it;
     * nothing in this object cancels the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * This is not an Activity context, which is why every start below adds FLAG_ACTIVITY_NEW_TASK.
     */
    private val context: Context get() = VryApplication.appContext

    @JvmStatic
    fun resetLaunchState() {
        firstLaunch = true
        updatePending = false
        branchData = null
    }

    @JvmStatic
    fun handleSplash(activity: Activity) {
        // Checked before the session so that a stored session can't carry the app past a sign-up
        // or reset link.
        if (isPasswordLink()) {
            openResetPassword()
            return
        }
        // Without a state of 1 and a non-empty cookie there is nothing to check on the server, so
        // log-in opens at once.
        if (UserRepo.session.state != 1 || UserRepo.getSessionCookie().isEmpty()) {
            openLogin()
            return
        }
        scope.launch {
            if (UserRepo.checkSession()) {
                UserRepo.refreshLocalOperatorOnLaunch()
                // a push tapped on a cold start parked its route: the router opens on it (back from it
                // opens the main screen while this is still the first launch)
                val parked = RouteHolder.route
                // With a parked route, the socket and config are started directly and
                // connectSocket's attendance check is not run.
                if (parked == null) connectSocket(false)
                else { SocketHandler.connect(); ConfigRepo.getConfig(); RouteHolder.start(context, parked, true) }
            } else {
                openLogin()
            }
        }
    }

    /** After log-in or sign-up: the checks of the start, then the main screen. */
    @JvmStatic
    @JvmOverloads
    fun connectSocket(launched: Boolean = false) {
        SocketHandler.connect()
        // the server's config (chat, Vault version, texts) is read once a session is known
        scope.launch { ConfigRepo.getConfig(); attendanceCheckCoroutine(false, launched) }
    }

    @JvmStatic
    fun openMainActivity(isSignedUp: Boolean) {
        firstLaunch = false
        updatePending = false
        val intent = Intent().setClassName(context, "com.quavora.veryable.features.base.MainActivity")
        intent.putExtra("routeToVault", false)
        intent.putExtra("isSignedUp", isSignedUp)
        // Clearing the task drops the splash and log-in screens from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Missing bank-partner agreements stop the start: the router opens on them (BankPartnerState,
     * the agreement screen), and the operator accepts them first.
     */
    suspend fun getMissingBankAgreements(): Boolean {
        // A failed call, missing data and a null isRequired all count as nothing missing, so the
        // start goes on.
        val missing = (OnBoardingRepo.getBankPartnerAgreements() as? MSResponse.VSuccess)?.data
        if (missing?.isRequired != true) return false
        RouteHolder.start(context, Route.BankPartnerState(context.getString(R.string.bank_partner_name), 0), false)
        return true
    }

    /**
     * Ops waiting for an attendance answer stop the start: the operator answers them first on the
     * attendance list, which goes on to the main screen when left.
     */
    suspend fun getAttendance(): Boolean {
        val ops = AttendanceRepo.getAttendanceList().list
        // Null or empty means there is nothing to answer. Otherwise, with say 3 ops, the screen
        // gets COUNT 3 and is told to fetch the list itself.
        if (ops.isNullOrEmpty()) return false
        val intent = FragmentHolderActivity.getInstance(context, FragmentTarget.ATTENDANCE)
            .putExtra("COUNT", ops.size)
            .putExtra("SHOULD_FETCH", true)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }

    /**
     * The server asks for the code it sent to the phone ending in [lastFour]: the code dialog
     * (OtpDialogFragment with the Check2FA reason) logs in again with the code. [fromReset] is set
     * when the password was just set.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show2FADialog(activity: AppCompatActivity, email: String, password: String, lastFour: String?, name: String, fromReset: Boolean) {
        val manager = activity.supportFragmentManager
        // Made by class name through the manager's fragment factory, and shown under the tag 2FA.
        val dialog = manager.fragmentFactory.instantiate(activity.classLoader, "unnamed.OtpDialogFragment") as DialogFragment
        dialog.arguments = bundleOf("OTP_REASON" to OTPReason.Check2FA(email, password, lastFour, "sms", fromReset))
        dialog.show(manager, "2FA")
    }

    @JvmStatic
    fun openResetPassword() {
        firstLaunch = false
        val intent = Intent().setClassName(context, "com.quavora.veryable.features.password.ResetPasswordActivity")
        intent.putExtra("branchData", branchData)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun openLogin() {
        firstLaunch = false
        val intent = Intent().setClassName(context, "com.quavora.veryable.features.login.LoginActivity")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The deep-link data of this start arrived (an error leaves the last data in place). */
    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        if (error != null || referringParams == null) return
        // The params go back to JSON text and are read into BranchLinkData with the shared Moshi
        // instance, which replaces any earlier data.
        branchData = ApiRetrofit.moshi.adapter(BranchLinkData::class.java).fromJson(referringParams.toString())
        // A password link that arrives after the splash has routed still opens the reset screen.
        if (isPasswordLink()) openResetPassword()
    }

    /** A link of a web-form sign-up (set the first password) or of a password reset. */
    private fun isPasswordLink() = branchData?.isWebFormSignup == true || branchData?.isResetPassword == true
}
