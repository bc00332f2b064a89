/*
 * Converts Counterparty to and from a JSON object with the keys name, routingNumber and
 * accountType. One options table and one shared string adapter, both built from the Moshi instance
 * at construction, serve reading and writing. Every field is required, so reading rejects both
 * explicit nulls and absent keys, while unknown keys are skipped.
 */
package com.quavora.veryable.models.vault.transations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors

// region - Declarations -

class CounterpartyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Counterparty>() /* instance JSON adapter class and constructor */ {

  // region - Class Properties -

  private val options: JsonReader.Options =
    JsonReader.Options.of("name", "routingNumber", "accountType")

  /**
   * The name argument only labels errors; the adapter is reused for all three fields.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "name")

  // endregion - Class Properties -

  // region - JSON Writer -

  override fun toJson(writer: JsonWriter, value_: Counterparty?) {
    // Throws on a null Counterparty; wrap the adapter with nullSafe() to allow nulls.
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("routingNumber")
    stringAdapter.toJson(writer, value_.routingNumber)
    writer.name("accountType")
    stringAdapter.toJson(writer, value_.accountType)
    writer.endObject()
  }

  // endregion - JSON Writer -

  // region - JSON Reader -

  override fun toString(): String {
    return ErrorMessages.format(0x22,
      "GeneratedJsonAdapter(Counterparty)",
      "toString(...)"
    )
  }

  override fun fromJson(reader: JsonReader): Counterparty {
    reader.beginObject()
    var name: String? = null
    var routingNumber: String? = null
    var accountType: String? = null
    while (reader.hasNext()) {
      // Case numbers follow the order of Options.of; -1 is any other key, and a duplicate key
      // keeps its last value.
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once through unexpectedNull, naming the field.
        0 -> name = (stringAdapter.fromJson(reader) 
          ?: throw JsonErrors.unexpectedNull("name", "name", reader))
        1 -> routingNumber = (stringAdapter.fromJson(reader) 
          ?: throw JsonErrors.unexpectedNull("routingNumber", "routingNumber", reader))
        2 -> accountType = (stringAdapter.fromJson(reader) 
          ?: throw JsonErrors.unexpectedNull("accountType", "accountType", reader))
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported only after endObject; {"name":"A","accountType":"x"} throws
    // missingProperty for routingNumber.
    return Counterparty(
        name = (name ?: throw JsonErrors.missingProperty("name", "name", reader)),
        routingNumber = (routingNumber ?: throw JsonErrors.missingProperty("routingNumber", "routingNumber",
            reader)),
        accountType = (accountType ?: throw JsonErrors.missingProperty("accountType", "accountType", reader))
    )
  }

  // endregion -  JSON Reader -

}

// endregion - Declarations -
