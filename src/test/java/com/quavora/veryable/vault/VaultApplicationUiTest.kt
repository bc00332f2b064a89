/*
 * Robolectric UI tests, run under VryApplication, that walk an operator through opening a Vault
 * account and through the additional-data notification route. They check what the stub server kept
 * through VaultRoutes. The stub server starts once for the class, and only when no base URL
 * property is set yet, so a server already started in the same JVM is reused. Each test signs up
 * straight through the user API and fills UserRepo's session by hand. It then builds activities
 * with Robolectric and waits on the main looper with waitUntil until a screen, a started activity
 * or a server record appears. Each test first clears the static AndroidViewModelFactory instance,
 * so a factory cached with an earlier test's application is not reused.
 */
package com.quavora.veryable.vault

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.features.onboarding.OnBoardingActivity
import com.quavora.veryable.features.splash.SplashActivity
import com.quavora.veryable.features.vault.auth.VaultInvisibleAuthActivity
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.CreateUser
import com.quavora.veryable.repositories.vault.main.VaultMainRepo
import com.quavora.veryable.repositories.verify.AuthRepo
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import stubs.server.StartRoutes
import stubs.server.StubServer
import stubs.server.VaultRoutes
import unnamed.AgreementsFragment
import unnamed.AppConfig
import unnamed.LaunchManager
import unnamed.OnboardingVaultApplicationFragment
import unnamed.OnboardingViewModel
import unnamed.VaultAccountSelectFragment
import java.util.Calendar
import java.util.Date
import android.app.NotificationManager
import com.quavora.veryable.models.vault.application.Address
import com.quavora.veryable.models.vault.application.param.SubmitApplicationRequestParam
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.vault.application.ApplicationRepo
import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity
import com.quavora.veryable.models.onboarding.AgreementRevision
import com.quavora.veryable.utilities.notification.HUDNotificationService
import unnamed.Route
import unnamed.UnitDataFragment

