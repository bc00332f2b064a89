package com.quavora.veryable.core

import com.quavora.veryable.models.config.Config
import com.quavora.veryable.models.vault.application.VaultApplicationBankingPartner
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.network.errorhandling.ms.VErrorCodeCustomJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The shared core: the remote config as the server sends it, and the error codes of error bodies. */
@RunWith(RobolectricTestRunner::class)
class CoreTest {

    private val moshi: Moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe()).build()

    @Test
    fun remoteConfigOverridesTheDefaultsItNames() {
        val json = """{"maxDailyTransfer": 50000, "vryDistricts": ["Dallas", "Houston"], "isChatLive": true,
            "vaultBufferPeriodEndDate": "2024-05-01T00:00:00Z", "vaultApplicationBankingPartner": "transPecos",
            "vaultApplicationSoleProprietorField": {"businessVertical": [{"name": "Retail", "description": "Retail"}],
              "annualRevenue": [], "numberOfEmployees": [{"name": "One", "description": "1 (only myself)"}], "extra": 1},
            "someNewSetting": {"a": [1, 2]}}"""

        val config = moshi.adapter(Config::class.java).fromJson(json)!!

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
    fun errorCodesReadTheServerNamesAndAnUnknownCodeIsNull() {
        val adapter = moshi.newBuilder().add(VErrorCodeCustomJsonAdapter()).build().adapter(VErrorCode::class.java)

        assertEquals(VErrorCode.TEN_NINETY_NINE_NOT_FOUND, adapter.fromJson("\"1099_NOT_FOUND\""))
        assertEquals(VErrorCode.OPERATOR_SUSPENDED, adapter.fromJson("\"OPERATOR_SUSPENDED\""))
        assertNull(adapter.fromJson("\"SOME_CODE_ADDED_LATER\""))
    }
}
