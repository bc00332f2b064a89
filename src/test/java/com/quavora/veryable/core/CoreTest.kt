/*
 * Checks the shared core pieces against fixed inputs. Moshi reads a remote config JSON into the
 * config model, RepoHelper.parseVError reads the bodies of failed calls, and Payout formats its
 * dollar amounts. The custom money, percent, quantity and drop-down widgets are checked as they
 * turn edits into values. Everything runs under Robolectric with VryApplication, and the
 * bid-dialog test also needs a signed-up operator and the stub server the class starts once. Most
 * tests build a bare FragmentActivity only as a context for one widget, then drive that widget
 * through its Editable the way typing would.
 */
package com.quavora.veryable.core

import android.os.Looper
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.ops.OpsTest
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown
import com.quavora.vrylib.ui.editText.VryCurrencyEditText
import com.quavora.vrylib.ui.editText.VryPercentEditText
import unnamed.OnItemPickedListener
import com.quavora.vrylib.ui.editText.VryQuantityEditText
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.SubmitBidDialogFragment
import com.quavora.veryable.models.config.Config as RemoteConfig
import com.quavora.veryable.models.payouts.BonusPay
import com.quavora.veryable.models.payouts.PaymentMethod
import com.quavora.veryable.models.payouts.Payout
import com.quavora.veryable.models.vault.application.VaultApplicationBankingPartner
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.network.errorhandling.ms.RepoHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** The shared core: the remote config as the server sends it, and the error bodies of failed calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class CoreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = OpsTest.server()
    }

    /**
     * Dates are read with the RFC 3339 adapter, and nullSafe lets a JSON null date through as null
     * instead of throwing. Every other type uses Moshi's own adapters.
     */
    private val moshi: Moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe()).build()

    @Test
    fun remoteConfigOverridesTheDefaultsItNames() {
        // The JSON has keys the model has no field for: someNewSetting at the top and extra inside
        // the sole-proprietor field. The parse has to pass over them rather than fail.
        val json = """{"maxDailyTransfer": 50000, "vryDistricts": ["Dallas", "Houston"], "isChatLive": true,
            "vaultBufferPeriodEndDate": "2024-05-01T00:00:00Z", "vaultApplicationBankingPartner": "transPecos",
            "vaultApplicationSoleProprietorField": {"businessVertical": [{"name": "Retail", "description": "Retail"}],
              "annualRevenue": [], "numberOfEmployees": [{"name": "One", "description": "1 (only myself)"}], "extra": 1},
            "someNewSetting": {"a": [1, 2]}}"""

        // The !! fails the test at once if the adapter returns null, which it does for a JSON null
        // literal.
        val config = moshi.adapter(RemoteConfig::class.java).fromJson(json)!!

        assertEquals(50000, config.maxDailyTransfer)
        assertEquals(listOf("Dallas", "Houston"), config.vryDistricts)
        assertEquals(true, config.isChatLive)
        // The string ends in Z, so it is read as UTC. The expected value is that instant in epoch
        // milliseconds, the same whatever the machine's time zone.
        assertEquals(1714521600000L, config.vaultBufferPeriodEndDate.time)
        // The server's lower-camel string maps to the TRANSPECOS constant.
        assertEquals(VaultApplicationBankingPartner.TRANSPECOS, config.vaultApplicationBankingPartner)
        assertEquals(listOf("Retail"), config.vaultApplicationSoleProprietorField.businessVertical.map { it.name })
        // An empty array stays an empty list, not null.
        assertEquals(0, config.vaultApplicationSoleProprietorField.annualRevenue.size)
        assertEquals("1 (only myself)", config.vaultApplicationSoleProprietorField.numberOfEmployees.single().description)
        // what the server leaves out keeps the app's default
        assertEquals(7.25, config.minimumWage, 0.0)
        assertEquals(2, config.operatorEmergencyContactCountLimit)
    }

    @Test
    fun errorBodiesKeepTheirMessageAndReadTheServerCodes() {
        // Builds the same body each time with only the code changed, so the known and unknown
        // cases differ in that one field. toResponseBody gives the OkHttp body a parser reads from
        // a failed response.
        fun body(code: String) = ("{\"message\": \"Bad request\", \"clientMessage\": \"Please try again\", " +
            "\"code\": \"$code\", \"statusCode\": 400, \"error\": {\"phoneNumberLast4Digits\": \"1234\"}}")
            .toResponseBody("application/json".toMediaType())

        // The code starts with a digit and can't be a Kotlin name, so it reaches
        // TEN_NINETY_NINE_NOT_FOUND through the parser's own mapping. The nested error object
        // becomes errorData.
        val known = RepoHelper.parseVError(body("1099_NOT_FOUND"))!!
        assertEquals(VErrorCode.TEN_NINETY_NINE_NOT_FOUND, known.code)
        assertEquals("Please try again", known.clientMessage)
        assertEquals("1234", known.errorData?.phoneNumberLast4Digits)

        // a code the app does not know yet still gives the message, without a code
        val unknown = RepoHelper.parseVError(body("SOME_CODE_ADDED_LATER"))!!
        assertNull(unknown.code)
        assertEquals(400, unknown.statusCode)
        assertEquals("Please try again", unknown.clientMessage)

        // A body that isn't JSON gives null, not an exception, so callers must handle a missing
        // error.
        assertNull(RepoHelper.parseVError("not json".toResponseBody("text/plain".toMediaType())))
    }

    @Test
    fun payoutAmountsShowInDollarsWithTheBonusHoursAtTheirRate() {
        // The arguments follow Payout's constructor in order: 1234.5 is the op pay, and the
        // BonusPay holds 2.5 bonus hours at a rate of 1500.
        val payout = Payout(Date(), "Forklift", "Acme", PaymentMethod.VAULT, "Op pay", 1234.5, "paid", Date(),
            BonusPay(bonusHours = 2.5, bonusRate = 1500), false)

        // Thousands are grouped and two decimals are always shown.
        assertEquals("$1,234.50", payout.opPayInCurrency)
        // 2.5 hours at 1500 gives 3750, shown as $37.50, so the rate is counted in cents.
        assertEquals("$37.50", payout.extendedPayInCurrency)
        // With no bonus pay the extended pay is zero, not an error or a blank.
        assertEquals("$0.00", payout.copy(bonusPay = null).extendedPayInCurrency)
    }

    @Test
    fun theBidDialogsMoneyFieldReadsTypedDigitsAsCents() {
        // A signed-up operator and the stub dashboard supply a real op, which the dialog gets as
        // its "op" argument.
        OpsTest.signUp()
        val op = OpsTest.dashboard().first { it.title == "Dock Loading" }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = SubmitBidDialogFragment().apply { arguments = bundleOf("op" to op) }
        // Showing the dialog only queues a fragment transaction. The loop below idles the main
        // looper for up to 10 seconds until the dialog's view exists, and only then can its
        // binding be read.
        dialog.show(activity.supportFragmentManager, "SubmitBid")
        val end = System.currentTimeMillis() + 10_000
        while (dialog.view == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        // bidAmountInput is a composite view whose own binding holds the money field and the error
        // text.
        val input = dialog.binding.bidAmountInput
        val money = input.binding.tvAmount
        // the op's pay (5 h at 19.00) is the field's amount
        assertEquals("$95.00", money.text.toString())

        // a digit typed goes after the cents: 95001 cents, at least twice the pay, is refused
        money.text!!.append("1")
        // The typed 1 turns the digits 9500 into 95001 cents, shown as $950.01. The amount follows
        // the text, and the submit button's label is rebuilt from it.
        assertEquals("$950.01", money.text.toString())
        assertEquals(950.01, money.amount.toDouble(), 1e-9)
        assertEquals(View.VISIBLE, input.binding.tvError.visibility)
        assertEquals(activity.getString(R.string.submit_bid_message_error_max), input.binding.tvError.text.toString())
        assertEquals(activity.getString(R.string.submit_bid_button_amount, "$950.01"),
            dialog.binding.submitBidButton.actionButton.text.toString())

        // a deleted character drops the last digit: back to 95.00, no error
        money.text!!.delete(money.length() - 1, money.length())
        // Removing the last character leaves the digits 9500, which is $95.00 again. The error is
        // hidden with GONE, so it takes no space.
        assertEquals("$95.00", money.text.toString())
        assertEquals(View.GONE, input.binding.tvError.visibility)

        // from zero the typed digits fill in from the cents
        money.setText("")
        // An empty field shows $0.00 rather than a blank.
        assertEquals("$0.00", money.text.toString())
        "10000".forEach { money.text!!.append(it.toString()) }
        // Each appended digit shifts the value left through 1, 10, 100, 1000 and 10000 cents,
        // ending at $100.00.
        assertEquals("$100.00", money.text.toString())

        // the bid sent is the amount typed; the button shows its loader until the server answers
        val submit = dialog.binding.submitBidButton
        // The click starts the bid request. While the loader shows, the button stays disabled.
        submit.actionButton.performClick()
        assertEquals(View.VISIBLE, submit.binding.loader.visibility)
        assertFalse(submit.actionButton.isEnabled)
        // Waits up to 10 seconds for the dialog to be removed after the server answers. Each round
        // idles the main looper and sleeps so work on other threads can finish.
        val sent = System.currentTimeMillis() + 10_000
        while (dialog.isAdded && System.currentTimeMillis() < sent) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The dashboard is fetched again, so the amount checked is the one the server now holds
        // for the op.
        assertEquals(100.0, OpsTest.dashboard().first { it.title == "Dock Loading" }.bid!!.bidAmount!!, 1e-9)
    }

    @Test
    fun thePercentAndQuantityFieldsShowTheValueTheyHold() {
        // Each widget gets a bare activity as context and an empty attribute set, so it starts
        // from its own defaults.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().build()

        val percent = VryPercentEditText(activity, attrs)
        // A new percent field shows 100%.
        assertEquals("100%", percent.text.toString())
        // a value set is a fraction; digits typed before the sign are whole percents
        percent.setPercent(0.25)
        assertEquals("25%", percent.text.toString())
        // Inserting at index 2 puts the digit before the % sign.
        percent.text!!.insert(2, "5")
        assertEquals("255%", percent.text.toString())
        // compareTo is used because BigDecimal.equals also compares scale, and 2.55 held as 2.550
        // would not be equal.
        assertEquals(0, percent.percent.compareTo(java.math.BigDecimal("2.55")))
        percent.text!!.delete(2, 3)
        assertEquals("25%", percent.text.toString())
        assertEquals(0, percent.percent.compareTo(java.math.BigDecimal("0.25")))
        // Setting 0 and then emptying the field shows 0%, not a blank.
        percent.setPercent(0)
        percent.setText("")
        assertEquals("0%", percent.text.toString())

        val quantity = VryQuantityEditText(activity, attrs)
        assertEquals("1", quantity.text.toString())
        quantity.text!!.append("2")
        // Appending 2 to the default 1 gives 12.
        assertEquals(12, quantity.quantity)
        // emptied, it drops the last digit; emptied at zero it shows 0
        quantity.setText("")
        assertEquals("1", quantity.text.toString())
        quantity.setText("")
        quantity.setText("")
        assertEquals("0", quantity.text.toString())
        assertEquals(0, quantity.quantity)
        quantity.setQuantity(7)
        assertEquals("7", quantity.text.toString())
    }

    @Test
    fun digitsPastedIntoTheMoneyFieldAtZeroKeepTheirZeros() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val money = VryCurrencyEditText(activity, Robolectric.buildAttributeSet().build())
        // Appending 1005 at $0.00 reads as 1005 cents, which is $10.05. The zeros in the middle
        // count as digits.
        money.text!!.append("1005")
        assertEquals("$10.05", money.text.toString())
    }

    @Test
    fun emptyingThePercentFieldDropsOneDigit() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val percent = VryPercentEditText(activity, Robolectric.buildAttributeSet().build())
        // 0.5 shows as 50%, and emptying drops one digit, leaving 5%.
        percent.setPercent(0.5)
        percent.setText("")
        assertEquals("5%", percent.text.toString())
    }

    @Test
    fun digitsPastTheQuantityFieldsRangeKeepTheQuantity() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val quantity = VryQuantityEditText(activity, Robolectric.buildAttributeSet().build())
        // Ten nines after the default 1 make 19999999999, beyond Int's maximum of 2147483647. The
        // field keeps both its quantity of 1 and its text.
        quantity.text!!.append("9999999999")
        assertEquals("1", quantity.text.toString())
    }

    @Test
    fun aDropDownReportsThePickAndKeepsItWithItsItemsAcrossARestore() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().build()
        val picked = mutableListOf<String>()
        // saveHierarchyState and restoreHierarchyState key each view's state by its id, and a view
        // with no id saves nothing. That is why both drop-downs get the same id.
        val states = VryDropDown(activity, attrs).apply { id = R.id.state_drop_down }
        // The listener collects every pick, so the test can see how many times it fired.
        states.setItemsAndListener(arrayOf("Ohio", "Texas"), object : OnItemPickedListener {
            override fun onItemPicked(item: String) { picked += item }
        })
        // setValue passes the value to the listener exactly once.
        states.setValue("Texas")
        assertEquals(listOf("Texas"), picked)

        // the screen made again (rotation, process death) gets the choice and the list back
        val saved = SparseArray<Parcelable>()
        states.saveHierarchyState(saved)
        val again = VryDropDown(activity, attrs).apply { id = R.id.state_drop_down }
        // The new drop-down never had setItemsAndListener called on it, so both the chosen text
        // and the item list must come from the saved state alone.
        again.restoreHierarchyState(saved)
        assertEquals("Texas", again.binding.dropDownInput.text.toString())
        assertEquals(listOf("Ohio", "Texas"), again.items!!.toList())
        // The adapter is rebuilt too, with the items in their order.
        assertEquals("Ohio", again.binding.dropDownInput.adapter.getItem(0))
    }
}
