/*
 * Converts a BoardingPass.Location, an address record with a nested GeoLocation, to and from a
 * flat JSON object of eight keys. fromJson stores each recognised key in a local holder and skips
 * unknown keys. Only after the object closes does it check that the seven required keys arrived;
 * addressLine2 alone may be absent or null. The nested geoLocation goes to whatever adapter the
 * Moshi instance returns for GeoLocation. toJson writes all eight keys in a fixed order.
 */
package com.quavora.veryable.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

class BoardingPass_LocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BoardingPass.Location>() {
  /**
   * A name's position in this list is the index selectName returns, so inserting a key means
   * renumbering every later branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("geofenceId",
      "timezoneIdentifier",
      "geoLocation", "addressLine1", "addressLine2", "city", "state", "zip")

  /**
   * One adapter serves all seven non-null string keys; the "geofenceId" label does not tie it to
   * that key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "geofenceId")

  private val geoLocationAdapter: JsonAdapter<BoardingPass.GeoLocation> =
      moshi.adapter<BoardingPass.GeoLocation>(BoardingPass.GeoLocation::class.java, emptySet(),
      "geoLocation")

  /**
   * Its null results pass straight through to addressLine2, while fromJson rejects null results
   * from stringAdapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "addressLine2")

  override fun toJson(writer: JsonWriter, value_: BoardingPass.Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geofenceId")
    stringAdapter.toJson(writer, value_.geofenceId)
    writer.name("timezoneIdentifier")
    stringAdapter.toJson(writer, value_.timezoneIdentifier)
    writer.name("geoLocation")
    geoLocationAdapter.toJson(writer, value_.geoLocation)
    writer.name("addressLine1")
    stringAdapter.toJson(writer, value_.addressLine1)
    // The key is named even when addressLine2 is null; whether "addressLine2": null appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("addressLine2")
    nullableStringAdapter.toJson(writer, value_.addressLine2)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("zip")
    stringAdapter.toJson(writer, value_.zip)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BoardingPass.Location").append(')') }

  override fun fromJson(reader: JsonReader): BoardingPass.Location {
    var geofenceId: String? = null
    var timezoneIdentifier: String? = null
    var geoLocation: BoardingPass.GeoLocation? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null on a required key fails at once with unexpectedNull, while an
        // absent key is caught later by missingProperty.
        0 -> geofenceId = stringAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("geofenceId", "geofenceId", reader)
        1 -> timezoneIdentifier = stringAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("timezoneIdentifier", "timezoneIdentifier", reader)
        2 -> geoLocation = geoLocationAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("geoLocation", "geoLocation", reader)
        3 -> addressLine1 = stringAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("addressLine1", "addressLine1", reader)
        // No null check here, so a null value and an absent key both leave addressLine2 null.
        4 -> addressLine2 = nullableStringAdapter.fromJson(reader)
        5 -> city = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("city",
            "city", reader)
        6 -> state = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("state",
            "state", reader)
        7 -> zip = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("zip", "zip",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated in written order, so when several keys are missing the error
    // names the first one in this list; for example, missing city and zip reports city.
    return BoardingPass.Location(
        geofenceId = geofenceId ?: throw JsonErrors.missingProperty("geofenceId", "geofenceId",
            reader),
        timezoneIdentifier = timezoneIdentifier ?:
            throw JsonErrors.missingProperty("timezoneIdentifier", "timezoneIdentifier", reader),
        geoLocation = geoLocation ?: throw JsonErrors.missingProperty("geoLocation",
            "geoLocation", reader),
        addressLine1 = addressLine1 ?: throw JsonErrors.missingProperty("addressLine1",
            "addressLine1", reader),
        city = city ?: throw JsonErrors.missingProperty("city", "city", reader),
        state = state ?: throw JsonErrors.missingProperty("state", "state", reader),
        zip = zip ?: throw JsonErrors.missingProperty("zip", "zip", reader),
        addressLine2 = addressLine2
    )
  }
}
