/*
 * Holds the app's remotely supplied settings as one mutable data class that Moshi can serialize,
 * with a hard-coded default for every property so that a complete object exists even when no JSON
 * has been parsed. The values cover numeric limits and fees, version strings, video and
 * help-article identifiers, text templates, support phone numbers, and the option lists for
 * onboarding pickers. Every property is a var, so any code holding the same instance sees changes
 * made by any other. copy() duplicates only references, so the lists inside stay shared between
 * the original and the copy.
 */
package com.quavora.veryable.models.config

import com.quavora.veryable.models.onboarding.AnnualRevenue
import com.quavora.veryable.models.onboarding.BusinessVertical
import com.quavora.veryable.models.onboarding.NumberOfEmployee
import com.quavora.veryable.models.onboarding.VaultApplicationSoleProprietorField
import com.quavora.veryable.models.vault.application.VaultApplicationBankingPartner
import java.util.Date
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter at compile time. When a JSON key is absent, the adapter keeps
 * the Kotlin default, so the payload {"maxHourBid": 8} yields maxHourBid 8 with every other field
 * at its default. An explicit null for any of these non-null properties makes parsing throw
 * JsonDataException. Default expressions run on every construction: vaultBufferPeriodEndDate
 * becomes the creation instant, and each list is a fresh instance, with vryDistricts a mutable
 * ArrayList. Moshi has no built-in Date adapter, so decoding that date needs one registered on the
 * Moshi instance. Text properties keep their %...% tokens verbatim, and nothing here fills them.
 */
