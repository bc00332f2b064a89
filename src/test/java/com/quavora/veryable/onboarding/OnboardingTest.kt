/*
 * Robolectric tests drive the app's repositories, onboarding view model, tutorial activity and
 * onboarding service against an HTTP stub server, then check the prerequisites, profile completion
 * and onboarding items the server reports back. Each server-backed test first calls signUp, which
 * stores a fresh operator and session id in the global UserRepo.session; every later repository
 * call relies on that state. LiveData results are read through await, which keeps the data
 * observed and drains the main looper until a value arrives. The stub server's OnboardingRoutes
 * also lets a test settle a background check from outside the app.
 */
package com.quavora.veryable.onboarding

import android.content.Intent
import android.os.Looper
import com.quavora.veryable.features.carousel.CarouselViewActivity
import com.quavora.veryable.models.amplitude.OnboardingAmplitude
import com.quavora.veryable.models.carousel.Carousel
import com.quavora.veryable.models.carousel.CarouselData
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import unnamed.AnalyticsEventName
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.ascen.AscenStatus
import com.quavora.veryable.models.bgcheck.BackgroundCheckStatus
import com.quavora.veryable.models.bgcheck.BgCheck
import com.quavora.veryable.models.emergencycontact.EmergencyContactParam
import com.quavora.veryable.models.emergencycontact.EmergencyContactRelationship
import com.quavora.veryable.models.onboarding.AgreementRevision
import com.quavora.veryable.models.onboarding.OnBoardingApplicationStatus
import com.quavora.veryable.models.onboarding.Prereqs
import com.quavora.veryable.models.onboarding.Reqs
import com.quavora.veryable.models.onboarding.Stats
import com.quavora.veryable.models.taxform.TaxFormStatus
import com.quavora.veryable.models.vault.application.Address
import com.quavora.veryable.models.vault.application.param.SubmitApplicationRequestParam
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.ascen.AscenRepo
import com.quavora.veryable.repositories.ascen.helper.AscenOnboardingLinkParam
import com.quavora.veryable.repositories.ascen.helper.AscenSignUpParam
import com.quavora.veryable.repositories.bgcheck.BgCheckRepo
import com.quavora.veryable.repositories.bgcheck.helper.BgCheckParam
import com.quavora.veryable.repositories.emergencycontact.EmergencyContactRepo
import com.quavora.veryable.repositories.onboarding.NewBankPartnerParam
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.onboarding.ToggleElectionParam
import com.quavora.veryable.repositories.operatoronboarding.OperatorOnboardingRepo
import com.quavora.veryable.repositories.taxform.TaxFormRepo
import com.quavora.veryable.repositories.taxform.helper.param.FinalizeTaxFormParam
import com.quavora.veryable.repositories.taxform.helper.param.GenerateTaxFormParam
import com.quavora.veryable.repositories.taxform.helper.param.W9
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.CreateUser
import com.quavora.veryable.repositories.vault.application.ApplicationRepo
import com.quavora.veryable.repositories.verify.AuthRepo
import com.quavora.veryable.utilities.service.OperatorOnboardingService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.OnboardingRoutes
import stubs.server.StartRoutes
import stubs.server.StubServer
import unnamed.BgCheckLoader
import unnamed.OnboardingViewModel
import unnamed.OperatorOnboardingRepo2
import unnamed.StartBgCheckCoroutine
import unnamed.generateTaxForm
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

