package com.quavora.veryable.core

import com.quavora.veryable.application.VryApplication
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

    private val moshi: Moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe()).build()

    @Test
    fun remoteConfigOverridesTheDefaultsItNames() {
        val json = """{"maxDailyTransfer": 50000, "vryDistricts": ["Dallas", "Houston"], "isChatLive": true,
            "vaultBufferPeriodEndDate": "2024-05-01T00:00:00Z", "vaultApplicationBankingPartner": "transPecos",
            "vaultApplicationSoleProprietorField": {"businessVertical": [{"name": "Retail", "description": "Retail"}],
              "annualRevenue": [], "numberOfEmployees": [{"name": "One", "description": "1 (only myself)"}], "extra": 1},
            "someNewSetting": {"a": [1, 2]}}"""

        val config = moshi.adapter(RemoteConfig::class.java).fromJson(json)!!

        assertEquals(50000, config.maxDailyTransfer)
        assertEquals(listOf("Dallas", "Houston"), config.vryDistricts)
        assertEquals(true, config.isChatLive)
        assertEquals(1714521600000L, config.vaultBufferPeriodEndDate.time)
        assertEquals(VaultApplicationBankingPartner.TRANSPECOS, config.vaultApplicationBankingPartner)
        assertEquals(listOf("Retail"), config.vaultApplicationSoleProprietorField.businessVertical.map { it.name })
        assertEquals(0, config.vaultApplicationSoleProprietorField.annualRevenue.size)
        assertEquals("1 (only myself)", config.vaultApplicationSoleProprietorField.numberOfEmployees.single().description)
        // what the server leaves out keeps the app's default
        assertEquals(7.25, config.minimumWage, 0.0)
        assertEquals(2, config.operatorEmergencyContactCountLimit)
    }

    @Test
    fun errorBodiesKeepTheirMessageAndReadTheServerCodes() {
        fun body(code: String) = ("{\"message\": \"Bad request\", \"clientMessage\": \"Please try again\", " +
            "\"code\": \"$code\", \"statusCode\": 400, \"error\": {\"phoneNumberLast4Digits\": \"1234\"}}")
            .toResponseBody("application/json".toMediaType())

        val known = RepoHelper.parseVError(body("1099_NOT_FOUND"))!!
        assertEquals(VErrorCode.TEN_NINETY_NINE_NOT_FOUND, known.code)
        assertEquals("Please try again", known.clientMessage)
        assertEquals("1234", known.errorData?.phoneNumberLast4Digits)

        // a code the app does not know yet still gives the message, without a code
        val unknown = RepoHelper.parseVError(body("SOME_CODE_ADDED_LATER"))!!
        assertNull(unknown.code)
        assertEquals(400, unknown.statusCode)
        assertEquals("Please try again", unknown.clientMessage)

        assertNull(RepoHelper.parseVError("not json".toResponseBody("text/plain".toMediaType())))
    }

    @Test
    fun payoutAmountsShowInDollarsWithTheBonusHoursAtTheirRate() {
        val payout = Payout(Date(), "Forklift", "Acme", PaymentMethod.VAULT, "Op pay", 1234.5, "paid", Date(),
            BonusPay(bonusHours = 2.5, bonusRate = 1500), false)

        assertEquals("$1,234.50", payout.opPayInCurrency)
        assertEquals("$37.50", payout.extendedPayInCurrency)
        assertEquals("$0.00", payout.copy(bonusPay = null).extendedPayInCurrency)
    }
}
