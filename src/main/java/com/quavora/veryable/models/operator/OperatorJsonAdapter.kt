/*
 * Converts between JSON objects and Operator values using Moshi's streaming JsonReader and
 * JsonWriter. The constructor asks the supplied Moshi for one delegate adapter per value type, and
 * fromJson and toJson share those adapters. fromJson matches each key against a fixed name table,
 * whose positions select the when branches. It collects the values into locals and rejects missing
 * or null values for required properties. It then builds the Operator either with a direct
 * constructor call or, when the suspension key was absent, through Kotlin's default-arguments
 * constructor, which it looks up by reflection and caches in a volatile field. toJson writes every
 * property back under the same JSON keys, including the renamed ones such as createdAt for
 * signUpDate.
 */
package com.quavora.veryable.models.operator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quavora.veryable.models.suspension.Suspension
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Keeps no per-call state except the cached constructor, so one instance can serve many reads and
 * writes. The field initialisers request adapters for Latlng, OperatorReq, Suspension and Date, so
 * the Moshi passed in must be able to supply each of them, or construction itself fails.
 */
@Suppress("unused")
class OperatorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Operator>() {
  /**
   * selectName returns a key's position in this table, and each when branch in fromJson is keyed
   * by that number. Inserting or reordering a name here therefore shifts every later branch. For
   * example, "createdAt" sits at index 43 and lands in branch 43, which fills signUpDate. Likewise
   * "userId" at index 1 feeds _nullableUserId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "firstName",
      "lastName", "fullName", "type", "phoneNumber", "playerId", "email", "lastActive",
      "addressLine1", "addressLine2", "city", "state", "zip", "latlng", "opsCompleted",
      "isSpanishSpeaking", "isVeteran", "isDrugScreenPassed", "district", "districtDescription",
      "lastUsedAppVersion", "lastUsedOs", "isWebFormSignup", "branchUrl", "referralUrl",
      "referredBy", "ratingsCount", "overallRating", "qualityProficiencyRating", "safetyRating",
      "attitudeRating", "timelinessRating", "withdrawalRate", "reliability", "tierColor", "tierId",
      "reqs", "isInternalUser", "hasPassedOperatorQuiz", "internalDistrict", "isStudent",
      "createdAt", "isPhoneNumberVerified", "userTokenForZendesk", "suspension", "isOshaCertified",
      "isForkliftAcademyCertified", "isAgeVerified", "hasSetPassword")

  /**
   * Kotlin's Int::class.java is the primitive int class. This adapter is used only for id, and the
   * id branch treats a null result as an error rather than storing it.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * This boxed Integer adapter is shared by every optional whole-number field: userId,
   * opsCompleted, referredBy, ratingsCount, withdrawalRate, reliability and tierId. Their results
   * are stored without any null check.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType,
      emptySet(), "_nullableUserId"
  )

  /**
   * Serves the required string fields. Although the declared type is non-null, fromJson still
   * checks each result and throws, so a null from this adapter never reaches Operator.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  /**
   * Requested with the same String class as stringAdapter; only the declared type differs, which
   * lets the optional string fields keep a null result as is.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableLatlngAdapter: JsonAdapter<Latlng?> =
      moshi.adapter(Latlng::class.java, emptySet(),
      "latlng")

  /**
   * One boxed Boolean adapter serves all the optional flags. None of them is null-checked, so
   * null, true and false all pass straight through to Operator.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSpanishSpeaking")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "overallRating")

  private val nullableOperatorReqAdapter: JsonAdapter<OperatorReq?> =
      moshi.adapter(OperatorReq::class.java, emptySet(), "reqs")

  /**
   * Because it is resolved for Any, the value keeps whatever shape the JSON had. Moshi's object
   * adapter yields a Map, List, String, Double, Boolean or null, so a number is read as a Double.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "internalDistrict")

  /**
   * Moshi has no built-in Date support, so the Moshi given to the constructor must have a Date
   * adapter registered, or this initialiser fails.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "signUpDate")

  private val nullableSuspensionAdapter: JsonAdapter<Suspension?> =
      moshi.adapter(Suspension::class.java, emptySet(), "suspension")

  @Volatile
  private var constructorRef: Constructor<Operator>? = null

  /**
   * Returns the fixed text GeneratedJsonAdapter(Operator). That text is exactly 30 characters, the
   * same as the initial capacity given to buildString.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Operator").append(')')
  }

  /**
   * Reads one JSON object in a single pass and returns a new Operator; neither return path yields
   * null. It throws when a required key (id, firstName, lastName, fullName, phoneNumber, email,
   * zip, district, createdAt) is absent or holds null.
   */
  override fun fromJson(reader: JsonReader): Operator? {
    // Every local starts as null, so after the loop a null required value can only mean its key
    // never appeared. That is why the constructor calls check the required values again.
    var id: Int? = null
    var _nullableUserId: Int? = null
    var firstName: String? = null
    var lastName: String? = null
    var fullName: String? = null
    var type: String? = null
    var phoneNumber: String? = null
    var playerId: String? = null
    var email: String? = null
    var lastActive: String? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var latlng: Latlng? = null
    var opsCompleted: Int? = null
    var isSpanishSpeaking: Boolean? = null
    var isVeteran: Boolean? = null
    var isDrugScreenPassed: Boolean? = null
    var district: String? = null
    var districtDescription: String? = null
    var lastUsedAppVersion: String? = null
    var lastUsedOs: String? = null
    var isWebFormSignup: Boolean? = null
    var branchUrl: String? = null
    var referralUrl: String? = null
    var referredBy: Int? = null
    var ratingsCount: Int? = null
    var overallRating: Float? = null
    var qualityProficiencyRating: Float? = null
    var safetyRating: Float? = null
    var attitudeRating: Float? = null
    var timelinessRating: Float? = null
    var withdrawalRate: Int? = null
    var reliability: Int? = null
    var tierColor: String? = null
    var tierId: Int? = null
    var reqs: OperatorReq? = null
    var isInternalUser: Boolean? = null
    var hasPassedOperatorQuiz: Boolean? = null
    var internalDistrict: Any? = null
    var isStudent: Boolean? = null
    var signUpDate: Date? = null
    var isPhoneNumberVerified: Boolean? = null
    var userTokenForZendesk: String? = null
    var suspension: Suspension? = null
    var isOshaCertified: Boolean? = null
    var isForkliftAcademyCertified: Boolean? = null
    var isAgeVerified: Boolean? = null
    var _nullablehasSetPassword: Boolean? = null
    // These are bit masks for Kotlin's default-arguments constructor, with one bit per parameter
    // and 32 per Int; a set bit asks for that parameter's default. Both start at -1, all bits set.
    // Only the suspension branch clears a bit, so mask0 stays -1 and mask1 ends as either -1 or
    // 0xffffbfff.
    var mask0 = -1
    var mask1 = -1

    // beginObject throws on any token other than an object start, so an array at this position
    // fails before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 without consuming the name when
      // nothing matches. A key that appears twice is read twice, and the later value replaces the
      // earlier one, because each branch simply assigns.
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = intAdapter.fromJson(reader)
          // A present id with a null value fails here, with an error naming both the property and
          // the JSON key. An absent id is caught later by missingProperty instead.
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }

