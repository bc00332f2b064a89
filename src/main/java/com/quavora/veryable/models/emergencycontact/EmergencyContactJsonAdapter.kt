/*
 * Converts EmergencyContact to and from a JSON object with seven keys, using per-type Moshi
 * adapters obtained once from the supplied Moshi instance. toJson writes every property in
 * declaration order, while fromJson accepts keys in any order, skips unknown ones and then builds
 * the object. A required field that is null in the JSON, or absent from it, fails with Moshi's
 * error helpers. When email is absent, construction goes through Kotlin's synthetic
 * default-argument constructor, found by reflection and cached, so the declared default applies.
 */
package com.quavora.veryable.models.emergencycontact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter
class EmergencyContactJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmergencyContact>() {
  /**
   * selectName returns a key's index in this list, so this order must match the when branches in
   * fromJson: id is 0 and isPrimary is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "firstName", "lastName", "relationship",
      "phone", "email", "isPrimary")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val emergencyContactRelationshipAdapter:
      JsonAdapter<EmergencyContactRelationship> = moshi.adapter(EmergencyContactRelationship::class.java,
      emptySet(), "relationship")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPrimary")

  @Volatile
  private var constructorRef: Constructor<EmergencyContact>? = null

  /**
   * A null value is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: EmergencyContact?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("relationship")
    emergencyContactRelationshipAdapter.toJson(writer, value_.relationship)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("isPrimary")
    booleanAdapter.toJson(writer, value_.isPrimary)
    writer.endObject()
  }

  /**
   * Capacity 38 is exactly the output length: 21 characters for the prefix, 16 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("EmergencyContact")
      append(')')
  }

  /**
   * Each field starts null so that absence can be told apart from a value. A repeated key
   * overwrites the earlier value, and a null for any required key throws at once.
   */
  override fun fromJson(reader: JsonReader): EmergencyContact {
    var id: Int? = null
    var firstName: String? = null
    var lastName: String? = null
    var relationship: EmergencyContactRelationship? = null
    var phone: String? = null
    var email: String? = null
    var isPrimary: Boolean? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their whole value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("id", "id",
            reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("firstName",
            "firstName", reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("lastName",
            "lastName", reader)
        3 -> relationship = emergencyContactRelationshipAdapter.fromJson(reader)
            ?: throw JsonErrors.unexpectedNull("relationship", "relationship", reader)
        4 -> phone = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("phone", "phone",
            reader)
        5 -> {
          email = nullableStringAdapter.fromJson(reader)
          // Clears bit 5 (0x20), email's position among the constructor parameters, to record that
          // email was given, even as an explicit null.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> isPrimary = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("isPrimary",
            "isPrimary", reader)
      }
    }
    reader.endObject()
    // With email present, the mask is -1 with only bit 5 cleared, so the plain constructor is
    // used. Missing required fields are checked in declaration order, and the first one throws.
    return if (mask0 == 0xffffffdf.toInt()) {
      EmergencyContact(
          id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
          firstName = firstName ?: throw JsonErrors.missingProperty("firstName", "firstName", reader),
          lastName = lastName ?: throw JsonErrors.missingProperty("lastName", "lastName", reader),
          relationship = relationship ?: throw JsonErrors.missingProperty("relationship", "relationship",
              reader),
          phone = phone ?: throw JsonErrors.missingProperty("phone", "phone", reader),
          email = email,
          isPrimary = isPrimary ?: throw JsonErrors.missingProperty("isPrimary", "isPrimary", reader)
      )
    } else {
      // Here email was absent, so mask0 is still -1, and its set bit 5 tells the synthetic
      // constructor to use email's declared default.
      val localConstructorRef = this.constructorRef
      // The parameter list is the seven fields followed by the Int mask and the
      // DefaultConstructorMarker, the shape Kotlin gives a constructor with default arguments.
      val constructorRef =
          localConstructorRef ?: EmergencyContact::class.java.getDeclaredConstructor(Int::class.java,
              String::class.java, String::class.java, EmergencyContactRelationship::class.java,
              String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, JsonErrors.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      constructorRef.newInstance(
          id ?: throw JsonErrors.missingProperty("id", "id", reader),
          firstName ?: throw JsonErrors.missingProperty("firstName", "firstName", reader),
          lastName ?: throw JsonErrors.missingProperty("lastName", "lastName", reader),
          relationship ?: throw JsonErrors.missingProperty("relationship", "relationship", reader),
          phone ?: throw JsonErrors.missingProperty("phone", "phone", reader),
          email,
          isPrimary ?: throw JsonErrors.missingProperty("isPrimary", "isPrimary", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }
}
