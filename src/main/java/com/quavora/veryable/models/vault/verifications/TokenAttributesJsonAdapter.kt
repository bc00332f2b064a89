/*
 * Converts TokenAttributes to and from a JSON object with three string keys, where scope may be
 * absent and then takes the class default. Reading records in a bit mask whether scope was seen.
 * When it was, the primary constructor is called directly; otherwise the Kotlin synthetic defaults
 * constructor is found by reflection, cached, and told through the mask to fill in scope.
 */
package com.quavora.veryable.models.vault.verifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter as ef5

public class TokenAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TokenAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("verificationToken", "verificationCode",
      "scope")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "verificationToken")

  /**
   * Looked up lazily and cached; volatile so other threads see the stored value, and a race at
   * worst looks it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<TokenAttributes>? = null

  public override fun toJson(writer: ef5, value: TokenAttributes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verificationToken")
    stringAdapter.toJson(writer, value.verificationToken)
    writer.name("verificationCode")
    stringAdapter.toJson(writer, value.verificationCode)
    writer.name("scope")
    stringAdapter.toJson(writer, value.scope)
    writer.endObject()
  }

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): TokenAttributes {
    var verificationToken: String? = null
    var verificationCode: String? = null
    var scope: String? = null
    reader.beginObject()
    // Starts with every bit set, meaning every defaultable parameter would take its default; bit 2
    // stands for scope, the third parameter.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          verificationToken = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
              "verificationToken", "verificationToken", reader)
        }
        1 -> {
          verificationCode = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
              "verificationCode", "verificationCode", reader)
        }
        2 -> {
          scope = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("scope", "scope", reader)
          // Clears bit 2 to mark scope as supplied: -1 and 0xfffffffb leaves every bit set except
          // that one.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when scope was read. An absent scope leaves the mask at -1, so control falls
    // through to the reflective path, where scope is passed as null and its set bit makes the
    // constructor substitute the default.
    if (mask0 == 0xfffffffb.toInt()) {
      return TokenAttributes(
          verificationToken = verificationToken ?: throw
              JsonErrors.missingProperty("verificationToken", "verificationToken", reader),
          verificationCode = verificationCode ?: throw
              JsonErrors.missingProperty("verificationCode", "verificationCode", reader),
          scope = scope!!,
      )
    }
    val localConstructorRef = this.constructorRef ?: TokenAttributes::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, JsonErrors.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        verificationToken ?: throw JsonErrors.missingProperty("verificationToken", "verificationToken", reader),
        verificationCode ?: throw JsonErrors.missingProperty("verificationCode", "verificationCode", reader),
        scope,
        mask0,
        null
    )
  }

  public override fun toString(): String = ErrorMessages.build(37,
      "GeneratedJsonAdapter(TokenAttributes)", "toString(...)")
}
