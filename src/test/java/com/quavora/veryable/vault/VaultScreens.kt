/*
 * Sets up and reads the Vault screens for the Robolectric UI tests. approvedOperator signs a fresh
 * operator up against the stub server and gets the Vault application approved. It then leaves
 * VaultMainRepo with no account chosen, so the screen must pick one itself. openVault marks this
 * device as trusted in the shared preferences and hosts VaultFragment in a plain activity.
 * waitUntil and noCallOut idle the main looper while they poll, because screen updates and network
 * callbacks only move forward when it runs. cardRows and pickMenuItem lay out or search the view
 * tree to read and tap what a user would see.
 */
package com.quavora.veryable.vault

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.R
import com.quavora.veryable.models.onboarding.AgreementRevision
import com.quavora.veryable.models.vault.application.Address
import com.quavora.veryable.models.vault.application.VaultApplicationStatus
import com.quavora.veryable.models.vault.application.param.SubmitApplicationRequestParam
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.CreateUser
import com.quavora.veryable.repositories.vault.application.ApplicationRepo
import com.quavora.veryable.repositories.vault.main.VaultMainRepo
import com.quavora.veryable.repositories.verify.AuthRepo
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.server.StartRoutes
import unnamed.VaultFragment
import java.util.Date

// What the Vault's screen tests share: an operator with an approved Vault account, the Vault opened
// as the app opens it, and the rows and menus read from its screens.

/** A new operator (last name [lastName], phone starting [phonePrefix]) whose Vault application is approved; its account id. */
internal fun approvedOperator(lastName: String, phonePrefix: String): String = runBlocking {
    // an earlier test's operator update still in flight settles now, not over this operator's session
    noCallOut()
    // The clock's last six digits make the name, email, phone and SSN differ from one run to the
    // next.
    val n = System.nanoTime() % 1000000
    // For n from 0 to 999999, n % 9000000 is n itself, so the number is seven digits from 1000000
    // up; e.g. n = 123456 with prefix 553 gives 5531123456.
    val phone = phonePrefix + (1000000 + n % 9000000)
    // The passcode has to go out first, because the user below carries the code the stub recorded
    // for this phone.
    assertTrue(AuthRepo.sendOneTimePasscode(phone) is MSResponse.VSuccess)
    val user = CreateUser.PasswordUser("Ada", "$lastName$n", "vault${lastName.lowercase()}$n@example.com", phone, "75201",
        "secret-password-1", "friend", StartRoutes.codeSentTo(phone))
    assertTrue(UserRepo.createOperatorAccount(user) is MSResponse.VSuccess)
    val agreements = (OnBoardingRepo.getVaultAgreements("transPecosBanksVaultApplication") as MSResponse.VSuccess).data
        .map { AgreementRevision(it.revisionId, Date()) }
    // n * 7 stays below 7000000, so the remainder leaves it as it is and the SSN is 100000000 +
    // 7n; e.g. n = 123456 gives 100864192.
    val app = ApplicationRepo.submitApplication(SubmitApplicationRequestParam(
        ssn = (100000000 + n * 7 % 800000000).toString(), firstName = "Ada", lastName = "$lastName$n", dateOfBirth = "1990-04-12",
        address = Address("100 Main St", null, "Dallas", "TX", "75201"), userAgreements = agreements))
    // The cast fails the test if the submission returned an error, and the status must be APPROVED
    // for an account to exist.
    assertEquals(VaultApplicationStatus.APPROVED, (app as MSResponse.VSuccess).data.status)
    // the Vault opens with no account known (as after a fresh log-in): it lists the accounts and picks the one account itself
    VaultMainRepo.accountList = null
    VaultMainRepo.selectedAccount = null
    // single() throws unless the stub holds exactly one account for this user. The id is read
    // straight from the API, so the repo's cleared fields stay cleared.
    VaultMainRepo.api.getAccounts(UserRepo.userId).body()!!.single().id
}

