/*
 * Converts OnboardingAmplitude to and from JSON using Moshi adapters for the event enum, the
 * property list and the nullable group name. fromJson collects the four keys into locals and uses
 * a bit mask to record whether groupName appeared. If it did, the primary constructor is called
 * directly. If not, a cached reflective call to Kotlin's default-argument constructor lets
 * groupName take its declared default. toJson writes the four keys in a fixed order.
 */
package com.quavora.veryable.models.amplitude

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import unnamed.AnalyticsEventName
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class OnboardingAmplitudeJsonAdapter(moshi: Moshi): JsonAdapter<OnboardingAmplitude>()
{
   private val options: JsonReader.Options = JsonReader.Options.of("startedEvent", "properties", "groupName", "completedEvent")
   /**
    * One enum adapter serves both startedEvent and completedEvent.
    */
   private val amplitudeEventsAdapter: JsonAdapter<AnalyticsEventName> = moshi.adapter(AnalyticsEventName::class.java, setOf(), "startedEvent")
   /**
    * Requested as MutableList<AmplitudeProperty>; the list Moshi returns is stored as the
    * read-only List property.
    */
   private val mutableListOfAmplitudePropertyAdapter: JsonAdapter<List<AmplitudeProperty>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, AmplitudeProperty::class.java), setOf(), "properties")
   private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "groupName")

   @Volatile
   private var constructorRef: Constructor<OnboardingAmplitude>? = null

   override fun fromJson(reader: JsonReader): OnboardingAmplitude
   {
      var startedEvent: AnalyticsEventName? = null
      var properties: List<AmplitudeProperty>? = null
      var groupName: String? = null
      var completedEvent: AnalyticsEventName? = null
      // Cleared bits mark parameters that were read; set bits use the constructor defaults
      var mask0 = -1
      reader.beginObject()
      while(reader.hasNext())
      {
         when(reader.selectName(options))
         {
            0 -> startedEvent = amplitudeEventsAdapter.fromJson(reader) ?: throw unexpectedNull("startedEvent", "startedEvent", reader)
            1 -> properties = mutableListOfAmplitudePropertyAdapter.fromJson(reader) ?: throw unexpectedNull("properties", "properties", reader)
            2 -> {
               groupName = nullableStringAdapter.fromJson(reader)
               // 0xfffffffb clears bit 2, which stands for the third constructor parameter: -1
               // becomes 0xfffffffb. An explicit JSON null also clears the bit, so that null is
               // passed on as given.
               mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> completedEvent = amplitudeEventsAdapter.fromJson(reader) ?: throw unexpectedNull("completedEvent", "completedEvent", reader)
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // This matches only when groupName was read, because no other branch changes the mask; all
      // arguments are then known, and the plain constructor is enough.
      if (mask0 == 0xfffffffb.toInt())
      {
         return OnboardingAmplitude(startedEvent =
            startedEvent ?: throw missingProperty("startedEvent", "startedEvent", reader),
            properties = properties ?: throw missingProperty("properties", "properties", reader),
            groupName = groupName,
            completedEvent = completedEvent ?: throw missingProperty("completedEvent", "completedEvent", reader))
      }
      // Kotlin's default-argument constructor takes the four parameters plus an Int mask and
      // Moshi's marker type; it is looked up on the first use and then cached in constructorRef.
      val localConstructor: Constructor<OnboardingAmplitude> = this.constructorRef
         ?: OnboardingAmplitude::class.java.getDeclaredConstructor(
            AnalyticsEventName::class.java,
            List::class.java,
            String::class.java,
            AnalyticsEventName::class.java,
            Int::class.javaPrimitiveType,
            JsonErrors.DEFAULT_CONSTRUCTOR_MARKER
         ).also { this.constructorRef = it }
      // mask0 is still -1 here; only groupName has a default, so only its set bit matters and
      // gives null. Required keys that are missing still throw, and the trailing null fills the
      // marker slot.
      return localConstructor.newInstance(
         startedEvent ?: throw missingProperty("startedEvent", "startedEvent", reader),
         properties ?: throw missingProperty("properties", "properties", reader),
         groupName,
         completedEvent ?: throw missingProperty("completedEvent", "completedEvent", reader),
         mask0,
         null
      )
   }

   override fun toJson(writer: JsonWriter, value: OnboardingAmplitude?)
   {
      if (value == null)
      {
         // Null input is rejected; callers that need null support must wrap the adapter with
         // nullSafe().
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("startedEvent")
      amplitudeEventsAdapter.toJson(writer, value.startedEvent)
      writer.name("properties")
      mutableListOfAmplitudePropertyAdapter.toJson(writer, value.properties)
      writer.name("groupName")
      nullableStringAdapter.toJson(writer, value.groupName)
      writer.name("completedEvent")
      amplitudeEventsAdapter.toJson(writer, value.completedEvent)
      writer.endObject()
   }

   override fun toString(): String
   {
      return "GeneratedJsonAdapter(OnboardingAmplitude)"
   }
}
