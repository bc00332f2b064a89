/*
 * Holds what the set-password screen shows and sends: the link data, the two password fields, the
 * terms box, an entered code with its id, an attempt count and a loading event. Each pair, such as
 * password and passwordText, returns the same LiveData, so the layout and the screen read and
 * write one value.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavora.veryable.models.branch.BranchLinkData

/**
 * Setting a password from an e-mailed link: the link's data (whose account, a web-form sign-up or a
 * reset), the new password and its repeat, the terms box of a sign-up. The layout's binding reads
 * them as password, confirmPassword and checkboxChecked; the screen as passwordText, confirmText and
 * termsAccepted.
 */
class ResetPasswordViewModel : ViewModel() {
    /**
     * lateinit, so getBranchLinkData, getEmail, email and requirement throw if they are read
     * before it is assigned.
     */
    lateinit var branchData: BranchLinkData

    @JvmField val password = MutableLiveData("")
    @JvmField val confirmPassword = MutableLiveData("")
    @JvmField val checkboxChecked = MutableLiveData(false)
    val passwordText get() = password
    val confirmText get() = confirmPassword
    val termsAccepted get() = checkboxChecked

    /** The log-in code and its channel, once a code has been entered (none until then). */
    val verificationCode = MutableLiveData<String?>(null)
    val verificationId = MutableLiveData<String?>(null)
    /** How many codes were tried. */
    @JvmField val codeAttempts = MutableLiveData(0)
    /** True when a request ended (the button's loading stops). */
    val loadingEvent = LoadingEvent()

    class LoadingEvent : MutableLiveData<Boolean>() {
        fun emit(value: Boolean) = setValue(value)
    }

    fun getBranchLinkData(): BranchLinkData = branchData
    /**
     * A null e-mail in the link data gives an empty string.
     */
    fun getEmail(): String = branchData.email.orEmpty()
    fun email(): String = getEmail()
    fun password(): String = password.value.orEmpty()
    /** A web-form sign-up also asks to accept the terms. */
    val requirement: Boolean get() = branchData.isWebFormSignup == true
}