/**
 * Onboarding and prerequisites through the app's repositories, models and service against the
 * stub server: onboarding items marked, emergency contacts, background check, tax form and the
 * requirements status derived from them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class OnboardingTest {

    /**
     * The counter is shared by every test in the class, so each sign-up gets a distinct name,
     * email and phone even within one JVM run.
     */
    companion object {
        private val seq = AtomicInteger()

        @BeforeClass
        @JvmStatic
        fun server() {
            // The stub server is started at most once per JVM and only when no base URL has been
            // set. Its URL is stored under ApiRetrofit.BASE_URL_PROPERTY, and any address already
            // there is kept.
            if (System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) == null) {
                System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, StubServer().start(0).url())
            }
        }
    }

    /** Signs up a new operator and keeps the session as the app's sign-up does. */
    private fun signUp() = runBlocking {
        // For example, a counter value of 1 and a nanoTime remainder of 42 give n = 43.
        val n = seq.incrementAndGet() + System.nanoTime() % 100000
        // n % 9000000 + 1000000 always has seven digits, so the phone is ten digits. With n = 43
        // it is "5551000043".
        val phone = "555" + (1000000 + n % 9000000)
        // The passcode must be sent before creating the user, because the user carries the code
        // the stub recorded for this phone, read back through StartRoutes.codeSentTo.
        assertTrue(AuthRepo.sendOneTimePasscode(phone) is MSResponse.VSuccess)
        val user = CreateUser.PasswordUser(
            "Grace", "Onboard$n", "grace$n@example.com", phone, "75201", "secret-password-1", "friend",
            StartRoutes.codeSentTo(phone)
        )
        // This calls the user API directly rather than a repository, so the test stores the
        // session by hand below.
        val response = ApiRequest.getUserApi().createOperator(user)
        assertTrue(response.isSuccessful)
        // The state, session id and operator are all set here before any repository call, because
        // later requests read them from UserRepo.session.
        UserRepo.session.state = 1
        // The session id is the value of the first response header containing "platform.sid". If
        // no header matches, first throws and the test fails.
        UserRepo.session.sessionId = response.headers().first { it.second.contains("platform.sid") }.second
        UserRepo.session.saveOperator(response.body()!!)
    }

    /** The value a repository's LiveData gets once its call has answered on the main thread. */
    private fun <T> LiveData<T>.await(): T {
        observeForever { }
        // Idles the main looper every 10 ms for up to ten seconds. A LiveData that never gets a
        // non-null value makes value!! throw, so a legitimately null result cannot be awaited this
        // way.
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    /**
     * A VError here fails with a ClassCastException rather than an assertion message.
     */
    private fun prereqs(): Prereqs = runBlocking { (OnBoardingRepo.getPreReqs() as MSResponse.VSuccess).data }

    /**
     * The birth date is in MM/dd/yyyy form. Only the SSN varies between calls, so tests can feed
     * valid and invalid numbers.
     */
    private fun bgCheckParam(ssn: String) =
        BgCheckParam("Grace", UserRepo.operator.lastName, true, "", "75201", "04/12/1990", ssn)

    private fun taxForm(ssn: W9) = GenerateTaxFormParam(
        "Grace", UserRepo.operator.lastName, null, "100 Main St", null, "Dallas", "TX", "75201", "Grace", ssn
    )

    /**
     * The finalized form always carries the SSN parts 123-45-6789, which match the preview in the
     * first test. A preview generated from other parts is finalized with a different SSN than it
     * was built from.
     */
    private fun finalTaxForm(url: String) = FinalizeTaxFormParam(
        "Grace", UserRepo.operator.lastName, "100 Main St", null, "Dallas", "TX", "75201", "w9.pdf", "w9", url,
        W9("123", "45", "6789")
    )

    @Test
    fun prerequisitesClearOnceCheckTaxFormAndVaultAreDone() = runBlocking {
        signUp()
        val start = prereqs()
        assertEquals(BackgroundCheckStatus.NOT_STARTED, start.bgCheck.status)
        assertEquals(TaxFormStatus.NOT_STARTED, start.tax.status)
        // A brand-new operator starts at 0 percent with NO_PRE_REQS and the "requirements
        // required" sheet title.
        assertEquals(0, start.percentComplete)
        assertEquals(OnBoardingApplicationStatus.NO_PRE_REQS, start.status)
        assertEquals(R.string.reqs_sheet_title_reqs_reqired, start.statusTitleReqsSheet)

        // background check: authorization signed, then started with the entered details
        assertTrue(BgCheckRepo.storeBgCheckAuth("Grace Onboard").await())
        // Starting the check succeeds only after the authorization above is stored. The next test
        // shows the error returned otherwise.
        val started = BgCheckRepo.startBackgroundCheck(bgCheckParam("123456789"))
        assertEquals(BackgroundCheckStatus.PENDING, (started as MSResponse.VSuccess).data.status)
        assertEquals(BackgroundCheckStatus.PENDING, BgCheckRepo.getBackgroundCheck(true)!!.status)
        // A pending check is enough to switch the prerequisites icon to the pending drawable.
        assertEquals(R.drawable.ic_pending, prereqs().icon)

        // tax form: previewed, then finalized
        val preview = (TaxFormRepo.generateTaxForm(taxForm(W9("123", "45", "6789"))) as MSResponse.VSuccess).data
        assertEquals(TaxFormStatus.PENDING, preview.status)
        // Finalizing uses the URL returned by the preview. The form email can be requested only
        // once the form is finalized, as the wrong-SSN test shows.
        assertTrue(TaxFormRepo.finalizeTaxForm(finalTaxForm(preview.url)).await())
        assertTrue(TaxFormRepo.getTaxFormEmail().await())
        assertEquals(TaxFormStatus.COMPLETED, prereqs().tax.status)

        // Vault application (its bank's agreements accepted) approved, and the check cleared by the vendor
        val agreements = (OnBoardingRepo.getVaultAgreements("blueRidgeBankVaultApplication") as MSResponse.VSuccess).data
            .map { AgreementRevision(it.revisionId, Date()) }
        // The SSN is 100000000 plus a remainder below 800000000, so it always has nine digits and
        // differs between runs.
        val app = ApplicationRepo.submitApplication(SubmitApplicationRequestParam(
            ssn = (100000000 + System.nanoTime() % 800000000).toString(), firstName = "Grace",
            lastName = UserRepo.operator.lastName, dateOfBirth = "1990-04-12",
            address = Address("100 Main St", null, "Dallas", "TX", "75201"), userAgreements = agreements))
        assertTrue(app is MSResponse.VSuccess)
        // With the tax form and Vault done but the check still pending, the server reports 66
        // percent.
        assertEquals(66, prereqs().percentComplete)
        // The stub settles the check as "clear" out of band, the way an outside vendor would.
        assertTrue(OnboardingRoutes.finishBackgroundCheck(UserRepo.operatorId, "clear"))

        val done = prereqs()
        assertTrue(done.hasCompletedReqs)
        assertEquals(100, done.percentComplete)
        assertEquals(OnBoardingApplicationStatus.CLEARED_TO_WORK, done.status)
        assertFalse(done.showPreReq)
        // Bidding is allowed only after the cleared status has been fetched above.
        assertTrue(UserRepo.isOperatorAllowedToBid())
    }

    @Test
    fun requirementsAllDoneLeaveNonePendingAndACheckNotStartedStaysPending() {
        // Only the third Stats flag and the two checkPassed booleans vary. Every other field is
        // fixed at done or false.
        fun reqs(checkStarted: Boolean, checkPassed: Boolean) = Reqs(100, Stats(100, true), Stats(100, checkStarted),
            Stats(100, true), checkPassed, false, false, checkPassed)
        assertFalse(reqs(checkStarted = true, checkPassed = true).hasPendingReqs)
        assertTrue(reqs(checkStarted = false, checkPassed = false).hasPendingReqs)
    }

    @Test
    fun backgroundCheckNeedsTheAuthorizationANineDigitSsnAndRunsOnce() = runBlocking {
        signUp()
        // With no authorization stored, the server refuses to start the check.
        val unsigned = BgCheckRepo.startBackgroundCheck(bgCheckParam("123456789"))
        assertEquals("Sign the authorization first", (unsigned as MSResponse.VError).error!!.message)

        assertTrue(BgCheckRepo.storeBgCheckAuth("Grace Onboard").await())
        // The five-digit SSN is rejected and leaves the check NOT_STARTED, so a bad attempt does
        // not use up the check.
        val badSsn = BgCheckRepo.startBackgroundCheck(bgCheckParam("12345"))
        assertEquals("The SSN must have nine digits", (badSsn as MSResponse.VError).error!!.message)
        assertEquals(BackgroundCheckStatus.NOT_STARTED, BgCheckRepo.getBackgroundCheck(true)!!.status)

        assertTrue(BgCheckRepo.startBackgroundCheck(bgCheckParam("123456789")) is MSResponse.VSuccess)
        // A second start for the same operator is refused once a check has begun.
        assertTrue(BgCheckRepo.startBackgroundCheck(bgCheckParam("123456789")) is MSResponse.VError)

        // a failed check makes the operator ineligible, whatever else is done
        OnboardingRoutes.finishBackgroundCheck(UserRepo.operatorId, "failed")
        // After the check fails, the status is INELIGIBLE_TO_WORK even though nothing else has
        // been completed.
        val failed = prereqs()
        assertEquals(OnBoardingApplicationStatus.INELIGIBLE_TO_WORK, failed.status)
        assertEquals(R.string.reqs_sheet_title_reqs_not_clear, failed.statusTitleReqsSheet)
        assertEquals(R.drawable.ic_x_circle, failed.icon)
    }

    @Test
    fun taxFormWithAWrongSsnIsAnAttemptAndCannotBeFinalized() = runBlocking {
        signUp()
        // The SSN's first part has two digits, so the server records an attempt rather than a
        // pending form.
        val attempt = (TaxFormRepo.generateTaxForm(taxForm(W9("12", "45", "6789"))) as MSResponse.VSuccess).data
        assertEquals(TaxFormStatus.ATTEMPTED, attempt.status)
        // After this one wrong attempt, four attempts remain.
        assertEquals(4, attempt.attemptsLeft)
        // Finalizing and emailing both report false, and the prerequisites keep the ATTEMPTED
        // status and attempt count.
        assertFalse(TaxFormRepo.finalizeTaxForm(finalTaxForm(attempt.url)).await())
        assertFalse(TaxFormRepo.getTaxFormEmail().await())
        val reqs = prereqs()
        assertEquals(TaxFormStatus.ATTEMPTED, reqs.tax.status)
        assertEquals(4, reqs.tax.attemptsLeft)
    }

    @Test
    fun emergencyContactsAreAddedListedAndRemovedAndCompleteTheProfile() = runBlocking {
        signUp()
        // The first contact becomes primary even though it was created with the primary flag
        // false.
        val mom = EmergencyContactRepo.createEmergencyContact(
            EmergencyContactParam("Ada", "Lovelace", "parent", "(214) 555-0101", null, false))
        val first = (mom as MSResponse.VSuccess).data
        assertEquals(EmergencyContactRelationship.PARENT, first.relationship)
        assertTrue(first.isPrimary)
        // Adding a contact flagged primary moves primary status to it, as the list order and flags
        // below show.
        val friend = (EmergencyContactRepo.createEmergencyContact(
            EmergencyContactParam("Alan", "Turing", "friendColleague", "2145550102", "alan@example.com", true)
        ) as MSResponse.VSuccess).data

        // "cousin" is not an accepted relationship value, so the contact is refused.
        val bad = EmergencyContactRepo.createEmergencyContact(EmergencyContactParam("Bo", "B", "cousin", "2145550103", null, false))
        assertTrue(bad is MSResponse.VError)

        var list = (EmergencyContactRepo.getEmergencyContacts() as MSResponse.VSuccess).data
        assertEquals(listOf("Ada Lovelace", "Alan Turing"), list.map { it.getFullName() })
        assertEquals(listOf(false, true), list.map { it.isPrimary })
        val profile = (OnBoardingRepo.getProfileCompletion() as MSResponse.VSuccess).data
        assertTrue(profile.emergencyContacts.completed)
        // Emergency contacts alone give 25 percent. Electing "none" for the skills category adds
        // another 25, reaching 50.
        assertEquals(25, profile.calculatePercentageComplete)
        // a resume category elected as "none" counts as done
        assertTrue(OnBoardingRepo.toggleElectionStatusForResumeCategory(ToggleElectionParam("skills", true)).await())
        assertEquals(50, (OnBoardingRepo.getProfileCompletion() as MSResponse.VSuccess).data.calculatePercentageComplete)

        // Deleting the primary contact hands primary status back to the remaining one.
        assertTrue(EmergencyContactRepo.deleteEmergencyContact(friend.id) is MSResponse.VSuccess)
        list = (EmergencyContactRepo.getEmergencyContacts() as MSResponse.VSuccess).data
        assertEquals(listOf(first.id), list.map { it.id })
        assertTrue(list[0].isPrimary)
        assertTrue(EmergencyContactRepo.deleteEmergencyContact(first.id) is MSResponse.VSuccess)
        // Removing the last contact makes the emergency-contact item incomplete again.
        assertFalse((OnBoardingRepo.getProfileCompletion() as MSResponse.VSuccess).data.emergencyContacts.completed)
    }

    @Test
    fun onboardingFieldsStartTheCheckAndPreviewTheTaxForm() = runBlocking {
        signUp()
        // The view model takes its first name, last name and zip from the operator stored by
        // signUp.
        val vm = OnboardingViewModel()
        assertEquals("Grace", vm.firstName)
        assertEquals("75201", vm.zip)
        // A middle name gives its first letter as the initial. Setting the initial directly then
        // overrides it.
        vm.middleNameLiveData.value = "Brewster"
        assertEquals("B", vm.middleInitial)
        assertEquals("Grace Brewster ${vm.lastName}", vm.getFullName(VryApplication.appContext))
        vm.middleInitialLiveData.value = "M"
        assertEquals("M", vm.middleInitial)

        // the confidential step: the SSN is read from dobLiveData, the birth date from idLiveData
        vm.dobLiveData.value = "123456789"
        // The fields are filled before the authorization is signed with the full name the view
        // model builds.
        vm.idLiveData.value = "04/12/1990"
        assertTrue(BgCheckRepo.storeBgCheckAuth(vm.getFullName(VryApplication.appContext)).await())
        // The liveData builder runs StartBgCheckCoroutine only once await starts observing it. The
        // result is read as an untyped MSResponse and cast to BgCheck.
        val started = liveData<Any?> { StartBgCheckCoroutine(vm) }.await()
        assertEquals(BackgroundCheckStatus.PENDING, (started as MSResponse.VSuccess<*>).data.let { it as BgCheck }.status)
        // The loader fetches the check and posts it to bgCheckLiveData.
        BgCheckLoader(vm, true).load()
        assertEquals(BackgroundCheckStatus.PENDING, vm.bgCheckLiveData.await().status)

        // tax information review: without the address there is no form
        vm.generateTaxForm()
        // The looper is drained so any work from generateTaxForm can finish. With no address lines
        // set, the form stays null.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, vm.taxFormLiveData.value)
        // Address line, city and state are set only now. The second generateTaxForm produces a
        // pending form on the view model and on the server.
        vm.addressLine1LiveData.value = "100 Main St"
        vm.cityLiveData.value = "Dallas"
        vm.stateLiveData.value = "TX"
        vm.generateTaxForm()
        assertEquals(TaxFormStatus.PENDING, vm.taxFormLiveData.await().status)
        assertEquals(TaxFormStatus.PENDING, prereqs().tax.status)
    }

    @Test
    fun w2OnboardingLinkOnlyAfterSigningUp() = runBlocking {
        signUp()
        // Requesting a link before the sign-up returns an error.
        assertTrue(AscenRepo.generateOnboardingLink(AscenOnboardingLinkParam(UserRepo.getOperatorEmail())) is MSResponse.VError)
        // After the sign-up, the prerequisites report SIGNED_UP and a link can be generated.
        assertTrue(AscenRepo.signUpAscen(AscenSignUpParam(businessId = 42)) is MSResponse.VSuccess)
        assertEquals(AscenStatus.SIGNED_UP, prereqs().ascenOnboarding.status)
        val link = AscenRepo.generateOnboardingLink(AscenOnboardingLinkParam(UserRepo.getOperatorEmail()))
        assertTrue((link as MSResponse.VSuccess).data.onboardingLink.startsWith("https://"))
    }

    @Test
    fun newBankPartnerAgreementsStayRequiredUntilAccepted() = runBlocking {
        signUp()
        // a Vault account holder of the old bank partner: the new partner's agreements are required
        ApplicationRepo.submitApplication(SubmitApplicationRequestParam(
            ssn = (100000000 + System.nanoTime() % 800000000).toString(), firstName = "Grace", lastName = UserRepo.operator.lastName,
            dateOfBirth = "1990-04-12", address = Address("100 Main St", null, "Dallas", "TX", "75201"),
            userAgreements = (OnBoardingRepo.getVaultAgreements("blueRidgeBankVaultApplication") as MSResponse.VSuccess).data.map { AgreementRevision(it.revisionId, Date()) }))
        // An operator who opened the Vault account with the first bank's agreements is asked for
        // the second bank's agreements.
        assertTrue((OnBoardingRepo.getBankPartnerAgreements() as MSResponse.VSuccess).data.isRequired)
        // declining sends no agreements: accepted by the server, still required
        assertTrue(OnBoardingRepo.updateBankPartnerAgreements(NewBankPartnerParam()) is MSResponse.VSuccess)
        assertTrue((OnBoardingRepo.getBankPartnerAgreements() as MSResponse.VSuccess).data.isRequired)

        val revisions = (OnBoardingRepo.getVaultAgreements("transPecosBanksVaultApplication") as MSResponse.VSuccess).data
            .map { AgreementRevision(it.revisionId, Date()) }
        // Sending the second bank's revisions clears the requirement.
        assertTrue(OnBoardingRepo.updateBankPartnerAgreements(NewBankPartnerParam(revisions, false)) is MSResponse.VSuccess)
        assertFalse((OnBoardingRepo.getBankPartnerAgreements() as MSResponse.VSuccess).data.isRequired)
        // The repository caches the last bank-partner result in missingAgreements, refreshed by
        // the fetch above.
        assertFalse(OnBoardingRepo.missingAgreements!!.isRequired)
    }

    @Test
    fun aTutorialFinishedIsMarkedByTheOnboardingServiceOnTheServerAndOnTheDevice() = runBlocking {
        signUp()
        // the tutorial's last slide, opened to be marked done, starts the service with its name
        val slides = CarouselData(listOf(Carousel(R.string.fb_onboarding_quiz_title, R.string.fb_onboarding_quiz_subtitle, R.drawable.ic_onboarding_quiz, R.string.fb_got_it)),
            onboardingAmplitude = OnboardingAmplitude(AnalyticsEventName.FIRST_BID_TUTORIAL_STARTED, listOf(), null, AnalyticsEventName.FIRST_BID_TUTORIAL_COMPLETED), carouselName = "firstBid")
        // A single-slide carousel named "firstBid" is launched with markDone set, so that
        // finishing it marks that item done.
        val carousel = Robolectric.buildActivity(CarouselViewActivity::class.java,
            Intent(VryApplication.appContext, CarouselViewActivity::class.java).putExtra("carouselData", slides).putExtra("markDone", true)).setup().get()
        // Clicking the only slide's action button ends the tutorial and finishes the activity.
        carousel.findViewById<VryActionButton>(R.id.action_button).actionButton.performClick()
        assertTrue(carousel.isFinishing)
        // Robolectric only records started services, so the recorded intent is replayed into a
        // manually built service.
        val intent = shadowOf(carousel).nextStartedService
        assertEquals(OperatorOnboardingService::class.java.name, intent.component!!.className)
        // Flags 0 and start id 1 are passed to onStartCommand.
        Robolectric.buildService(OperatorOnboardingService::class.java, intent).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 10_000
        // Polls the local onboarding item for up to ten seconds until firstBid reads as completed.
        while (OperatorOnboardingRepo2.getOperatorOnboardingItem()?.firstBid?.isCompleted != true && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        val local = OperatorOnboardingRepo2.getOperatorOnboardingItem()!!
        assertTrue(local.firstBid.isCompleted)
        // Only the tutorial named in the carousel is marked. The intro item stays incomplete both
        // locally and on the server, so not all items are completed.
        assertFalse(local.intro.isCompleted)
        val remote = (OperatorOnboardingRepo.getOperatorOnboardingItems() as MSResponse.VSuccess).data
        assertTrue(remote.firstBid.isCompleted)
        assertFalse(remote.areAllItemsCompleted)
    }
}
