/*
 * Holds the state of the onboarding steps as one shared view model, from the name and address
 * fields through the middle initial, background check and tax form. The field LiveData start from
 * the operator read at construction, and the string getters below read them back for the W-9 and
 * the full name. Requirement and profile updates pass straight through to OnBoardingRepo.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.bgcheck.BgCheck
import com.quavora.veryable.models.onboarding.AgreementRevision
import com.quavora.veryable.models.onboarding.Prereqs
import com.quavora.veryable.models.onboarding.ProfileCompletion
import com.quavora.veryable.models.onboarding.Stats
import com.quavora.veryable.models.operator.Operator
import com.quavora.veryable.models.taxform.TaxFormResponse
import com.quavora.veryable.models.taxform.TaxFormStatusWrapper
import com.quavora.veryable.models.vault.application.VaultApplication
import com.quavora.veryable.repositories.bgcheck.BgCheckRepo
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.user.UserRepo
import java.util.Date

class OnboardingViewModel : SimpleViewModel() {
  /**
   * Read once from UserRepo when the view model is built, before the field LiveData below copy its
   * name, email and address.
   */
  var operator: Operator = UserRepo.operator

  /** The background check's host (`BackgroundCheckActivity`) hands in the operator it just refreshed. */
  fun init(operator: Operator) {
    // Only replaces the operator; field LiveData already built keep the values copied from the
    // earlier operator.
    this.operator = operator
  }
  val prereqsLiveData: MutableLiveData<Prereqs?> = OnBoardingRepo.reqsLiveData
  val profileLiveData: MutableLiveData<ProfileCompletion?> = OnBoardingRepo.profileLiveData

  // Field information
  val firstNameLiveData = MutableLiveData(operator.firstName)
  val lastNameLiveData = MutableLiveData(operator.lastName)
  val emailLiveData = MutableLiveData(operator.email)
  val middleNameLiveData = MutableLiveData("")
  val addressLine1LiveData = MutableLiveData(operator.addressLine1)
  val addressLine2LiveData = MutableLiveData(operator.addressLine2)
  val cityLiveData = MutableLiveData(operator.city)
  val stateLiveData = MutableLiveData(operator.state)
  val zipLiveData = MutableLiveData(operator.zip)
  val dobLiveData = MutableLiveData("")
  val middleInitialLiveData = MutableLiveData("")
  val phoneLiveData = MutableLiveData("")
  val isCheckedLiveData = MutableLiveData(false)
  val idLiveData = MutableLiveData("")
  /**
   * Set to the time the view model is created.
   */
  var startDate = Date()
  val isLoadingLiveData = MutableLiveData<Boolean>()

  val taxFormLiveData = MutableLiveData<TaxFormResponse>()
  /** The tax form preview's onboarding mode: whether the signed PDF is uploaded, and its message. */
  val hipaaPdfUploaded = MutableLiveData<Boolean>()
  var taxResponse2018Text = ""
  val taxIdLiveData = MutableLiveData("")
  val bgCheckLiveData = MutableLiveData<BgCheck>()
  var agreementRevisions : List<AgreementRevision> = listOf()

  // The middle initial step: its field is the initial the W-9 reads; its box says there is none.
  @JvmField val inputValue = middleInitialLiveData
  @JvmField val optionChecked = MutableLiveData(false)
  @JvmField val lockChecked = MutableLiveData(false)
  val isNextEnabled = MutableLiveData(true)
  @JvmField val enabledState = MutableLiveData(false)
  val errorMessage = MutableLiveData<String?>()
  val titleText: String get() = VryApplication.appContext.getString(R.string.middle_initial_title)
  val subtitleText: String get() = VryApplication.appContext.getString(R.string.middle_initial_subtitle)

  /**
   * A null or false value both mean the step is not skipped.
   */
  fun isSkipped(): Boolean = optionChecked.value == true

  // The background check status step: the check as last fetched, whether it passed, the errors told.
  val statusLiveData = MutableLiveData<ResponseStatus<BgCheck>?>()
  var isBgCheckPassed = false
  var errorsList: List<Any> = listOf()

  /** The acknowledgement step's state (its fragment disables the host's panel button on each). */
  val acknowledgeState = MutableLiveData<Boolean>()

  /** Starts the background check with the steps' details ([StartBgCheckCoroutine]). */
  fun startBgCheck(): LiveData<Any?> = liveData { StartBgCheckCoroutine(this@OnboardingViewModel) }

  fun fetchStatus(forceRefresh: Boolean) {
    viewModelScope.launch {
      // A null result from BgCheckRepo becomes ResponseStatus.Error; any check returned is wrapped
      // in Success.
      statusLiveData.value = BgCheckRepo.getBackgroundCheck(forceRefresh)?.let { ResponseStatus.Success(it) } ?: ResponseStatus.Error
    }
  }

  val isEnabledLiveData = MutableLiveData(true)
  val isSubmittedLiveData = MutableLiveData(false)

  val ssnMask = MaskFormatter("#########")
  val zipMask = MaskFormatter("#####")

  val historyItems = arrayListOf<Any>()
  val attachmentItems = arrayListOf<Any>()
  val errorItems = arrayListOf<Any>()
  val hasConsentLiveData = MutableLiveData(true)

  val industryLiveData = MutableLiveData("Manufacturing")
  val occupationLiveData = MutableLiveData("")
  val householdSizeLiveData = MutableLiveData("1 (only myself)")
  val employerNameLiveData = MutableLiveData("")
  val isSubmitFlagLiveData = MutableLiveData(false)

  /** The tax information review: sends the W-9 filled in by the steps before ([generateTaxForm]). */
  fun submit() {
    // Runs in viewModelScope, so the submission is cancelled if the view model is cleared.
    viewModelScope.launch { generateTaxForm() }
  }

  /**
   * Each argument defaults to null so a caller passes only what it has; the nulls go on to
   * OnBoardingRepo as given.
   */
  fun updateBgCheckAndTaxStatus(
    bgCheck: BgCheck? = null,
    vaultBankApp: VaultApplication? = null,
    taxFormStatusWrapper: TaxFormStatusWrapper? = null
  ) {
    OnBoardingRepo.updateReqs(bgCheck, vaultBankApp, taxFormStatusWrapper)
  }

  fun updateProfileStats(
    profileStats: Stats? = null,
    paymentStats: Stats? = null,
    driverStats: Stats? = null,
    taxStats: Stats? = null
  ) {
    OnBoardingRepo.updateProfile(profileStats, paymentStats, driverStats, taxStats)
  }

  val isAgreementChecked: Boolean
    get() = isCheckedLiveData.value == true

  val addressLine1: String
    get() = addressLine1LiveData.safeValue()

  val city: String
    get() = cityLiveData.safeValue()

  fun getFullName(context: Context): String {
    // Picks the three-name string resource only when a middle name was entered; otherwise the
    // first and last name format is used.
    return if (middleName.isNotEmpty()) {
      context.getString(R.string.firstname_middlename_lastname, firstName, middleName, lastName)
    } else {
      context.getString(R.string.firstname_lastname, firstName, lastName)
    }
  }

  val firstName: String
    get() = firstNameLiveData.safeValue()

  val lastName: String
    get() = lastNameLiveData.safeValue()

  val middleInitial: String
    get() {
      // An initial typed into the step wins; for example "Q" is returned even when the middle name
      // is "Lee".
      var mi = middleInitialLiveData.safeValue()
      if (mi.isEmpty()) {
        // With no initial typed, the first letter of the middle name is used, so "Lee" gives "L";
        // with both empty the result is empty.
        if (middleName.isNotEmpty()) mi = middleName.substring(0, 1)
      }
      return mi
    }

  val middleName: String
    get() = middleNameLiveData.safeValue()

  val dobText: String
    get() = dobLiveData.value.toString()

  val phone: String
    get() = phoneLiveData.safeValue()

  val state: String
    get() = stateLiveData.safeValue()

  val employerName: String
    get() = employerNameLiveData.safeValue()

  val zip: String
    get() = zipLiveData.safeValue()
}
