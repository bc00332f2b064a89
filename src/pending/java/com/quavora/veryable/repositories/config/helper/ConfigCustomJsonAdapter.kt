/*
 * Builds one Config from the server's list of name/value entries and is meant to serve as a Moshi
 * @FromJson adapter. fromJson walks the list once, matches each entry's name against the known
 * keys without regard to case, and casts or converts the untyped value into the matching Config
 * property. Most keys overwrite their property, while vryDistricts appends to its list. Nested
 * objects are turned into typed models through the Moshi instance from MoshiProvider. A value of
 * the wrong type throws out of fromJson for every key except vaultBufferPeriodEndDate, which falls
 * back to a default date instead.
 */
package com.quavora.veryable.repositories.config.helper

import com.squareup.moshi.FromJson
import com.quavora.veryable.models.config.Config
import com.quavora.veryable.models.onboarding.VaultApplicationSoleProprietorField
import com.quavora.veryable.models.vault.application.VaultApplicationBankingPartner
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

class ConfigCustomJsonAdapter {

    /**
     * When an instance of this class is added to a Moshi builder, Moshi first reads the JSON as a
     * List<ConfigRes> and then calls this method. The Config it returns is what callers that ask
     * Moshi for a Config receive.
     */
    @FromJson
    fun fromJson(configs: List<ConfigRes>): Config {
        // Starts from the Config defaults, so any name absent from the list keeps its default
        // value.
        val config = Config()

        // Each entry is tested against every known name, and unknown names are ignored. When a
        // name repeats, the later entry wins for the fields that are assigned rather than
        // appended.
        configs.forEach {
            if (it.name.equals("operatorDefaultRadius", true))
                // Moshi decodes untyped numbers as Double, so the value is cast to Number and
                // truncated by toInt: 25.0 gives 25 and 7.9 gives 7. A non-numeric value throws
                // ClassCastException out of fromJson.
                config.defaultRadius = (it.value as Number).toInt()

            if (it.name.equals("maxHourBid", true))
                config.maxHourBid = (it.value as Number).toInt()

            if (it.name.equals("milestoneAppearNumber", true))
                config.milestoneAppear = (it.value as Number).toInt()

            if (it.name.equals("mobileReferralText", true))
                // String fields use a hard cast, so a number or boolean value here throws instead
                // of being converted.
                config.mobileReferralText = it.value as String

            if (it.name.equals("operatorDefaultRadius", true))
                config.defaultRadius = (it.value as Number).toInt()

            if (it.name.equals("minimumWage", true))
                config.minimumWage = (it.value as Number).toDouble()

            if (it.name.equals("operatorDefaultRadius", true))
                config.defaultRadius = (it.value as Number).toInt()

            // The items are added to the existing list rather than replacing it, so repeated
            // entries accumulate. Each item is stored through toString, so a JSON number 3 becomes
            // "3.0".
            if (it.name.equals("vryDistricts", true)) {
                (it.value as List<*>).forEach { item ->
                    config.vryDistricts.add(item.toString())
                }
            }

            if (it.name.equals("noWithdrawalPeriod", true))
                config.noWithdrawalPeriod = (it.value as Number).toInt()

            if (it.name.equals("currentVersionAndroid", true))
                config.currentVersion = it.value as String

            if (it.name.equals("minimumVersionAndroid", true))
                config.minVersion = it.value as String

            if (it.name.equals("minAppVersionForVaultAndroid", true))
                config.minAppVersionForVaultAndroid = it.value as String
            
            if (it.name.equals("bidContractorTerms", true))
                config.bidContractorTerms = it.value as String

            if (it.name.equals("bidContractorUrl", true))
                config.bidContractorUrl = it.value as String

            if (it.name.equals("termsOfServiceLink", true))
                config.termsOfServiceLink = it.value as String

            if (it.name.equals("privacyPolicyLink", true))
                config.privacyPolicyLink = it.value as String

            if (it.name.equals("operatorPerksURL", true))
                config.operatorPerksURL = it.value as String

            if (it.name.equals("ylpZendeskId", true))
                config.ylpZendeskId = it.value as String

            if (it.name.equals("vaultDenialZendeskId", true))
                config.vaultDenialZendeskId = it.value as String

            if (it.name.equals("missingPaymentsZendeskId", true))
                config.missingPaymentsZendeskId = it.value as String

            if (it.name.equals("submitBidZendeskId", true))
                config.submitBidZendeskId = it.value as String

            if (it.name.equals("recallBidZendeskId", true))
                config.recallBidZendeskId = it.value as String

            if (it.name.equals("bidWithdrawalZendeskId", true))
                config.bidWithdrawalZendeskId = it.value as String

            if (it.name.equals("paymentScheduleZendeskId", true))
                config.paymentScheduleZendeskId = it.value as String

            if (it.name.equals("accessVaultFundZendeskId", true))
                config.accessVaultFundZendeskId = it.value as String

            if (it.name.equals("w9LandingZendeskId", true))
                config.w9LandingZendeskId = it.value as String

            if (it.name.equals("w2LearnMoreArticleId", true))
                config.w2LearnMoreArticleId = it.value as String

            if (it.name.equals("accountClosedZendeskId", true))
                config.accountClosedZendeskId = it.value as String

            if (it.name.equals("accountRestrictedZendeskId", true))
                config.accountRestrictedZendeskId = it.value as String

            if (it.name.equals("bgCheckStatusZendeskID", true))
                config.bgCheckStatusZendeskID = it.value as String

            // Calendar.set changes only the date fields, so the fallback keeps the current time of
            // day in the default time zone.
            if (it.name.equals("vaultBufferPeriodEndDate", true)) {
                // Fallback used when the value is missing or cannot be parsed
                val defaultDate: Calendar = Calendar.getInstance(TimeZone.getDefault()).apply {
                    set(2022, 1, 11)
                }
                config.vaultBufferPeriodEndDate = try {
                    // A null result or any exception during parsing falls back to defaultDate, so
                    // a malformed date does not abort the whole decode, unlike the hard casts
                    // elsewhere.
                    IsoDateJsonAdapter().nullSafe().fromJsonValue(it.value) ?: defaultDate.time
                } catch (ex: Exception) {
                    defaultDate.time
                }
            }

            if (it.name.equals("maxDailyTransfer", true))
                config.maxDailyTransfer = (it.value as Number).toInt()

            if (it.name.equals("phoneVerificationRequired", true))
                // Booleans are cast directly, so a string such as "true" would throw.
                config.phoneVerificationRequired = (it.value as Boolean)

            if (it.name.equals("achFee", true))
                config.achFee = (it.value as Number).toInt()

            if (it.name.equals("sameDayAchFee", true))
                config.sameDayAchFee = (it.value as Number).toInt()

            if (it.name.equals("isChatLive", true))
                config.chatLive = (it.value as Boolean)

            if (it.name.equals("minRecommendedOpsCount", true))
                config.minRecommendedOpsCount = (it.value as Number).toInt()

            if (it.name.equals("accountSuspensionZendeskId", true))
                config.accountSuspensionZendeskId = (it.value as String)

            if (it.name.equals("taxFormQualificationZendeskId", true))
                config.taxFormQualificationZendeskId = (it.value as String)

            if (it.name.equals("vaultApplicationSoleProprietorFields", true))
                // The value arrives as an untyped Map. It is written back to JSON text with a Map
                // adapter and then parsed by the typed adapter, and a null parse result throws at
                // the !!.
                config.vaultApplicationSoleProprietorField = MoshiProvider.moshi
                    .adapter<VaultApplicationSoleProprietorField>(
                        VaultApplicationSoleProprietorField::class.java
                    )
                    .fromJson(
                        MoshiProvider.moshi
                            .adapter<Map<*, *>>(
                                Map::class.java
                            )
                            .toJson(it.value as Map<*, *>)
                    )!!

            if (it.name.equals("operatorEmergencyContactCountLimit", true))
                config.operatorEmergencyContactCountLimit = (it.value as Number).toInt()

            if (it.name.equals("hearAboutUsChoices", true)) {
                // Replaces any earlier list and stores each item in its string form.
                config.hearAboutUsChoices = (it.value as List<*>).mapTo(
                    ArrayList<String>()
                ) { item ->
                    item.toString()
                }
            }

            if (it.name.equals("seldevelDebuggers", true)) {
                // Each item must be a Number and is truncated to Int; for example, 12.0 becomes
                // 12.
                config.seldevelDebuggers = (it.value as List<*>).mapTo(
                    ArrayList()
                ) { item ->
                    (item as Number).toInt()
                }
            }

            if (it.name.equals("seldevelAnonymousUserId", true))
                config.seldevelAnonymousUserId = (it.value as String)

            if (it.name.equals("vaultApplicationBankingPartner", true))
                // fromJsonValue converts the decoded object tree straight into the typed model,
                // skipping the text round trip used for the sole proprietor fields. A null result
                // throws at the !!.
                config.vaultApplicationBankingPartner = MoshiProvider.moshi
                    .adapter<VaultApplicationBankingPartner>(
                        VaultApplicationBankingPartner::class.java
                    )
                    .fromJsonValue(it.value)!!

            if (it.name.equals("transPecosDisclaimer", true))
                config.transPecosDisclaimer = (it.value as String)

            if (it.name.equals("numOfMinsBeforeOpIsActive", true)) {
                config.numOfMinsBeforeOpIsActive = (it.value as Number).toInt()
            }

            if (it.name.equals("w2BidContractorTerms", true)) {
                config.w2BidContractorTerms = (it.value as String)
            }

            if (it.name.equals("onboardingSupportPhoneNumber", true)) {
                config.onboardingSupportPhoneNumber = (it.value as String)
            }

            if (it.name.equals("localSupportPhoneNumber", true)) {
                config.localSupportPhoneNumber = (it.value as String)
            }

            if (it.name.equals("vaultSupportPhoneNumber", true)) {
                config.vaultSupportPhoneNumber = (it.value as String)
            }
        }

        return config
    }
}
