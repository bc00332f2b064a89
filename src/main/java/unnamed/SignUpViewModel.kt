/*
 * Holds the third-party sign-up form's state as LiveData for two-way binding, plus the two text
 * watchers the layout attaches. Each alias property returns the very same LiveData or field as its
 * partner, so a write under either name is seen under both.
 */
package unnamed

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavora.veryable.features.login.thirdparty.SocialAccountType

/**
 * The third-party sign-up form (ThirdPartySignupActivity and its binding): the names and e-mail
 * from the social account, the phone number, zip code, how the operator heard of us and the
 * terms. The binding and the screen read some fields under two names (address/phoneNumber,
 * zipCode/postalCode, termsChecked/termsAccepted, showAddress/requirePhone, showEmail/requireEmail).
 */
class SignUpViewModel : ViewModel() {
    var accountType: SocialAccountType? = null

    @JvmField val firstName = MutableLiveData("")
    @JvmField val lastName = MutableLiveData("")
    @JvmField val email = MutableLiveData("")
    /** The phone number (the binding's address field). */
    @JvmField val address = MutableLiveData("")
    val phoneNumber: MutableLiveData<String> get() = address
    @JvmField val zipCode = MutableLiveData("")
    val postalCode: MutableLiveData<String> get() = zipCode
    @JvmField val termsChecked = MutableLiveData(false)
    val termsAccepted: MutableLiveData<Boolean> get() = termsChecked
    @JvmField val showTermsError = MutableLiveData(false)

    /** Whether the phone field shows (the binding's showAddress). */
    @JvmField var showAddress = true
    /**
     * Reads and writes showAddress directly; no separate value is stored.
     */
    var requirePhone: Boolean
        get() = showAddress
        set(value) { showAddress = value }
    /** Whether the e-mail field shows (the social account may not give one). */
    @JvmField var showEmail = true
    var requireEmail: Boolean
        get() = showEmail
        set(value) { showEmail = value }

    /** How the operator heard of us: the choices and the one picked. */
    val countries: List<String> = AppConfig.settings.hearAboutUsChoices
    /**
     * Starts empty, meaning no choice is picked. The choices list is read once, when the view
     * model is built.
     */
    val selectedCountry = MutableLiveData("")

    /**
     * Starts false, so submit stays off until something enables it.
     */
    val submitEnabled = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    val codeSent = MutableLiveData(false)

    /** Formats the phone number as it is typed, "(555) 555-5555". */
    val AddressWatcher: TextWatcher = PhoneNumberFormattingTextWatcher("US")

    /** Keeps the zip code to its five digits. */
    val CityWatcher: TextWatcher = object : TextWatcher {
        // Only afterTextChanged acts, because the Editable can be trimmed there.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Pasting "123456789" leaves "12345". The delete fires this watcher again, but the
            // text is then five long and nothing more changes. Only the length is capped here.
            if (s.length > 5) s.delete(5, s.length)
        }
    }
}