/** Runs until no call is out: an operator update still in flight saves its operator over a session made after it. */
internal fun noCallOut() {
    // The shared OkHttp client's dispatcher counts the calls of every repository together.
    val calls = (ApiRetrofit.retrofit().callFactory() as OkHttpClient).dispatcher
    // The count is read both before and after the main looper is idled. A call that a main-thread
    // task starts during the idle therefore keeps the wait going.
    waitUntil { val quiet = calls.runningCallsCount() == 0; shadowOf(Looper.getMainLooper()).idle(); quiet && calls.runningCallsCount() == 0 }
}

/**
 * Polls the condition every 10 ms for up to 30 s, idling the main looper between tries so posted
 * work and LiveData updates run. The test fails if the condition never held.
 */
internal fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    var met = false
    // also keeps the latest result, so the assert reflects the final check even when time ran out;
    // the condition always runs at least once.
    while (!condition().also { met = it } && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue(met)
}

/** Opens the Vault as the app does once this device is trusted; the Vault screen is returned. */
internal fun openVault(): VaultFragment {
    // view models take the application of the factory kept from an earlier test of this class
    ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
    // A saved credential and a check time of now let the device check pass without a code; apply()
    // updates the in-memory preferences at once for readers in this process.
    RuntimeEnvironment.getApplication().getSharedPreferences("vrySharedPref", Context.MODE_PRIVATE).edit()
        .putString("deviceAuthCredential", "device-key").putLong("last_vault_auth_key", Date().time).apply()
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    // The theme is set before setup() creates the activity, so the fragment's views inflate with
    // it.
    controller.get().setTheme(R.style.AppTheme)
    val vault = VaultFragment()
    // commitNow attaches the fragment and creates its view before returning, so binding is ready
    // for the wait below.
    controller.setup().get().supportFragmentManager.beginTransaction()
        .add(android.R.id.content, vault, VaultFragment::class.java.name).commitNow()
    // The toolbar title turns into the balance, starting with "$", once the account has loaded.
    waitUntil { vault.binding.collapsingToolbar.title.toString().startsWith("$") }
    return vault
}

/** What each row of the cards list says: a card's status line, or an offer's order button. */
internal fun cardRows(list: RecyclerView): List<String> {
    // Without a measure and layout pass the RecyclerView creates no child views; 1080 by 4000
    // pixels leaves room for the rows these tests expect.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    // A row without a card status text is an offer, so the label of its order button is read
    // instead.
    return (0 until list.childCount).map { i ->
        val row = list.getChildAt(i)
        (row.findViewById<TextView>(R.id.card_status_text) ?: row.findViewById<VryActionButton>(R.id.order_card_button)
            .findViewById(R.id.tv_action_button)).text.toString()
    }
}

/** Picks an item of the popup menu shown last (the card's menu) by its title. */
internal fun pickMenuItem(title: String) {
    // Idling first lets the click that opened the popup actually show it.
    shadowOf(Looper.getMainLooper()).idle()
    // Each window's root view, popups included, is held in WindowManagerGlobal's mViews list,
    // which is read here by reflection.
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val roots = ReflectionHelpers.getField<List<View>>(global, "mViews")
    // Depth-first search for the first ListView at or under a view.
    fun listIn(v: View): android.widget.ListView? = v as? android.widget.ListView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }
    // The last root that holds a list is the window added most recently, which is the popup just
    // opened.
    val menu = roots.mapNotNull { listIn(it) }.last()
    val titles = (0 until menu.adapter.count).map { (menu.adapter.getItem(it) as android.view.MenuItem).title.toString() }
    val position = titles.indexOf(title)
    // When the wanted title is missing, the failure message lists every title the menu has.
    assertTrue("$title in $titles", position >= 0)
    // performItemClick goes through the list's item-click listener as a tap would, with the row
    // view built by the adapter.
    menu.performItemClick(menu.adapter.getView(position, null, menu), position, 0)
    shadowOf(Looper.getMainLooper()).idle()
}