@JsonClass(generateAdapter = true)
data class Config(
    var defaultRadius: Int = 100,
    var maxHourBid: Int = 12,
    var milestoneAppear: Int = 15,
    var mobileReferralText: String =
        "Download the ExampleCo app and see ops today! Use my referral link below to sign up!",
    var operatorsClubCutoff: Int = 10,
    var minimumWage: Double = 7.25,
    var vryDistricts: List<String> = ArrayList(),
    var noWithdrawalPeriod: Int = 0,
    var currentVersion: String = "6.2.1",
    var minVersion: String = "5.4.20",
    var minAppVersionForVaultAndroid: String = "5.4.20",
    var paymentVideo: String = "3N0nCDQwsvw",
    var overallProcessVideo: String = "P0BZqybipO0",
    var profileCompletionVideo: String = "nOyXit32V5k",
    var bidContractorTerms: String =
        "By checking the box below, I acknowledge that I am an independent contractor and agree to perform services on behalf of %recipient.businessName% pursuant to the terms of the independent contractor agreement linked below.",
    var bidContractorUrl: String =
        "https://assets.company.example/IC_Agreement_-_Operator_and_Business_(3_16_20).pdf",
    var termsOfServiceLink: String = "https://www.company.example/terms-of-service",
    var privacyPolicyLink: String = "https://www.company.example/privacy-policy",
    var operatorPerksURL: String =
        "https://company.example/operator-perks?perks_id=1234&state=%operator.state%",
    var ylpZendeskId: String = "4402025356051",
    var taxFormQualificationZendeskId: String = "12994192357523",
    var missingPaymentsZendeskId: String = "360059349953",
    var bgCheckStatusZendeskID: String = "360057439194",
    var vaultDenialZendeskId: String = "4410586136723",
    var taxFormTinVerificationZendeskId: String = "36490981195667",
    var vaultResubmitZendeskId: String = "29441994346771",
    var submitBidZendeskId: String = "360057490334",
    var recallBidZendeskId: String = "1500002232321",
    var bidWithdrawalZendeskId: String = "360059348593",
    var paymentScheduleZendeskId: String = "360059349953",
    var accessVaultFundZendeskId: String = "4412905115923",
    var w9LandingZendeskId: String = "360057440694",
    var w2LearnMoreArticleId: String = "26806821610771",
    var accountClosedZendeskId: String = "27848283829011",
    var accountRestrictedZendeskId: String = "32662907406355",
    var vaultBufferPeriodEndDate: Date = Date(),
    var maxDailyTransfer: Int = 100_000,
    var phoneVerificationRequired: Boolean = false,
    var achFee: Int = 25,
    var sameDayAchFee: Int = 50,
    var isChatLive: Boolean = false,
    var minRecommendedOpsCount: Int = 4,
    var accountSuspensionZendeskId: String = "6178123306515",
    var accountDeletionReason: List<String> = listOf(
        "My background check failed",
        "I’m not interested anymore",
        "There are no ops in my area",
        "My bids are not accepted",
        "Other"
    ),
    var vaultApplicationSoleProprietorField: VaultApplicationSoleProprietorField =
         VaultApplicationSoleProprietorField(
            mutableListOf(
                BusinessVertical("Manufacturing", "Manufacturing"),
                BusinessVertical("AgricultureForestryFishingOrHunting", "Agriculture, Forestry, Fishing, or Hunting"),
                BusinessVertical("ArtsEntertainmentAndRecreation", "Arts, Entertainment, and Recreation"),
                BusinessVertical("BusinessSupportOrBuildingServices", "Business Support or Building Services"),
                BusinessVertical("Construction", "Construction"),
                BusinessVertical("DirectMarketingOrTelemarketing", "Direct Marketing or Telemarketing"),
                BusinessVertical("EducationalServices", "Educational Services"),
                BusinessVertical("FinancialServicesCryptocurrency", "Financial Services: Cryptocurrency"),
                BusinessVertical("FinancialServicesDebitCollectionOrConsolidation", "Financial Services: Debit Collection or Consolidation"),
                BusinessVertical("FinancialServicesMoneyServicesBusinessOrCurrencyExchange", "Financial Services: Money Services Business or Currency Exchange"),
                BusinessVertical("FinancialServicesOther", "Financial Services: Other"),
                BusinessVertical("FinancialServicesPaydayLending", "Financial Services: Payday Lending"),
                BusinessVertical("HealthCareAndSocialAssistance", "Health Care and Social Assistance"),
                BusinessVertical("HospitalityAccommodationOrFoodServices", "Hospitality Accommodation or Food Services"),
                BusinessVertical("LegalAccountingConsultingOrComputerProgramming", "Legal, Accounting, Consulting, or Computer Programming"),
                BusinessVertical("Mining", "Mining"),
                BusinessVertical("Nutraceuticals", "Nutraceuticals"),
                BusinessVertical("PersonalCareServices", "Personal Care Services"),
                BusinessVertical("PublicAdministration", "Public Administration"),
                BusinessVertical("RealEstate", "Real Estate"),
                BusinessVertical("ReligiousCivicAndSocialOrganizations", "Religious, Civic, and Social Organizations"),
                BusinessVertical("RepairAndMaintenance", "Repair and Maintenance"),
                BusinessVertical("RetailTrade", "Retail Trade"),
                BusinessVertical("TechnologyMediaOrTelecom", "Technology, Media, or Telecom"),
                BusinessVertical("TransportationOrWarehousing", "Transportation or Warehousing"),
                BusinessVertical("Utilities", "Utilities"),
                BusinessVertical("WholesaleTrade", "Wholesale Trade"),
                BusinessVertical("AdultEntertainmentDatingOrEscortServices", "Adult Entertainment, Dating, or Escort Services"),
                BusinessVertical("Cannabis", "Cannabis"),
                BusinessVertical("GamingOrGambling", "Gaming or Gambling")
            ),
            mutableListOf(
                AnnualRevenue("UpTo50k", "$0- $50k"),
                AnnualRevenue("Between50kAnd100k", "$50k- $100k"),
                AnnualRevenue("Between100kAnd200k", "$100k- $200k"),
                AnnualRevenue("Between200kAnd500k", "$200k- $500k"),
                AnnualRevenue("Over500k", "$500+")
            ),
            mutableListOf(
                NumberOfEmployee("One", "1 (only myself)"),
                NumberOfEmployee("Between2And5", "2 - 5"),
                NumberOfEmployee("Between5And10", "5 - 10"),
                NumberOfEmployee("Over10", "10+")
            )
        ),
    var operatorEmergencyContactCountLimit: Int = 2,
    var hearAboutUsChoices: List<String> = listOf(
        "Friends and Family",
        "Search Engine",
        "College Career Services",
        "Job Board",
        "Workforce Development / Veterans Group",
        "Social Media",
        "Other"
    ),
    var seldevelDebuggers: List<Int> = listOf(
        550779,
        393136,
        6667,
        791755,
        3184,
        13133
    ),
    var seldevelAnonymousUserId: String = "-1",
    var vaultApplicationBankingPartner: VaultApplicationBankingPartner = VaultApplicationBankingPartner.BRB,
    var transPecosDisclaimer: String = "ExampleCo is a financial technology company and is not a bank. Banking services provided by TransPecos Banks; Member FDIC. The ExampleCo Visa Debit Card is issued by TransPecos Banks pursuant to a license from Visa U.S.A. Inc. and may be used everywhere Visa debit cards are accepted.",
    var numOfMinsBeforeOpIsActive: Int = 30,
    var w2BidContractorTerms: String = "By checking this box, I acknowledge that I will work as a W2 employee of Ascen on this Op and will not get paid until I complete all necessary onboarding steps for Ascen.",
    var onboardingSupportPhoneNumber: String = "(555) 555-0101",
    var localSupportPhoneNumber: String = "(555) 555-0102",
    var vaultSupportPhoneNumber: String = "(555) 555-0103",
)