        // userId is optional, so its value, null included, is stored as is.
        1 -> {
          // _nullableUserId
          _nullableUserId = nullableIntAdapter.fromJson(reader)
        }

        2 -> {
          // firstName
          firstName = stringAdapter.fromJson(reader)
          if (firstName == null) {
            throw unexpectedNull("firstName", "firstName", reader)
          }
        }

        3 -> {
          // lastName
          lastName = stringAdapter.fromJson(reader)
          if (lastName == null) {
            throw unexpectedNull("lastName", "lastName", reader)
          }
        }

        4 -> {
          // fullName
          fullName = stringAdapter.fromJson(reader)
          if (fullName == null) {
            throw unexpectedNull("fullName", "fullName", reader)
          }
        }

        5 -> {
          // type
          type = nullableStringAdapter.fromJson(reader)
        }

        6 -> {
          // phoneNumber
          phoneNumber = stringAdapter.fromJson(reader)
          if (phoneNumber == null) {
            throw unexpectedNull("phoneNumber", "phoneNumber", reader)
          }
        }

        7 -> {
          // playerId
          playerId = nullableStringAdapter.fromJson(reader)
        }

        8 -> {
          // email
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw unexpectedNull("email", "email", reader)
          }
        }

        9 -> {
          // lastActive
          lastActive = nullableStringAdapter.fromJson(reader)
        }

        10 -> {
          // addressLine1
          addressLine1 = nullableStringAdapter.fromJson(reader)
        }

        11 -> {
          // addressLine2
          addressLine2 = nullableStringAdapter.fromJson(reader)
        }

        12 -> {
          // city
          city = nullableStringAdapter.fromJson(reader)
        }

        13 -> {
          // state
          state = nullableStringAdapter.fromJson(reader)
        }

        14 -> {
          // zip
          zip = stringAdapter.fromJson(reader)
          // Unlike the address lines, city and state, zip is required, so a null value stops
          // parsing here.
          if (zip == null) {
            throw unexpectedNull("zip", "zip", reader)
          }
        }

        15 -> {
          // latlng
          latlng = nullableLatlngAdapter.fromJson(reader)
        }

        16 -> {
          // opsCompleted
          opsCompleted = nullableIntAdapter.fromJson(reader)
        }

        17 -> {
          // isSpanishSpeaking
          isSpanishSpeaking = nullableBooleanAdapter.fromJson(reader)
        }

        18 -> {
          // isVeteran
          isVeteran = nullableBooleanAdapter.fromJson(reader)
        }

        19 -> {
          // isDrugScreenPassed
          isDrugScreenPassed = nullableBooleanAdapter.fromJson(reader)
        }

        20 -> {
          // district
          district = stringAdapter.fromJson(reader)
          // district is required while districtDescription is optional, so only district gets a
          // null check.
          if (district == null) {
            throw unexpectedNull("district", "district", reader)
          }
        }

        21 -> {
          // districtDescription
          districtDescription = nullableStringAdapter.fromJson(reader)
        }

        22 -> {
          // lastUsedAppVersion
          lastUsedAppVersion = nullableStringAdapter.fromJson(reader)
        }

        23 -> {
          // lastUsedOs
          lastUsedOs = nullableStringAdapter.fromJson(reader)
        }

        24 -> {
          // isWebFormSignup
          isWebFormSignup = nullableBooleanAdapter.fromJson(reader)
        }

        25 -> {
          // branchUrl
          branchUrl = nullableStringAdapter.fromJson(reader)
        }

        26 -> {
          // referralUrl
          referralUrl = nullableStringAdapter.fromJson(reader)
        }

        27 -> {
          // referredBy
          referredBy = nullableIntAdapter.fromJson(reader)
        }

        28 -> {
          // ratingsCount
          ratingsCount = nullableIntAdapter.fromJson(reader)
        }

        29 -> {
          // overallRating
          overallRating = nullableFloatAdapter.fromJson(reader)
        }

        30 -> {
          // qualityProficiencyRating
          qualityProficiencyRating = nullableFloatAdapter.fromJson(reader)
        }

        31 -> {
          // safetyRating
          safetyRating = nullableFloatAdapter.fromJson(reader)
        }

        32 -> {
          // attitudeRating
          attitudeRating = nullableFloatAdapter.fromJson(reader)
        }

        33 -> {
          // timelinessRating
          timelinessRating = nullableFloatAdapter.fromJson(reader)
        }

        34 -> {
          // withdrawalRate
          withdrawalRate = nullableIntAdapter.fromJson(reader)
        }

        35 -> {
          // reliability
          reliability = nullableIntAdapter.fromJson(reader)
        }

        36 -> {
          // tierColor
          tierColor = nullableStringAdapter.fromJson(reader)
        }

        37 -> {
          // tierId
          tierId = nullableIntAdapter.fromJson(reader)
        }

        38 -> {
          // reqs
          reqs = nullableOperatorReqAdapter.fromJson(reader)
        }

        39 -> {
          // isInternalUser
          isInternalUser = nullableBooleanAdapter.fromJson(reader)
        }

        40 -> {
          // hasPassedOperatorQuiz
          hasPassedOperatorQuiz = nullableBooleanAdapter.fromJson(reader)
        }

        41 -> {
          // internalDistrict
          internalDistrict = nullableAnyAdapter.fromJson(reader)
        }

        42 -> {
          // isStudent
          isStudent = nullableBooleanAdapter.fromJson(reader)
        }

        43 -> {
          // signUpDate
          signUpDate = dateAdapter.fromJson(reader)
          // The error names signUpDate as the property and createdAt as the JSON key, so the
          // message shows both sides of the rename.
          if (signUpDate == null) {
            throw unexpectedNull("signUpDate", "createdAt", reader)
          }
        }

        44 -> {
          // isPhoneNumberVerified
          isPhoneNumberVerified = nullableBooleanAdapter.fromJson(reader)
        }

        45 -> {
          // userTokenForZendesk
          userTokenForZendesk = nullableStringAdapter.fromJson(reader)
        }

        // The bit is cleared even when the value is null. An explicit "suspension": null therefore
        // passes null to Operator, while an absent key leaves the value to the constructor's
        // default handling.
        46 -> {
          // suspension
          suspension = nullableSuspensionAdapter.fromJson(reader)
          // suspension is parameter 46, bit 14 of the second defaults mask
          mask1 = mask1 and 0xffffbfff.toInt()
        }

        47 -> {
          // isOshaCertified
          isOshaCertified = nullableBooleanAdapter.fromJson(reader)
        }

        48 -> {
          // isForkliftAcademyCertified
          isForkliftAcademyCertified = nullableBooleanAdapter.fromJson(reader)
        }

        49 -> {
          // isAgeVerified
          isAgeVerified = nullableBooleanAdapter.fromJson(reader)
        }

        50 -> {
          // _nullablehasSetPassword
          _nullablehasSetPassword = nullableBooleanAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName is needed because selectName leaves an unmatched name unread. skipValue then
          // discards the whole value, nested objects and arrays included, so unknown keys are
          // ignored unless the reader was set to fail on unknown names.
          reader.skipValue()
        }
      }
    }

    // Consumes the closing brace, leaving the reader positioned after this object for whatever the
    // caller reads next.
    reader.endObject()
    // mask1 equals 0xffffbfff only when the suspension key was read; in that case every argument
    // is known and a plain constructor call suffices. For example, {"id": 7, ..., "suspension":
    // null} takes this branch with suspension null, while the same object without that key goes to
    // the reflective branch below.
    if (mask1 == 0xffffbfff.toInt()) {
      // Required values still go through missingProperty here, because a key that never appeared
      // leaves its local null. Locals such as isStudent are passed to the _nullable-prefixed
      // parameters.
      return Operator(
          id = id ?: throw missingProperty("id", "id", reader),
          _nullableUserId = _nullableUserId,
          firstName = firstName ?: throw missingProperty("firstName", "firstName", reader),
          lastName = lastName ?: throw missingProperty("lastName", "lastName", reader),
          fullName = fullName ?: throw missingProperty("fullName", "fullName", reader),
          type = type,
          phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber", reader),
          playerId = playerId,
          email = email ?: throw missingProperty("email", "email", reader),
          lastActive = lastActive,
          addressLine1 = addressLine1,
          addressLine2 = addressLine2,
          city = city,
          state = state,
          zip = zip ?: throw missingProperty("zip", "zip", reader),
          latlng = latlng,
          opsCompleted = opsCompleted,
          isSpanishSpeaking = isSpanishSpeaking,
          isVeteran = isVeteran,
          isDrugScreenPassed = isDrugScreenPassed,
          district = district ?: throw missingProperty("district", "district", reader),
          districtDescription = districtDescription,
          lastUsedAppVersion = lastUsedAppVersion,
          lastUsedOs = lastUsedOs,
          isWebFormSignup = isWebFormSignup,
          branchUrl = branchUrl,
          referralUrl = referralUrl,
          referredBy = referredBy,
          ratingsCount = ratingsCount,
          overallRating = overallRating,
          qualityProficiencyRating = qualityProficiencyRating,
          safetyRating = safetyRating,
          attitudeRating = attitudeRating,
          timelinessRating = timelinessRating,
          withdrawalRate = withdrawalRate,
          reliability = reliability,
          tierColor = tierColor,
          tierId = tierId,
          reqs = reqs,
          isInternalUser = isInternalUser,
          hasPassedOperatorQuiz = hasPassedOperatorQuiz,
          internalDistrict = internalDistrict,
          _nullableIsStudent = isStudent,
          signUpDate = signUpDate ?: throw missingProperty("signUpDate", "createdAt", reader),
          _nullableIsPhoneNumberVerified = isPhoneNumberVerified,
          _nullableUserTokenForZendesk = userTokenForZendesk,
          suspension = suspension,
          isOshaCertified = isOshaCertified,
          isForkliftAcademyCertified = isForkliftAcademyCertified,
          isAgeVerified = isAgeVerified,
          _nullablehasSetPassword = _nullablehasSetPassword
      )
    } else {
      // Looks up Kotlin's default-arguments constructor. Its parameter list is the 51 declared
      // parameter types in declaration order, followed by two int masks and the
      // DEFAULT_CONSTRUCTOR_MARKER type. The list must match Operator's parameters exactly,
      // including primitive int for id, or getDeclaredConstructor throws NoSuchMethodException the
      // first time this branch runs.
      val localConstructor: Constructor<Operator> =
          this.constructorRef ?: Operator::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Latlng::class.java,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
          Float::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          OperatorReq::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Any::class.java,
          Boolean::class.javaObjectType, Date::class.java, Boolean::class.javaObjectType, String::class.java,
          Suspension::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          JsonErrors.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Storing the constructor means the reflective lookup runs at most once per adapter in the
        // usual case; later objects without suspension reuse it.
        this.constructorRef = it
      }

      // Arguments go in declaration order, followed by mask0, mask1 and null for the marker slot.
      // With bit 14 of mask1 still set, the constructor applies suspension's default, if Operator
      // declares one, in place of the null passed there. An exception thrown inside Operator's
      // initialisation arrives wrapped in InvocationTargetException.
      val result: Operator = localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          _nullableUserId,
          firstName ?: throw missingProperty("firstName", "firstName", reader),
          lastName ?: throw missingProperty("lastName", "lastName", reader),
          fullName ?: throw missingProperty("fullName", "fullName", reader),
          type,
          phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber", reader),
          playerId,
          email ?: throw missingProperty("email", "email", reader),
          lastActive,
          addressLine1,
          addressLine2,
          city,
          state,
          zip ?: throw missingProperty("zip", "zip", reader),
          latlng,
          opsCompleted,
          isSpanishSpeaking,
          isVeteran,
          isDrugScreenPassed,
          district ?: throw missingProperty("district", "district", reader),
          districtDescription,
          lastUsedAppVersion,
          lastUsedOs,
          isWebFormSignup,
          branchUrl,
          referralUrl,
          referredBy,
          ratingsCount,
          overallRating,
          qualityProficiencyRating,
          safetyRating,
          attitudeRating,
          timelinessRating,
          withdrawalRate,
          reliability,
          tierColor,
          tierId,
          reqs,
          isInternalUser,
          hasPassedOperatorQuiz,
          internalDistrict,
          isStudent,
          signUpDate ?: throw missingProperty("signUpDate", "createdAt", reader),
          isPhoneNumberVerified,
          userTokenForZendesk,
          suspension,
          isOshaCertified,
          isForkliftAcademyCertified,
          isAgeVerified,
          _nullablehasSetPassword,
          mask0,
          mask1,
          null
      )
      return result
    }
  }

  /**
   * Writes every Operator property as one JSON object, under the same keys and in the same order
   * as the options table.
   */
  override fun toJson(writer: JsonWriter, value_: Operator?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    // id and the required strings are written through the non-null adapters. This expects them to
    // be set, which fromJson guarantees for any Operator it builds.
    intAdapter.toJson(writer, value_.id)

    writer.name("userId")
    // The property _nullableUserId goes out under the key userId, the reverse of the mapping in
    // fromJson.
    nullableIntAdapter.toJson(writer, value_._nullableUserId)

    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)

    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)

    writer.name("fullName")
    stringAdapter.toJson(writer, value_.fullName)

    writer.name("type")
    // For optional properties a null goes to the nullable adapter, which writes a JSON null.
    // Whether the name and the null stay in the output depends on the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)

    writer.name("playerId")
    nullableStringAdapter.toJson(writer, value_.playerId)

    writer.name("email")
    stringAdapter.toJson(writer, value_.email)

    writer.name("lastActive")
    nullableStringAdapter.toJson(writer, value_.lastActive)

    writer.name("addressLine1")
    nullableStringAdapter.toJson(writer, value_.addressLine1)

    writer.name("addressLine2")
    nullableStringAdapter.toJson(writer, value_.addressLine2)

    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)

    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)

    writer.name("zip")
    stringAdapter.toJson(writer, value_.zip)

    writer.name("latlng")
    nullableLatlngAdapter.toJson(writer, value_.latlng)

    writer.name("opsCompleted")
    nullableIntAdapter.toJson(writer, value_.opsCompleted)

    writer.name("isSpanishSpeaking")
    nullableBooleanAdapter.toJson(writer, value_.isSpanishSpeaking)

    writer.name("isVeteran")
    nullableBooleanAdapter.toJson(writer, value_.isVeteran)

    writer.name("isDrugScreenPassed")
    nullableBooleanAdapter.toJson(writer, value_.isDrugScreenPassed)

    writer.name("district")
    stringAdapter.toJson(writer, value_.district)

    writer.name("districtDescription")
    nullableStringAdapter.toJson(writer, value_.districtDescription)

    writer.name("lastUsedAppVersion")
    nullableStringAdapter.toJson(writer, value_.lastUsedAppVersion)

    writer.name("lastUsedOs")
    nullableStringAdapter.toJson(writer, value_.lastUsedOs)

    writer.name("isWebFormSignup")
    nullableBooleanAdapter.toJson(writer, value_.isWebFormSignup)

    writer.name("branchUrl")
    nullableStringAdapter.toJson(writer, value_.branchUrl)

    writer.name("referralUrl")
    nullableStringAdapter.toJson(writer, value_.referralUrl)

    writer.name("referredBy")
    nullableIntAdapter.toJson(writer, value_.referredBy)

    writer.name("ratingsCount")
    nullableIntAdapter.toJson(writer, value_.ratingsCount)

    writer.name("overallRating")
    nullableFloatAdapter.toJson(writer, value_.overallRating)

    writer.name("qualityProficiencyRating")
    nullableFloatAdapter.toJson(writer, value_.qualityProficiencyRating)

    writer.name("safetyRating")
    nullableFloatAdapter.toJson(writer, value_.safetyRating)

    writer.name("attitudeRating")
    nullableFloatAdapter.toJson(writer, value_.attitudeRating)

    writer.name("timelinessRating")
    nullableFloatAdapter.toJson(writer, value_.timelinessRating)

    writer.name("withdrawalRate")
    nullableIntAdapter.toJson(writer, value_.withdrawalRate)

    writer.name("reliability")
    nullableIntAdapter.toJson(writer, value_.reliability)

    writer.name("tierColor")
    nullableStringAdapter.toJson(writer, value_.tierColor)

    writer.name("tierId")
    nullableIntAdapter.toJson(writer, value_.tierId)

    writer.name("reqs")
    nullableOperatorReqAdapter.toJson(writer, value_.reqs)

    writer.name("isInternalUser")
    nullableBooleanAdapter.toJson(writer, value_.isInternalUser)

    writer.name("hasPassedOperatorQuiz")
    nullableBooleanAdapter.toJson(writer, value_.hasPassedOperatorQuiz)

    writer.name("internalDistrict")
    // Whatever value internalDistrict holds is written through the Any adapter, so a Map read
    // earlier goes back out as a JSON object.
    nullableAnyAdapter.toJson(writer, value_.internalDistrict)

    writer.name("isStudent")
    // The _nullable-prefixed properties are written under their plain JSON keys. This one uses
    // isStudent, and the two that follow and hasSetPassword work the same way.
    nullableBooleanAdapter.toJson(writer, value_._nullableIsStudent)

    writer.name("createdAt")
    // signUpDate is written under createdAt through the Date adapter, so the date's text format is
    // whatever the registered adapter produces.
    dateAdapter.toJson(writer, value_.signUpDate)

    writer.name("isPhoneNumberVerified")
    nullableBooleanAdapter.toJson(writer, value_._nullableIsPhoneNumberVerified)

    writer.name("userTokenForZendesk")
    nullableStringAdapter.toJson(writer, value_._nullableUserTokenForZendesk)

    writer.name("suspension")
    nullableSuspensionAdapter.toJson(writer, value_.suspension)

    writer.name("isOshaCertified")
    nullableBooleanAdapter.toJson(writer, value_.isOshaCertified)

    writer.name("isForkliftAcademyCertified")
    nullableBooleanAdapter.toJson(writer, value_.isForkliftAcademyCertified)

    writer.name("isAgeVerified")
    nullableBooleanAdapter.toJson(writer, value_.isAgeVerified)

    writer.name("hasSetPassword")
    nullableBooleanAdapter.toJson(writer, value_._nullablehasSetPassword)
    // Closes the object opened by beginObject above. Without this call the writer would stay
    // inside the object, and a later write or close would fail.
    writer.endObject()
  }
}
