/*
 * Converts SubmitApplicationRequestParam to and from a JSON object with Moshi, delegating each
 * property to a per-type adapter obtained once in the constructor. toJson writes all fourteen keys
 * in declaration order. fromJson gathers values into nullable locals and rejects explicit nulls
 * for non-nullable properties. It tracks in a bitmask which defaulted properties were absent, then
 * calls either the primary constructor or, through cached reflection, the Kotlin default-argument
 * constructor so the class's own defaults fill the gaps.
 */
package com.quavora.veryable.models.vault.application.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.quavora.veryable.models.onboarding.AgreementRevision
import com.quavora.veryable.models.vault.application.Address
import java.lang.reflect.Constructor
import unnamed.ErrorMessages
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.Types as TypeFactory

@Suppress("unused")
class SubmitApplicationRequestParamJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitApplicationRequestParam>() {
  /**
   * Name order fixes the indices selectName returns in fromJson, with ssn at 0 and
   * subjectToBackupWithholding at 13; reordering names without renumbering the when branches would
   * route values into the wrong properties.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("ssn", "firstName", "lastName", "dateOfBirth", "address", "userAgreements",
      "email", "phoneNumber", "userId", "businessVertical", "annualRevenue", "numberOfEmployees",
      "website", "subjectToBackupWithholding")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ssn")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  private val listOfAgreementRevisionAdapter: JsonAdapter<List<AgreementRevision>> =
      moshi.adapter(TypeFactory.newParameterizedType(List::class.java, AgreementRevision::class.java), emptySet(),
      "userAgreements")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "userId")

  /**
   * Kept apart from stringAdapter because website accepts JSON null, while results of
   * stringAdapter are null-checked and rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "website")

  /**
   * javaObjectType asks Moshi for the boxed Boolean adapter, which maps JSON null to Kotlin null
   * instead of failing as the primitive adapter does.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "subjectToBackupWithholding")

  /**
   * Holds the reflective default-argument constructor after its first lookup so later parses reuse
   * it; volatile makes a value stored by one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<SubmitApplicationRequestParam>? = null

  override fun toString(): String = ErrorMessages.build(51,
      "GeneratedJsonAdapter(SubmitApplicationRequestParam)", "toString(...)")

  override fun toJson(writer: JsonWriter, value_: SubmitApplicationRequestParam?) {
    // Null is refused rather than written, so a nullable value must go through the nullSafe()
    // wrapper the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("ssn")
    stringAdapter.toJson(writer, value_.ssn)

    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)

    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)

    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value_.dateOfBirth)

    writer.name("address")
    addressAdapter.toJson(writer, value_.address)

    writer.name("userAgreements")
    listOfAgreementRevisionAdapter.toJson(writer, value_.userAgreements)

    writer.name("email")
    stringAdapter.toJson(writer, value_.email)

    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)

    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)

    writer.name("businessVertical")
    stringAdapter.toJson(writer, value_.businessVertical)

    writer.name("annualRevenue")
    stringAdapter.toJson(writer, value_.annualRevenue)

    writer.name("numberOfEmployees")
    stringAdapter.toJson(writer, value_.numberOfEmployees)

    // These two may be null; whether a null is actually emitted depends on the writer's
    // serializeNulls setting.
    writer.name("website")
    nullableStringAdapter.toJson(writer, value_.website)

    writer.name("subjectToBackupWithholding")
    nullableBooleanAdapter.toJson(writer, value_.subjectToBackupWithholding)

    writer.endObject()
  }

  /**
   * Reads one JSON object, then builds the instance after the closing brace. Missing required keys
   * throw missingProperty, explicit nulls for non-nullable keys throw unexpectedNull, and a
   * repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): SubmitApplicationRequestParam {
    var ssn: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var dateOfBirth: String? = null
    var address: Address? = null
    var userAgreements: List<AgreementRevision>? = null
    var email: String? = null
    var phoneNumber: String? = null
    // Zero is only a placeholder; if userId is absent its mask bit stays set and the default
    // constructor uses UserRepo.userId instead.
    var userId: Int? = 0
    var businessVertical: String? = null
    var annualRevenue: String? = null
    var numberOfEmployees: String? = null
    var website: String? = null
    var subjectToBackupWithholding: Boolean? = null
    // All bits start set; bits 6 to 13 match the defaulted parameters email through
    // subjectToBackupWithholding and are cleared as each key is read. A set bit tells the
    // default-argument constructor to use that parameter's default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields are ignored rather than
          // failing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ssn = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("ssn", "ssn", reader)
        }
        1 -> {
          firstName = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("firstName", "firstName",
              reader)
        }
        2 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("lastName", "lastName",
              reader)
        }
        3 -> {
          dateOfBirth = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("dateOfBirth",
              "dateOfBirth", reader)
        }
        4 -> {
          address = addressAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("address", "address",
              reader)
        }
        5 -> {
          userAgreements = listOfAgreementRevisionAdapter.fromJson(reader) ?:
              throw JsonErrors.unexpectedNull("userAgreements", "userAgreements", reader)
        }
        6 -> {
          email = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("email", "email", reader)
          // 0xffffffbf clears bit 6 (0x40), the parameter index of email; later branches clear
          // bits 7 through 13 the same way.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("phoneNumber",
              "phoneNumber", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          userId = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("userId", "userId", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          businessVertical = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("businessVertical",
              "businessVertical", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          annualRevenue = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("annualRevenue",
              "annualRevenue", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          numberOfEmployees = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("numberOfEmployees",
              "numberOfEmployees", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // An explicit JSON null is kept and, since the bit is cleared, overrides the
          // empty-string default.
          website = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          subjectToBackupWithholding = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }

        else -> {
        }
      }
    }
    reader.endObject()
    // -16321 is -1 with bits 6 to 13 (0x3FC0, 16320) cleared, so every defaulted key was present.
    // JSON giving only email among them leaves mask0 at -65 and takes the reflective branch.
    if (mask0 == -16321) {
      // Every defaulted local was assigned from JSON here, so the casts and !! below cannot meet
      // an unread value; only the six required properties still need missing checks.
      return SubmitApplicationRequestParam(
          ssn = ssn ?: throw JsonErrors.missingProperty("ssn", "ssn", reader),
          firstName = firstName ?: throw JsonErrors.missingProperty("firstName", "firstName", reader),
          lastName = lastName ?: throw JsonErrors.missingProperty("lastName", "lastName", reader),
          dateOfBirth = dateOfBirth ?: throw JsonErrors.missingProperty("dateOfBirth", "dateOfBirth", reader),
          address = address ?: throw JsonErrors.missingProperty("address", "address", reader),
          userAgreements = userAgreements ?: throw JsonErrors.missingProperty("userAgreements", "userAgreements",
              reader),
          email = email as String,
          phoneNumber = phoneNumber as String,
          userId = userId!!,
          businessVertical = businessVertical as String,
          annualRevenue = annualRevenue as String,
          numberOfEmployees = numberOfEmployees as String,
          website = website,
          subjectToBackupWithholding = subjectToBackupWithholding
      )
    } else {
      // Signature is the fourteen declared parameter types followed by the Int mask and marker
      // type that Kotlin appends for default arguments; the lookup runs only while constructorRef
      // is empty.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SubmitApplicationRequestParam> =
          this.constructorRef ?: SubmitApplicationRequestParam::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java, Address::class.java,
          List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, JsonErrors.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 makes each parameter whose bit is still set take its declared default, evaluated
      // now; an absent phoneNumber, for example, becomes UserRepo.operator.phoneNumber. The
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          ssn ?: throw JsonErrors.missingProperty("ssn", "ssn", reader),
          firstName ?: throw JsonErrors.missingProperty("firstName", "firstName", reader),
          lastName ?: throw JsonErrors.missingProperty("lastName", "lastName", reader),
          dateOfBirth ?: throw JsonErrors.missingProperty("dateOfBirth", "dateOfBirth", reader),
          address ?: throw JsonErrors.missingProperty("address", "address", reader),
          userAgreements ?: throw JsonErrors.missingProperty("userAgreements", "userAgreements", reader),
          email,
          phoneNumber,
          userId,
          businessVertical,
          annualRevenue,
          numberOfEmployees,
          website,
          subjectToBackupWithholding,
          mask0,
          null
      )
    }
  }
}
