/*
 * Converts AmplitudeProperty to and from a JSON object with the keys "name" and "value". Both keys
 * go through one String adapter taken from the Moshi instance. Reading accepts the keys in any
 * order and builds the object only after the closing brace. Writing emits the keys in a fixed
 * order.
 */
package com.quavora.veryable.models.amplitude

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

class AmplitudePropertyJsonAdapter(moshi: Moshi): JsonAdapter<AmplitudeProperty>()
{
   private val options: JsonReader.Options = JsonReader.Options.of("name", "value")
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "name")

   override fun fromJson(reader: JsonReader): AmplitudeProperty
   {
      var name: String? = null
      var value_: String? = null
      reader.beginObject()
      while(reader.hasNext())
      {
         // selectName returns the key's index in options, or -1 for any other key; the name and
         // value of such a key are skipped, so extra fields are ignored.
         when(reader.selectName(options))
         {
            // An explicit JSON null fails here, naming the field, instead of reaching the non-null
            // constructor.
            0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
            1 -> value_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value", reader)
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // A key that never appeared leaves its local null, which makes missingProperty throw; if a
      // key repeats, its last value wins.
      return AmplitudeProperty(name = name ?: throw missingProperty("name", "name", reader), value = value_ ?: throw missingProperty("value__", "value", reader))
   }

   override fun toJson(writer: JsonWriter, value: AmplitudeProperty?)
   {
      if (value == null)
      {
         // Null input is rejected; callers that need null support must wrap the adapter with
         // nullSafe().
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("name")
      stringAdapter.toJson(writer, value.name)
      writer.name("value")
      stringAdapter.toJson(writer, value.value)
      writer.endObject()
   }

   override fun toString(): String
   {
      return "GeneratedJsonAdapter(AmplitudeProperty)"
   }
}
