/*
 * Converts between JSON objects and Config instances through Moshi, using a fixed set of 56 keys.
 * Reading looks up each key's position in an options table, decodes the value into a local
 * variable with an adapter shared by every property of that type, and clears that key's bit in one
 * of two Int masks; unknown keys are skipped. When the object ends, Config is built directly if
 * every key was seen; otherwise a cached reflective defaults constructor is given the masks so
 * Config's own defaults fill the gaps. Writing emits all 56 properties in the same key order. The
 * key order, branch indices, mask bits and reflective parameter list must all follow Config's
 * constructor parameter order.
 */
package com.quavora.veryable.models.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quavora.veryable.models.onboarding.VaultApplicationSoleProprietorField
import com.quavora.veryable.models.vault.application.VaultApplicationBankingPartner
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.Date

/**
 * One instance can serve many reads and writes, because its only mutable state is the cached
 * constructor. All nested adapters are resolved once, when the object is built.
 */
class ConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Config>() {
  /**
   * selectName returns the position of the matched key in this list, and that position picks the
   * branch in fromJson and the mask bit to clear. For example, "minimumWage" is at index 5, so it
   * goes to branch 5 and clears bit 5 of mask0. Inserting or reordering a key shifts every later
   * index, so the branches and masks must be updated with it. A name not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("defaultRadius", "maxHourBid",
      "milestoneAppear", "mobileReferralText", "operatorsClubCutoff", "minimumWage", "vryDistricts",
      "noWithdrawalPeriod", "currentVersion", "minVersion", "minAppVersionForVaultAndroid",
      "paymentVideo", "overallProcessVideo", "profileCompletionVideo", "bidContractorTerms",
      "bidContractorUrl", "termsOfServiceLink", "privacyPolicyLink", "operatorPerksURL",
      "ylpZendeskId", "taxFormQualificationZendeskId", "missingPaymentsZendeskId",
      "bgCheckStatusZendeskID", "vaultDenialZendeskId", "taxFormTinVerificationZendeskId",
      "vaultResubmitZendeskId", "submitBidZendeskId", "recallBidZendeskId", "bidWithdrawalZendeskId",
      "paymentScheduleZendeskId", "accessVaultFundZendeskId", "w9LandingZendeskId",
      "w2LearnMoreArticleId", "accountClosedZendeskId", "accountRestrictedZendeskId",
      "vaultBufferPeriodEndDate", "maxDailyTransfer", "phoneVerificationRequired", "achFee",
      "sameDayAchFee", "isChatLive", "minRecommendedOpsCount", "accountSuspensionZendeskId",
      "accountDeletionReason", "vaultApplicationSoleProprietorField",
      "operatorEmergencyContactCountLimit", "hearAboutUsChoices", "seldevelDebuggers",
      "seldevelAnonymousUserId", "vaultApplicationBankingPartner", "transPecosDisclaimer",
      "numOfMinsBeforeOpIsActive", "w2BidContractorTerms", "onboardingSupportPhoneNumber",
      "localSupportPhoneNumber", "vaultSupportPhoneNumber")

  /**
   * One Int adapter serves every Int property. The third argument names only the first property
   * that uses it, and Moshi uses it just to describe that property if lookup fails.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "defaultRadius")

  /**
   * Decodes every String property. JSON null is not turned into an empty string here; fromJson
   * rejects a null through unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mobileReferralText")

  /**
   * Decodes minimumWage only. The local for minimumWage starts at 0.0 so that a primitive double
   * can be passed reflectively when the key is absent.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "minimumWage")

  /**
   * Serves vryDistricts, accountDeletionReason and hearAboutUsChoices. The parameterized type has
   * String as its element type, and the lists it returns are handed on to Config as they are.
   */
  private val mutableListOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "vryDistricts")

  /**
   * java.util.Date is not among Moshi's standard types, so the Moshi passed in must already supply
   * a Date adapter. If it cannot, Moshi throws here and the ConfigJsonAdapter is never built.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "vaultBufferPeriodEndDate")

  /**
   * Decodes phoneVerificationRequired and isChatLive. Both locals start at false so the primitive
   * boolean parameters are never given null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "phoneVerificationRequired")

  /**
   * Used for a single property. How that value's JSON looks is decided entirely by the adapter
   * Moshi supplies for VaultApplicationSoleProprietorField.
   */
  private val vaultApplicationSoleProprietorFieldAdapter: JsonAdapter<VaultApplicationSoleProprietorField>
      = moshi.adapter(VaultApplicationSoleProprietorField::class.java, emptySet(),
      "vaultApplicationSoleProprietorField")

  /**
   * The element type is the boxed java.lang.Integer because list elements are objects, not
   * primitive ints. It is used only for seldevelDebuggers.
   */
  private val mutableListOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      java.lang.Integer::class.java), emptySet(), "seldevelDebuggers")

  /**
   * Used for a single property. As with the other nested type, the adapter Moshi supplies controls
   * the JSON shape.
   */
  private val vaultApplicationBankingPartnerAdapter: JsonAdapter<VaultApplicationBankingPartner> =
      moshi.adapter(VaultApplicationBankingPartner::class.java, emptySet(),
      "vaultApplicationBankingPartner")

  /**
   * Holds the reflective defaults constructor after its first lookup, which is costly. Volatile
   * makes a stored reference visible to other threads. Two threads may both see null and both look
   * it up, but each stores an equal constructor, so the only cost is one extra lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Config>? = null

  /**
   * The capacity 28 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 6 for "Config" and 1 for ")".
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Config").append(')') }

  /**
   * Expects the reader to be at the start of a JSON object and consumes it up to and including its
   * end. A key present with JSON null throws through unexpectedNull, naming that key. If a key
   * appears twice, the later value replaces the earlier one and its mask bit simply stays cleared.
   * Absent keys leave their bit set, and the defaults constructor then uses Config's default for
   * those parameters.
   */
  override fun fromJson(reader: JsonReader): Config {
    // Locals for primitive parameters start at 0, 0.0 or false rather than null. The reflective
    // call below unboxes them, so null would fail there. Each placeholder is ignored whenever its
    // mask bit is still set.
    var defaultRadius: Int? = 0
    var maxHourBid: Int? = 0
    var milestoneAppear: Int? = 0
    var mobileReferralText: String? = null
    var operatorsClubCutoff: Int? = 0
    var minimumWage: Double? = 0.0
    // Reference-typed locals start as null. That null reaches the defaults constructor only when
    // the key was absent, in which case Config's default replaces it.
    var vryDistricts: List<String>? = null
    var noWithdrawalPeriod: Int? = 0
    var currentVersion: String? = null
    var minVersion: String? = null
    var minAppVersionForVaultAndroid: String? = null
    var paymentVideo: String? = null
    var overallProcessVideo: String? = null
    var profileCompletionVideo: String? = null
    var bidContractorTerms: String? = null
    var bidContractorUrl: String? = null
    var termsOfServiceLink: String? = null
    var privacyPolicyLink: String? = null
    var operatorPerksURL: String? = null
    var ylpZendeskId: String? = null
    var taxFormQualificationZendeskId: String? = null
    var missingPaymentsZendeskId: String? = null
    var bgCheckStatusZendeskID: String? = null
    var vaultDenialZendeskId: String? = null
    var taxFormTinVerificationZendeskId: String? = null
    var vaultResubmitZendeskId: String? = null
    var submitBidZendeskId: String? = null
    var recallBidZendeskId: String? = null
    var bidWithdrawalZendeskId: String? = null
    var paymentScheduleZendeskId: String? = null
    var accessVaultFundZendeskId: String? = null
    var w9LandingZendeskId: String? = null
    var w2LearnMoreArticleId: String? = null
    var accountClosedZendeskId: String? = null
    var accountRestrictedZendeskId: String? = null
    var vaultBufferPeriodEndDate: Date? = null
    var maxDailyTransfer: Int? = 0
    var phoneVerificationRequired: Boolean? = false
    var achFee: Int? = 0
    var sameDayAchFee: Int? = 0
    var isChatLive: Boolean? = false
    var minRecommendedOpsCount: Int? = 0
    var accountSuspensionZendeskId: String? = null
    var accountDeletionReason: List<String>? = null
    var vaultApplicationSoleProprietorField: VaultApplicationSoleProprietorField? = null
    var operatorEmergencyContactCountLimit: Int? = 0
    var hearAboutUsChoices: List<String>? = null
    var seldevelDebuggers: List<Int>? = null
    var seldevelAnonymousUserId: String? = null
    var vaultApplicationBankingPartner: VaultApplicationBankingPartner? = null
    var transPecosDisclaimer: String? = null
    var numOfMinsBeforeOpIsActive: Int? = 0
    var w2BidContractorTerms: String? = null
    var onboardingSupportPhoneNumber: String? = null
    var localSupportPhoneNumber: String? = null
    var vaultSupportPhoneNumber: String? = null
    // Both masks start with all 32 bits set, and each bit means "not yet seen." mask0 tracks keys
    // 0 through 31 at bit i. mask1 tracks keys 32 through 55 at bit i minus 32, so only its low 24
    // bits are ever cleared.
    var mask0 = -1
    var mask1 = -1
    // Throws if the next token is not the start of an object, such as an array or a bare string.
    reader.beginObject()
    while (reader.hasNext()) {
      // Each numbered branch reads exactly one value and clears exactly one bit. The number must
      // match the key's position in options and the argument's position in both constructor calls.
      when (reader.selectName(options)) {
        0 -> {
          // The adapter has already consumed the value by the time the null check runs. A JSON
          // null therefore throws without the local being changed.
          defaultRadius = intAdapter.fromJson(reader) ?: throw unexpectedNull("defaultRadius",
              "defaultRadius", reader)
          // Clears bit 0. For example, reading only defaultRadius turns mask0 from -1 (0xffffffff)
          // into 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          maxHourBid = intAdapter.fromJson(reader) ?: throw unexpectedNull("maxHourBid",
              "maxHourBid", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          milestoneAppear = intAdapter.fromJson(reader) ?: throw unexpectedNull("milestoneAppear",
              "milestoneAppear", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          mobileReferralText = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("mobileReferralText", "mobileReferralText", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          operatorsClubCutoff = intAdapter.fromJson(reader) ?: throw unexpectedNull("operatorsClubCutoff",
              "operatorsClubCutoff", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          minimumWage = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("minimumWage",
              "minimumWage", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          vryDistricts = mutableListOfStringAdapter.fromJson(reader) ?: throw
              unexpectedNull("vryDistricts", "vryDistricts", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          noWithdrawalPeriod = intAdapter.fromJson(reader) ?: throw unexpectedNull("noWithdrawalPeriod",
              "noWithdrawalPeriod", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          currentVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull("currentVersion",
              "currentVersion", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          minVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull("minVersion",
              "minVersion", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          minAppVersionForVaultAndroid = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("minAppVersionForVaultAndroid", "minAppVersionForVaultAndroid", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          paymentVideo = stringAdapter.fromJson(reader) ?: throw unexpectedNull("paymentVideo",
              "paymentVideo", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          overallProcessVideo = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("overallProcessVideo", "overallProcessVideo", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          profileCompletionVideo = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("profileCompletionVideo", "profileCompletionVideo", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          bidContractorTerms = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("bidContractorTerms", "bidContractorTerms", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          bidContractorUrl = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("bidContractorUrl", "bidContractorUrl", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          termsOfServiceLink = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("termsOfServiceLink", "termsOfServiceLink", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          privacyPolicyLink = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("privacyPolicyLink", "privacyPolicyLink", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          operatorPerksURL = stringAdapter.fromJson(reader) ?: throw unexpectedNull("operatorPerksURL",
              "operatorPerksURL", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          ylpZendeskId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ylpZendeskId",
              "ylpZendeskId", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          taxFormQualificationZendeskId = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("taxFormQualificationZendeskId", "taxFormQualificationZendeskId", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          missingPaymentsZendeskId = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("missingPaymentsZendeskId", "missingPaymentsZendeskId", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          bgCheckStatusZendeskID = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("bgCheckStatusZendeskID", "bgCheckStatusZendeskID", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          vaultDenialZendeskId = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("vaultDenialZendeskId", "vaultDenialZendeskId", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          taxFormTinVerificationZendeskId = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("taxFormTinVerificationZendeskId", "taxFormTinVerificationZendeskId", reader)
          // Key 24 clears bit 24, which is 0x01000000. The remaining keys up to 31 move the
          // cleared bit one place higher each time.
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          vaultResubmitZendeskId = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("vaultResubmitZendeskId", "vaultResubmitZendeskId", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          submitBidZendeskId = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("submitBidZendeskId", "submitBidZendeskId", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          recallBidZendeskId = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("recallBidZendeskId", "recallBidZendeskId", reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          bidWithdrawalZendeskId = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("bidWithdrawalZendeskId", "bidWithdrawalZendeskId", reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          paymentScheduleZendeskId = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("paymentScheduleZendeskId", "paymentScheduleZendeskId", reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          accessVaultFundZendeskId = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("accessVaultFundZendeskId", "accessVaultFundZendeskId", reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          w9LandingZendeskId = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("w9LandingZendeskId", "w9LandingZendeskId", reader)
          // Bit 31 is the sign bit, so clearing it leaves the positive literal 0x7fffffff. That
          // literal already fits in an Int, so it needs no conversion.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          w2LearnMoreArticleId = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("w2LearnMoreArticleId", "w2LearnMoreArticleId", reader)
          // Key 32 is the first key tracked by mask1 and clears its bit 0. After this point, key n
          // clears bit n minus 32 of mask1.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          accountClosedZendeskId = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("accountClosedZendeskId", "accountClosedZendeskId", reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          accountRestrictedZendeskId = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("accountRestrictedZendeskId", "accountRestrictedZendeskId", reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          vaultBufferPeriodEndDate = dateAdapter.fromJson(reader) ?: throw
              unexpectedNull("vaultBufferPeriodEndDate", "vaultBufferPeriodEndDate", reader)
          // The adapter produces the Date, so the accepted JSON format depends on it. Key 35
          // clears bit 3 of mask1 (0xfffffff7).
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          maxDailyTransfer = intAdapter.fromJson(reader) ?: throw
              unexpectedNull("maxDailyTransfer", "maxDailyTransfer", reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          phoneVerificationRequired = booleanAdapter.fromJson(reader) ?: throw
              unexpectedNull("phoneVerificationRequired", "phoneVerificationRequired", reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          achFee = intAdapter.fromJson(reader) ?: throw unexpectedNull("achFee", "achFee", reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          sameDayAchFee = intAdapter.fromJson(reader) ?: throw unexpectedNull("sameDayAchFee",
              "sameDayAchFee", reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          isChatLive = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isChatLive",
              "isChatLive", reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          minRecommendedOpsCount = intAdapter.fromJson(reader) ?: throw
              unexpectedNull("minRecommendedOpsCount", "minRecommendedOpsCount", reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          accountSuspensionZendeskId = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("accountSuspensionZendeskId", "accountSuspensionZendeskId", reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          accountDeletionReason = mutableListOfStringAdapter.fromJson(reader) ?: throw
              unexpectedNull("accountDeletionReason", "accountDeletionReason", reader)
          // This branch reuses the shared string-list adapter. Key 43 clears bit 11 of mask1.
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          vaultApplicationSoleProprietorField =
              vaultApplicationSoleProprietorFieldAdapter.fromJson(reader)
              ?: throw unexpectedNull("vaultApplicationSoleProprietorField",
              "vaultApplicationSoleProprietorField", reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          operatorEmergencyContactCountLimit = intAdapter.fromJson(reader)
              ?: throw unexpectedNull("operatorEmergencyContactCountLimit",
              "operatorEmergencyContactCountLimit", reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          hearAboutUsChoices = mutableListOfStringAdapter.fromJson(reader) ?: throw
              unexpectedNull("hearAboutUsChoices", "hearAboutUsChoices", reader)
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        47 -> {
          seldevelDebuggers = mutableListOfIntAdapter.fromJson(reader) ?: throw
              unexpectedNull("seldevelDebuggers", "seldevelDebuggers", reader)
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        48 -> {
          seldevelAnonymousUserId = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("seldevelAnonymousUserId", "seldevelAnonymousUserId", reader)
          mask1 = mask1 and 0xfffeffff.toInt()
        }
        49 -> {
          vaultApplicationBankingPartner = vaultApplicationBankingPartnerAdapter.fromJson(reader) ?:
              throw unexpectedNull("vaultApplicationBankingPartner", "vaultApplicationBankingPartner",
              reader)
          mask1 = mask1 and 0xfffdffff.toInt()
        }
        // Key 50 clears bit 18 of mask1, which is 0xfffbffff.
        50 -> {
          transPecosDisclaimer = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("transPecosDisclaimer", "transPecosDisclaimer", reader)
          mask1 = mask1 and 0xfffbffff.toInt()
        }
        51 -> {
          numOfMinsBeforeOpIsActive = intAdapter.fromJson(reader) ?: throw
              unexpectedNull("numOfMinsBeforeOpIsActive", "numOfMinsBeforeOpIsActive", reader)
          mask1 = mask1 and 0xfff7ffff.toInt()
        }
        52 -> {
          w2BidContractorTerms = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("w2BidContractorTerms", "w2BidContractorTerms", reader)
          mask1 = mask1 and 0xffefffff.toInt()
        }
        53 -> {
          onboardingSupportPhoneNumber = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("onboardingSupportPhoneNumber", "onboardingSupportPhoneNumber", reader)
          mask1 = mask1 and 0xffdfffff.toInt()
        }
        54 -> {
          localSupportPhoneNumber = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("localSupportPhoneNumber", "localSupportPhoneNumber", reader)
          mask1 = mask1 and 0xffbfffff.toInt()
        }
        55 -> {
          vaultSupportPhoneNumber = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("vaultSupportPhoneNumber", "vaultSupportPhoneNumber", reader)
          // Key 55 is the last key and clears bit 23 of mask1. That is the highest bit the
          // completeness check below expects to be cleared.
          mask1 = mask1 and 0xff7fffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array in full, so unknown keys with
          // structured values do not break the loop.
          reader.skipValue()
        }
      }
    }
    // Throws if the object is not properly closed. Neither constructor runs until the whole object
    // has been read.
    reader.endObject()
    // All properties present: call the primary constructor directly.
    if (mask0 == 0 && mask1 == -16777216) {
      // mask0 being 0 means keys 0 through 31 were all seen. mask1 being -16777216 (0xff000000)
      // means its low 24 bits, keys 32 through 55, were all cleared. Each cast below therefore
      // meets a value that was assigned through a non-null path.
      return Config(
        defaultRadius = defaultRadius as Int,
        maxHourBid = maxHourBid as Int,
        milestoneAppear = milestoneAppear as Int,
        mobileReferralText = mobileReferralText as String,
        operatorsClubCutoff = operatorsClubCutoff as Int,
        minimumWage = minimumWage as Double,
        vryDistricts = vryDistricts as MutableList<String>,
        noWithdrawalPeriod = noWithdrawalPeriod as Int,
        currentVersion = currentVersion as String,
        minVersion = minVersion as String,
        minAppVersionForVaultAndroid = minAppVersionForVaultAndroid as String,
        paymentVideo = paymentVideo as String,
        overallProcessVideo = overallProcessVideo as String,
        profileCompletionVideo = profileCompletionVideo as String,
        bidContractorTerms = bidContractorTerms as String,
        bidContractorUrl = bidContractorUrl as String,
        termsOfServiceLink = termsOfServiceLink as String,
        privacyPolicyLink = privacyPolicyLink as String,
        operatorPerksURL = operatorPerksURL as String,
        ylpZendeskId = ylpZendeskId as String,
        taxFormQualificationZendeskId = taxFormQualificationZendeskId as String,
        missingPaymentsZendeskId = missingPaymentsZendeskId as String,
        bgCheckStatusZendeskID = bgCheckStatusZendeskID as String,
        vaultDenialZendeskId = vaultDenialZendeskId as String,
        taxFormTinVerificationZendeskId = taxFormTinVerificationZendeskId as String,
        vaultResubmitZendeskId = vaultResubmitZendeskId as String,
        submitBidZendeskId = submitBidZendeskId as String,
        recallBidZendeskId = recallBidZendeskId as String,
        bidWithdrawalZendeskId = bidWithdrawalZendeskId as String,
        paymentScheduleZendeskId = paymentScheduleZendeskId as String,
        accessVaultFundZendeskId = accessVaultFundZendeskId as String,
        w9LandingZendeskId = w9LandingZendeskId as String,
        w2LearnMoreArticleId = w2LearnMoreArticleId as String,
        accountClosedZendeskId = accountClosedZendeskId as String,
        accountRestrictedZendeskId = accountRestrictedZendeskId as String,
        vaultBufferPeriodEndDate = vaultBufferPeriodEndDate as Date,
        maxDailyTransfer = maxDailyTransfer as Int,
        phoneVerificationRequired = phoneVerificationRequired as Boolean,
        achFee = achFee as Int,
        sameDayAchFee = sameDayAchFee as Int,
        isChatLive = isChatLive as Boolean,
        minRecommendedOpsCount = minRecommendedOpsCount as Int,
        accountSuspensionZendeskId = accountSuspensionZendeskId as String,
        accountDeletionReason = accountDeletionReason as MutableList<String>,
        vaultApplicationSoleProprietorField = vaultApplicationSoleProprietorField as VaultApplicationSoleProprietorField,
        operatorEmergencyContactCountLimit = operatorEmergencyContactCountLimit as Int,
        hearAboutUsChoices = hearAboutUsChoices as MutableList<String>,
        seldevelDebuggers = seldevelDebuggers as MutableList<Int>,
        seldevelAnonymousUserId = seldevelAnonymousUserId as String,
        vaultApplicationBankingPartner = vaultApplicationBankingPartner as VaultApplicationBankingPartner,
        transPecosDisclaimer = transPecosDisclaimer as String,
        numOfMinsBeforeOpIsActive = numOfMinsBeforeOpIsActive as Int,
        w2BidContractorTerms = w2BidContractorTerms as String,
        onboardingSupportPhoneNumber = onboardingSupportPhoneNumber as String,
        localSupportPhoneNumber = localSupportPhoneNumber as String,
        vaultSupportPhoneNumber = vaultSupportPhoneNumber as String
      )
    } else {
      // Some properties missing: use the synthetic defaults constructor with the bit masks.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<Config>? = this.constructorRef
      // Only the first incomplete object pays for the reflective lookup. Later ones reuse the
      // cached constructor.
      if (localConstructor == null) {
        // The parameter list is the 56 property types in options order, then two Int masks, then
        // the marker type. Primitive types such as Integer.TYPE must match Config's non-null Int,
        // Double and Boolean parameters. If the list differs from Config's real defaults
        // constructor in any type or position, the lookup throws NoSuchMethodException.
        localConstructor = Config::class.java.getDeclaredConstructor(java.lang.Integer.TYPE,
            java.lang.Integer.TYPE, java.lang.Integer.TYPE, String::class.java, java.lang.Integer.TYPE,
            java.lang.Double.TYPE, MutableList::class.java, java.lang.Integer.TYPE, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Date::class.java, java.lang.Integer.TYPE,
            java.lang.Boolean.TYPE, java.lang.Integer.TYPE, java.lang.Integer.TYPE,
            java.lang.Boolean.TYPE, java.lang.Integer.TYPE, String::class.java, MutableList::class.java,
            VaultApplicationSoleProprietorField::class.java, java.lang.Integer.TYPE, MutableList::class.java,
            MutableList::class.java, String::class.java, VaultApplicationBankingPartner::class.java,
            String::class.java, java.lang.Integer.TYPE, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
        // The constructor is cached only after a successful lookup, so a failed lookup is tried
        // again on the next call.
        this.constructorRef = localConstructor
      }
      // The arguments follow the same order as the lookup. For each bit still set in mask0 or
      // mask1, the matching argument is replaced by Config's default. For example, if only achFee
      // (key 38) is missing, mask1 is 0xff000040 and its placeholder 0 is ignored. The final null
      // fills the marker parameter. Exceptions thrown inside Config's constructor arrive wrapped
      // in InvocationTargetException.
      return localConstructor.newInstance(defaultRadius, maxHourBid, milestoneAppear,
          mobileReferralText, operatorsClubCutoff, minimumWage, vryDistricts, noWithdrawalPeriod,
          currentVersion, minVersion, minAppVersionForVaultAndroid, paymentVideo,
          overallProcessVideo, profileCompletionVideo, bidContractorTerms, bidContractorUrl,
          termsOfServiceLink, privacyPolicyLink, operatorPerksURL, ylpZendeskId,
          taxFormQualificationZendeskId, missingPaymentsZendeskId, bgCheckStatusZendeskID,
          vaultDenialZendeskId, taxFormTinVerificationZendeskId, vaultResubmitZendeskId,
          submitBidZendeskId, recallBidZendeskId, bidWithdrawalZendeskId, paymentScheduleZendeskId,
          accessVaultFundZendeskId, w9LandingZendeskId, w2LearnMoreArticleId, accountClosedZendeskId,
          accountRestrictedZendeskId, vaultBufferPeriodEndDate, maxDailyTransfer,
          phoneVerificationRequired, achFee, sameDayAchFee, isChatLive, minRecommendedOpsCount,
          accountSuspensionZendeskId, accountDeletionReason, vaultApplicationSoleProprietorField,
          operatorEmergencyContactCountLimit, hearAboutUsChoices, seldevelDebuggers,
          seldevelAnonymousUserId, vaultApplicationBankingPartner, transPecosDisclaimer,
          numOfMinsBeforeOpIsActive, w2BidContractorTerms, onboardingSupportPhoneNumber,
          localSupportPhoneNumber, vaultSupportPhoneNumber, mask0, mask1, null)
    }
  }

  /**
   * Writes one JSON object with every property. This adapter does not accept a null Config itself;
   * wrapping it with nullSafe is what lets a null be written.
   */
  override fun toJson(writer: JsonWriter, value_: Config?) {
    // Fails before anything is written, so the writer is not left with a half-open object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order. A round trip therefore gives fromJson every key, and it
    // takes the direct-constructor path.
    writer.beginObject()
    // Each name must be followed by exactly one value, so name and adapter call always come in
    // pairs.
    writer.name("defaultRadius")
    intAdapter.toJson(writer, value_.defaultRadius)
    writer.name("maxHourBid")
    intAdapter.toJson(writer, value_.maxHourBid)
    writer.name("milestoneAppear")
    intAdapter.toJson(writer, value_.milestoneAppear)
    writer.name("mobileReferralText")
    stringAdapter.toJson(writer, value_.mobileReferralText)
    writer.name("operatorsClubCutoff")
    intAdapter.toJson(writer, value_.operatorsClubCutoff)
    writer.name("minimumWage")
    doubleAdapter.toJson(writer, value_.minimumWage)
    writer.name("vryDistricts")
    mutableListOfStringAdapter.toJson(writer, value_.vryDistricts)
    writer.name("noWithdrawalPeriod")
    intAdapter.toJson(writer, value_.noWithdrawalPeriod)
    writer.name("currentVersion")
    stringAdapter.toJson(writer, value_.currentVersion)
    writer.name("minVersion")
    stringAdapter.toJson(writer, value_.minVersion)
    writer.name("minAppVersionForVaultAndroid")
    stringAdapter.toJson(writer, value_.minAppVersionForVaultAndroid)
    writer.name("paymentVideo")
    stringAdapter.toJson(writer, value_.paymentVideo)
    writer.name("overallProcessVideo")
    stringAdapter.toJson(writer, value_.overallProcessVideo)
    writer.name("profileCompletionVideo")
    stringAdapter.toJson(writer, value_.profileCompletionVideo)
    writer.name("bidContractorTerms")
    stringAdapter.toJson(writer, value_.bidContractorTerms)
    writer.name("bidContractorUrl")
    stringAdapter.toJson(writer, value_.bidContractorUrl)
    writer.name("termsOfServiceLink")
    stringAdapter.toJson(writer, value_.termsOfServiceLink)
    writer.name("privacyPolicyLink")
    stringAdapter.toJson(writer, value_.privacyPolicyLink)
    writer.name("operatorPerksURL")
    stringAdapter.toJson(writer, value_.operatorPerksURL)
    writer.name("ylpZendeskId")
    stringAdapter.toJson(writer, value_.ylpZendeskId)
    writer.name("taxFormQualificationZendeskId")
    stringAdapter.toJson(writer, value_.taxFormQualificationZendeskId)
    writer.name("missingPaymentsZendeskId")
    stringAdapter.toJson(writer, value_.missingPaymentsZendeskId)
    writer.name("bgCheckStatusZendeskID")
    stringAdapter.toJson(writer, value_.bgCheckStatusZendeskID)
    writer.name("vaultDenialZendeskId")
    stringAdapter.toJson(writer, value_.vaultDenialZendeskId)
    writer.name("taxFormTinVerificationZendeskId")
    stringAdapter.toJson(writer, value_.taxFormTinVerificationZendeskId)
    writer.name("vaultResubmitZendeskId")
    stringAdapter.toJson(writer, value_.vaultResubmitZendeskId)
    writer.name("submitBidZendeskId")
    stringAdapter.toJson(writer, value_.submitBidZendeskId)
    writer.name("recallBidZendeskId")
    stringAdapter.toJson(writer, value_.recallBidZendeskId)
    writer.name("bidWithdrawalZendeskId")
    stringAdapter.toJson(writer, value_.bidWithdrawalZendeskId)
    writer.name("paymentScheduleZendeskId")
    stringAdapter.toJson(writer, value_.paymentScheduleZendeskId)
    writer.name("accessVaultFundZendeskId")
    stringAdapter.toJson(writer, value_.accessVaultFundZendeskId)
    writer.name("w9LandingZendeskId")
    stringAdapter.toJson(writer, value_.w9LandingZendeskId)
    writer.name("w2LearnMoreArticleId")
    stringAdapter.toJson(writer, value_.w2LearnMoreArticleId)
    writer.name("accountClosedZendeskId")
    stringAdapter.toJson(writer, value_.accountClosedZendeskId)
    writer.name("accountRestrictedZendeskId")
    stringAdapter.toJson(writer, value_.accountRestrictedZendeskId)
    writer.name("vaultBufferPeriodEndDate")
    // Whatever format the Date adapter writes here is the format it must accept back in fromJson.
    dateAdapter.toJson(writer, value_.vaultBufferPeriodEndDate)
    writer.name("maxDailyTransfer")
    intAdapter.toJson(writer, value_.maxDailyTransfer)
    writer.name("phoneVerificationRequired")
    booleanAdapter.toJson(writer, value_.phoneVerificationRequired)
    writer.name("achFee")
    intAdapter.toJson(writer, value_.achFee)
    writer.name("sameDayAchFee")
    intAdapter.toJson(writer, value_.sameDayAchFee)
    writer.name("isChatLive")
    booleanAdapter.toJson(writer, value_.isChatLive)
    writer.name("minRecommendedOpsCount")
    intAdapter.toJson(writer, value_.minRecommendedOpsCount)
    writer.name("accountSuspensionZendeskId")
    stringAdapter.toJson(writer, value_.accountSuspensionZendeskId)
    writer.name("accountDeletionReason")
    mutableListOfStringAdapter.toJson(writer, value_.accountDeletionReason)
    writer.name("vaultApplicationSoleProprietorField")
    // As with reading, the nested value's JSON shape comes entirely from the adapter Moshi
    // supplied.
    vaultApplicationSoleProprietorFieldAdapter.toJson(writer,
        value_.vaultApplicationSoleProprietorField)
    writer.name("operatorEmergencyContactCountLimit")
    intAdapter.toJson(writer, value_.operatorEmergencyContactCountLimit)
    writer.name("hearAboutUsChoices")
    mutableListOfStringAdapter.toJson(writer, value_.hearAboutUsChoices)
    writer.name("seldevelDebuggers")
    mutableListOfIntAdapter.toJson(writer, value_.seldevelDebuggers)
    writer.name("seldevelAnonymousUserId")
    stringAdapter.toJson(writer, value_.seldevelAnonymousUserId)
    writer.name("vaultApplicationBankingPartner")
    vaultApplicationBankingPartnerAdapter.toJson(writer, value_.vaultApplicationBankingPartner)
    writer.name("transPecosDisclaimer")
    stringAdapter.toJson(writer, value_.transPecosDisclaimer)
    writer.name("numOfMinsBeforeOpIsActive")
    intAdapter.toJson(writer, value_.numOfMinsBeforeOpIsActive)
    writer.name("w2BidContractorTerms")
    stringAdapter.toJson(writer, value_.w2BidContractorTerms)
    writer.name("onboardingSupportPhoneNumber")
    stringAdapter.toJson(writer, value_.onboardingSupportPhoneNumber)
    writer.name("localSupportPhoneNumber")
    stringAdapter.toJson(writer, value_.localSupportPhoneNumber)
    writer.name("vaultSupportPhoneNumber")
    stringAdapter.toJson(writer, value_.vaultSupportPhoneNumber)
    // This closes the object opened at the start. After it, the writer can accept the next value
    // of whatever contains this one.
    writer.endObject()
  }
}
