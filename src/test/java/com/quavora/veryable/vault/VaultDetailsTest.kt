/*
 * Checks the Vault's detail screens under Robolectric against a shared stub server: a pending
 * transfer's expandable row, the account numbers dialog, the nearby-ATM map's permission request
 * and centring, and live routing-number checking. Each test seeds an operator with a payout, opens
 * the Vault, and drives its views directly, laying out RecyclerViews by hand so their rows exist
 * to inspect. The map tests replace the maps and location services with dynamic proxies built by
 * sdk, which log every call into sdkCalls so the test can read back the arguments the map passed,
 * such as the camera target.
 */
package com.quavora.veryable.vault

import android.Manifest
import android.content.pm.PackageManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.internal.maps.zzx
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import java.time.Duration
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.features.vault.transactions.TransactionsListFragment
import com.quavora.veryable.models.vault.accounts.AccountType
import com.quavora.veryable.models.vault.accounts.CreateAccountParams
import com.quavora.veryable.models.vault.transfers.PaymentParams
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.vault.accounts.AccountsRepo
import com.quavora.veryable.repositories.vault.main.VaultMainRepo
import com.quavora.veryable.repositories.vault.transfers.TransfersRepo
import com.quavora.veryable.utilities.reusable.vault.VryLabelValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import stubs.server.VaultRoutes
import unnamed.AccountDetailsDialog
import unnamed.AccountsListFragment
import unnamed.AddAccountManualFragment
import unnamed.AddAccountOptionsSheet
import unnamed.ExpansionItem
import unnamed.ExternalAccountsListFragment
import unnamed.NearbyMapFragment
import unnamed.VaultFragment