/** Opening a Vault account from the Vault entrance: the application's steps, sent to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class VaultApplicationUiTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // A URL that is already set is left alone, and the server started here is never
            // stopped by this class.
            if (System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) == null) {
                System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, StubServer().start(0).url())
            }
        }
    }

    private fun signUp() = runBlocking {
        // n is at most 999999, so n % 9000000 equals n and the phone is "559" plus seven digits.
        // For example, n = 123456 gives "5591123456".
        val n = System.nanoTime() % 1000000
        val phone = "559" + (1000000 + n % 9000000)
        assertTrue(AuthRepo.sendOneTimePasscode(phone) is MSResponse.VSuccess)
        val user = CreateUser.PasswordUser("Ada", "Apply$n", "apply$n@example.com", phone, "75201", "secret-password-1", "friend",
            StartRoutes.codeSentTo(phone))
        // Calls the API directly instead of the repository, so the session is filled by hand
        // below: the state, the header value holding "platform.sid", and the operator from the
        // body. first() throws if no such header came back, and body()!! throws on an empty body;
        // both fail the test.
        val response = ApiRequest.getUserApi().createOperator(user)
        UserRepo.session.state = 1
        UserRepo.session.sessionId = response.headers().first { it.second.contains("platform.sid") }.second
        UserRepo.session.saveOperator(response.body()!!)
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        var met = false
        // The also() keeps the last result of the condition. After a timeout met is false, so the
        // assertion fails instead of the loop ending quietly.
        while (!condition().also { met = it } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(met)
    }

    private fun awaitStartedActivity(): Intent {
        var intent: Intent? = null
        // Each nextStartedActivity call removes one intent. The first non-null one is kept in
        // intent, and the short-circuit stops further reads once it is found.
        waitUntil { intent != null || shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /**
     * Clicks the inner actionButton, the view that takes clicks in VryActionButton.
     */
    private fun VryActionButton.click() = actionButton.performClick()

    @Test
    fun fromTheVaultEntranceAnOperatorAppliesAndTheVaultAccountOpens() {
        // Clears ViewModelProvider's cached factory, whose cached application would otherwise be
        // an earlier test's.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
        signUp()
        val app = RuntimeEnvironment.getApplication()
        // Puts a device credential and the current time under these keys before the splash screen
        // starts.
        app.getSharedPreferences("vrySharedPref", Context.MODE_PRIVATE).edit()
            .putString("deviceAuthCredential", "device-key").putLong("last_vault_auth_key", System.currentTimeMillis()).apply()
        LaunchManager.resetLaunchState()
        // The splash screen is launched with the package's launcher intent, and the intent it
        // starts is used to build MainActivity.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, awaitStartedActivity()).setup().get()

        // no Vault access yet: the Vault button opens the entrance, which starts the application
        main.binding.vaultButton.performClick()
        // Waits until the entrance fragment is in the content container, then for the activity it
        // starts for a result.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.layout_content_container) is VaultAccountSelectFragment }
        var applicationIntent: Intent? = null
        waitUntil { applicationIntent != null || shadowOf(main).nextStartedActivityForResult?.intent?.also { applicationIntent = it } != null }
        assertEquals(OnBoardingActivity::class.java.name, applicationIntent!!.component!!.className)
        // The application's steps run in an OnBoardingActivity built from the intent the entrance
        // started.
        val steps = Robolectric.buildActivity(OnBoardingActivity::class.java, applicationIntent).setup().get()

        // the SSN step; the birth date is the steps' start date (no picker on this step)
        ViewModelProvider(steps)[OnboardingViewModel::class.java].startDate =
            Calendar.getInstance().apply { add(Calendar.YEAR, -30) }.time
        // The value stays within nine digits; for example, a remainder of 23456789 gives
        // "123456789".
        val ssn = (100000000 + System.nanoTime() % 800000000).toString()
        steps.findViewById<TextInputLayout>(R.id.ssn_field).editText!!.setText(ssn)
        steps.findViewById<VryActionButton>(R.id.next_button).click()
        waitUntil { steps.supportFragmentManager.findFragmentById(R.id.onboarding_container) is OnboardingVaultApplicationFragment }

        // the business data: the annual revenue is the one field without a default
        val revenue = AppConfig.vaultApplicationSoleProprietorField.annualRevenue.first()
        // The first revenue option is picked by its description, the text the drop-down shows.
        steps.findViewById<VryDropDown>(R.id.annual_gross_drop_down).setValue(revenue.description)
        steps.findViewById<VryActionButton>(R.id.next_button).click()
        waitUntil { steps.supportFragmentManager.findFragmentById(R.id.onboarding_container) is AgreementsFragment }

        // the agreements: Submit sends nothing until they are accepted
        val agreements = steps.supportFragmentManager.findFragmentById(R.id.onboarding_container) as AgreementsFragment
        // The Submit tap waits until the agreements are shown in the scroll view.
        waitUntil { agreements.binding.scrollView.visibility == android.view.View.VISIBLE }
        agreements.binding.bottomPanel.nextButton.click()
        // A Submit before the box is checked shows the checkbox label, and the steps stay open.
        assertEquals(android.view.View.VISIBLE, agreements.binding.agreementsCheckboxLabel.visibility)
        steps.findViewById<CheckBox>(R.id.agreements_accept_checkbox).isChecked = true
        agreements.binding.bottomPanel.nextButton.click()
        // Waits for the steps to finish, then checks that they ended with RESULT_OK.
        waitUntil { steps.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(steps).resultCode)

        // the server holds the application with the data given, and the Vault account it opened
        assertEquals("Approved", VaultRoutes.applicationOf(UserRepo.userId)!!["status"])
        // refresh = true asks for the accounts again, and exactly one must come back.
        runBlocking { assertEquals(1, (VaultMainRepo.getAccounts(refresh = true) as MSResponse.VSuccess).data.size) }

        // back at the entrance, the Vault opens: the device check comes first
        shadowOf(main).receiveResult(applicationIntent, Activity.RESULT_OK, null)
        var auth = false
        // The same latch trick as in waitUntil: auth stays true once the device-check activity is
        // seen.
        waitUntil { auth || (shadowOf(main).nextStartedActivityForResult?.intent?.component?.className == VaultInvisibleAuthActivity::class.java.name).also { auth = it } }
    }

    /** Signs up and sends an application as its steps do; the bank approves it. */
    private fun signUpAndApply() = runBlocking {
        signUp()
        // Every revision of these agreements is accepted with the current date.
        val agreements = (OnBoardingRepo.getVaultAgreements("transPecosBanksVaultApplication") as MSResponse.VSuccess).data
            .map { AgreementRevision(it.revisionId, Date()) }
        val ssn = (100000000 + System.nanoTime() % 800000000).toString()
        assertTrue(ApplicationRepo.submitApplication(SubmitApplicationRequestParam(ssn = ssn, firstName = "Ada", lastName = "Apply",
            dateOfBirth = "1990-04-12", address = Address("100 Main St", null, "Dallas", "TX", "75201"), userAgreements = agreements)) is MSResponse.VSuccess)
    }

    /** Opens the screen of a pushed route as the drawer notification does. */
    private fun openPushedRoute(route: Route): NotificationRouterActivity {
        // Main is opened first, with false, before the notification is raised.
        LaunchManager.openMainActivity(false)
        val app = RuntimeEnvironment.getApplication()
        // Starts the notification service with the route in the "data" extra, as a pushed route
        // arrives.
        Robolectric.buildService(HUDNotificationService::class.java,
            Intent(app, HUDNotificationService::class.java).putExtra("data", route)).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.isNotEmpty() }
        // Opens the intent saved in the last notification's content PendingIntent, as a tap on it
        // would.
        val opened = shadowOf(notifications.allNotifications.last().contentIntent).savedIntent
        return Robolectric.buildActivity(NotificationRouterActivity::class.java, opened).setup().get()
    }

    @Test
    fun theAdditionalDataRouteSubmitsTheBusinessDataAndTheServerKeepsIt() {
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
        signUpAndApply()
        // Just after the application, the server still reports missing unit data; at the end it
        // must not.
        assertTrue(runBlocking { UserRepo.checkMissingUnitData() })
        val router = openPushedRoute(Route.AdditionalDataState())
        waitUntil { router.supportFragmentManager.findFragmentById(R.id.content_view) is UnitDataFragment }
        val form = router.supportFragmentManager.findFragmentById(R.id.content_view) as UnitDataFragment

        // the revenue has no default: Submit stays off until it is picked
        val fields = AppConfig.vaultApplicationSoleProprietorField
        // Takes the last revenue option and the industry whose name is "Construction".
        val revenue = fields.annualRevenue.last()
        val industry = fields.businessVertical.first { it.name == "Construction" }
        router.findViewById<VryDropDown>(R.id.industry_drop_down).setValue(industry.description)
        // With only the industry picked, Done stays off; picking the revenue turns it on.
        assertEquals(false, form.binding.bottomPanel.doneButton.isActionEnabled)
        router.findViewById<VryDropDown>(R.id.annual_revenue_drop_down).setValue(revenue.description)
        assertEquals(true, form.binding.bottomPanel.doneButton.isActionEnabled)
        form.binding.bottomPanel.doneButton.click()

        // the server keeps the names of the picks, and asks for no more data
        waitUntil { VaultRoutes.applicationOf(UserRepo.userId)!!["annualRevenue"] == revenue.name }
        val kept = VaultRoutes.applicationOf(UserRepo.userId)!!
        assertEquals("Construction", kept["businessVertical"])
        // The employee count is never set on the form, so the option described as "1 (only
        // myself)" is what gets sent.
        assertEquals(fields.numberOfEmployees.first { it.description == "1 (only myself)" }.name, kept["numberOfEmployees"])
        assertTrue(!runBlocking { UserRepo.checkMissingUnitData() })
    }
}