/** The Vault's details: a hold's row and its details, the account numbers, the ATM map's location, the routing check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class VaultDetailsTest {

    /**
     * Runs once before the class's tests; the server is started only when no base URL is set yet,
     * so test classes in one JVM share one server.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            if (System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) == null) {
                System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, StubServer().start(0).url())
            }
        }
    }

    /** An approved operator whose Vault account holds a $500 payout; its account id. */
    private fun operatorWithPayout(): String =
        approvedOperator("Det", "558").also { VaultRoutes.deposit(it, 50_000, "Veryable payout") }

    /**
     * Waits until the adapter holds a hold item, then returns the list's RecyclerView for layout
     * and lookups.
     */
    private fun transactions(vault: VaultFragment): RecyclerView {
        val list = vault.childFragmentManager.findFragmentByTag(TransactionsListFragment::class.java.name) as TransactionsListFragment
        waitUntil { list.adapter.currentList.any { it is ExpansionItem.HoldItem } }
        return list.requireView().findViewById<RecyclerView>(R.id.transactions_recycler)
    }

    private fun layout(list: RecyclerView) {
        // twice, a frame apart: the rows are bound, then their bindings run
        repeat(2) {
            // idleFor moves the main looper's clock forward 50 ms, running what was posted for
            // that span before the list is measured.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
        }
    }

    @Test
    fun aHoldsRowExpandsIntoItsDetails() {
        val accountId = operatorWithPayout()
        runBlocking {
            // A manual checking account is added, and 2_550 is sent to it, leaving a pending hold
            // shown as $25.50.
            val bank = (AccountsRepo.createExternalAccount(CreateAccountParams.ManualBankAccountParam("Home", "021000021", "12345678", AccountType.CHECKING)) as MSResponse.VSuccess).data!!
            TransfersRepo.initiateTransfer(accountId, PaymentParams(2_550, "Rent share", bank.id, null, false))
        }
        val list = transactions(openVault())
        layout(list)
        // The hold's row is the only bound child with a pending_amount view.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<View>(R.id.pending_amount) != null }
        assertEquals("$25.50", row.findViewById<TextView>(R.id.pending_amount).text.toString())
        val details = row.findViewById<View>(R.id.expanded_pending_transaction_view)
        // The details stay collapsed until the row is tapped.
        assertEquals(View.GONE, details.visibility)
        row.performClick()
        layout(list)
        // The click makes the list bind again, so the row is looked up anew rather than reusing
        // the old view.
        val expanded = (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<View>(R.id.pending_amount) != null }
        assertEquals(View.VISIBLE, expanded.findViewById<View>(R.id.expanded_pending_transaction_view).visibility)
        assertEquals("Rent share", expanded.findViewById<VryLabelValue>(R.id.pending_description).body)
        // The counterparty is the external account's nickname, Home, given when it was created.
        assertEquals("Home", expanded.findViewById<VryLabelValue>(R.id.pending_counterparty).body)
    }

    @Test
    fun theAccountNumbersShowTheAccountsNumbers() {
        operatorWithPayout()
        val vault = openVault()
        // performIdentifierAction returns true only when the menu handled the item, so the assert
        // also checks that it exists.
        assertTrue(vault.binding.toolbar.menu.performIdentifierAction(R.id.account_numbers_menu_item, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is added to the Vault's child manager under the tag dialog.
        val dialog = vault.childFragmentManager.findFragmentByTag("dialog") as AccountDetailsDialog
        val shown = VaultMainRepo.selectedAccount!!
        // Each label's text is found in the dialog; walking up its parents, the first
        // VryLabelValue gives the value shown with it. single() needs each label to appear exactly
        // once.
        val values = listOf(R.string.account_details_account_number, R.string.account_details_routing_number).map { label ->
            val text = RuntimeEnvironment.getApplication().getString(label)
            val views = ArrayList<View>()
            dialog.requireView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
            generateSequence(views.single()) { it.parent as? View }.filterIsInstance<VryLabelValue>().first().body
        }
        // The values must match the selected account, in the order account number, then routing
        // number.
        assertEquals(listOf(shown.accountNumber, shown.routingNumber), values)
    }

    /** Calls on the maps and location SDKs' delegates (they draw and locate nothing here), with their arguments. */
    private val sdkCalls = ArrayList<Pair<String, List<Any?>>>()

    /**
     * Builds a proxy for the interface type: each call is logged with its arguments and answered
     * by the rules below. Interface returns get another logging proxy, so chained calls on the
     * services do not stop on null.
     */
    private fun <T> sdk(type: Class<T>, lastLocation: Location? = null): T = type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args ->
        sdkCalls.add(method.name to (args?.toList() ?: emptyList()))
        when {
            // Tasks.forResult gives an already completed task, so the location is ready without
            // waiting; nested proxies have no lastLocation and answer null.
            method.name == "getLastLocation" -> Tasks.forResult(lastLocation)
            method.returnType.isInterface -> sdk(method.returnType)
            // Primitive returns cannot be null: a proxy that returns null for them throws
            // NullPointerException, so they get false, 0 and 0f.
            method.returnType == Boolean::class.javaPrimitiveType -> false
            method.returnType == Int::class.javaPrimitiveType -> 0
            method.returnType == Float::class.javaPrimitiveType -> 0f
            else -> null
        }
    })

    @Test
    fun theAtmMapAsksForTheLocationAndCentersOnIt() {
        operatorWithPayout()
        val vault = openVault()
        val list = vault.childFragmentManager.findFragmentByTag(TransactionsListFragment::class.java.name) as TransactionsListFragment
        // The flow adds NearbyMapFragment to the list's parent manager; idling commits it under
        // the tag javaClass.
        list.startNearbyATMsFlow()
        shadowOf(Looper.getMainLooper()).idle()
        val map = list.parentFragmentManager.findFragmentByTag("javaClass") as NearbyMapFragment
        val here = Location("fused").apply { latitude = 32.7767; longitude = -96.797 }
        // The fused client is swapped for a proxy before the map is ready, so it answers with the
        // location here.
        map.fusedLocationProviderClient = sdk(FusedLocationProviderClient::class.java, here)
        // The camera factory is handed a logging delegate, and the newLatLngZoom call read back
        // below comes from its log.
        CameraUpdateFactory.zza(sdk(ICameraUpdateFactoryDelegate::class.java))
        // the maps SDK hands the ready map in; without the permission the map asks for it
        map.onMapReady(GoogleMap(sdk(IGoogleMapDelegate::class.java)))
        shadowOf(Looper.getMainLooper()).idle()
        // The shadow activity keeps the last permission request, with its code, for replying
        // below.
        val asked = shadowOf(map.requireActivity()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())

        // granted: the map centres on the device's last location and lists the ATMs around it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The grant is delivered through the activity with the request's own code.
        map.requireActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitUntil { !map.viewModel.atmLocations.value.isNullOrEmpty() }
        // The last newLatLngZoom call holds the camera target and zoom: the device's location at
        // zoom 12.
        val centre = sdkCalls.last { it.first == "newLatLngZoom" }.second
        assertEquals(listOf<Any?>(LatLng(32.7767, -96.797), 12f), centre)
        assertTrue(sdkCalls.any { it.first == "moveCamera" })
        assertEquals(here, map.viewModel.lastLocation)
        val distances = map.viewModel.atmLocations.value!!.map { it.distance }
        // The ATMs come nearest first: their distances already equal their sorted copy.
        assertEquals(distances.sorted(), distances)
    }

    @Test
    fun aTappedPinWhereNoAtmStandsShowsNoDetails() {
        operatorWithPayout()
        val list = openVault().childFragmentManager.findFragmentByTag(TransactionsListFragment::class.java.name) as TransactionsListFragment
        list.startNearbyATMsFlow()
        shadowOf(Looper.getMainLooper()).idle()
        val map = list.parentFragmentManager.findFragmentByTag("javaClass") as NearbyMapFragment
        // The device sits at 32.78, -96.8, the same point as the tapped pin below.
        map.fusedLocationProviderClient = sdk(FusedLocationProviderClient::class.java, Location("fused").apply { latitude = 32.78; longitude = -96.8 })
        CameraUpdateFactory.zza(sdk(ICameraUpdateFactoryDelegate::class.java))
        map.onMapReady(GoogleMap(sdk(IGoogleMapDelegate::class.java)))
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val asked = shadowOf(map.requireActivity()).lastRequestedPermission
        map.requireActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitUntil { !map.viewModel.atmLocations.value.isNullOrEmpty() }
        // the pin at the operator's own location, where no ATM stands
        val pin = Marker(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(zzx::class.java)) { _, method, _ ->
            if (method.returnType == LatLng::class.java) LatLng(32.78, -96.8) else null
        } as zzx)
        // The pin's LatLng-returning methods all give the operator's own point; onMarkerClick
        // returns true and the ATM panel stays hidden.
        assertTrue(map.onMarkerClick(pin))
        assertEquals(View.GONE, map.binding.atmParentLayout.visibility)
    }

    @Test
    fun theRoutingNumberIsCheckedAsItIsTyped() {
        operatorWithPayout()
        val vault = openVault()
        // Selecting the tab adds ExternalAccountsListFragment, whose only child is the accounts
        // list.
        vault.binding.bottomNavigation.selectedItemId = R.id.manage_accounts_menu_item
        shadowOf(Looper.getMainLooper()).idle()
        val accounts = vault.childFragmentManager.findFragmentByTag(ExternalAccountsListFragment::class.java.name)!!
            .childFragmentManager.fragments.single() as AccountsListFragment
        // The button opens the add-account options sheet; its manual option opens the form, idled
        // in after each click.
        accounts.binding.addFab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (accounts.childFragmentManager.findFragmentByTag(AddAccountOptionsSheet::class.java.name) as AddAccountOptionsSheet)
            .requireView().findViewById<View>(R.id.add_manual_option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The manual form is added under the tag javaClass.
        val form = (accounts.childFragmentManager.findFragmentByTag("javaClass") as AddAccountManualFragment).requireView()
        val layout = form.findViewById<TextInputLayout>(R.id.routing_layout)
        // Each change of text is checked at once: five digits set the routing error, and the full
        // nine digits below clear it to null.
        form.findViewById<TextView>(R.id.routing_text).text = "02100"
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.accounts_error_routing), layout.error.toString())
        form.findViewById<TextView>(R.id.routing_text).text = "021000021"
        assertNull(layout.error)
    }
}
