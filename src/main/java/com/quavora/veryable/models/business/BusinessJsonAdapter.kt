/*
 * Reads and writes Business as a JSON object, mapping the wire key areBidsubmitagreementsRequired
 * onto requireBidAgreement. Seven fields must be present and non-null, while addressLine2,
 * horizontalLogo, latlng, zip and the agreement flag may be missing or null. fromJson collects
 * values by option index and builds the Business only after the object closes. toJson writes the
 * same twelve keys back.
 */
package com.quavora.veryable.models.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.quavora.veryable.models.operator.Latlng
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

class BusinessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Business>() {
  /**
   * Position in this list is the index selectName returns, so inserting a key means renumbering
   * every branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addressLine1",
      "addressLine2",
      "areBidsubmitagreementsRequired",
      "businessName",
      "city",
      "horizontalLogo",
      "id",
      "isMarketplaceOn",
      "latlng",
      "state",
      "timeZoneId",
      "zip")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "addressLine1")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "addressLine2")

  /**
   * The boxed Boolean type lets this adapter return null for an explicit JSON null, unlike
   * booleanAdapter below.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "requireBidAgreement")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isMarketplaceOn")

  private val nullableLatlngAdapter: JsonAdapter<Latlng?> = moshi.adapter(Latlng::class.java,
      emptySet(), "latlng")

  /**
   * Capacity 30 is exactly the length of the label.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(Business)") }

  /**
   * Locals start null to mean "not seen". Required fields throw unexpectedNull on a JSON null, and
   * throw missingProperty after the loop when the key never appeared.
   */
  override fun fromJson(reader: JsonReader): Business {
    var addressLine1: String? = null
    var addressLine2: String? = null
    var requireBidAgreement: Boolean? = null
    var businessName: String? = null
    var city: String? = null
    var horizontalLogo: String? = null
    var id: Int? = null
    var isMarketplaceOn: Boolean? = null
    var latlng: Latlng? = null
    var state: String? = null
    var timeZoneId: String? = null
    var zip: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> addressLine1 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("addressLine1",
            "addressLine1", reader)
        // For optional fields an absent key and an explicit null both end as null and can't be
        // told apart afterwards.
        1 -> addressLine2 = nullableStringAdapter.fromJson(reader)
        // A null here later makes Business.requireAgreementBooleanValue true.
        2 -> requireBidAgreement = nullableBooleanAdapter.fromJson(reader)
        3 -> businessName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("businessName",
            "businessName", reader)
        4 -> city = stringAdapter.fromJson(reader) ?: throw unexpectedNull("city", "city", reader)
        5 -> horizontalLogo = nullableStringAdapter.fromJson(reader)
        6 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        7 -> isMarketplaceOn = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "isMarketplaceOn", "isMarketplaceOn", reader)
        // A null latlng gives the built Business a null markerID.
        8 -> latlng = nullableLatlngAdapter.fromJson(reader)
        9 -> state = stringAdapter.fromJson(reader) ?: throw unexpectedNull("state", "state", reader)
        10 -> timeZoneId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("timeZoneId",
            "timeZoneId", reader)
        11 -> zip = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built only after endObject, so a missing required field is reported once the whole object is
    // read, and the first missing one in this argument order is the one named.
    return Business(
        addressLine1 = addressLine1 ?: throw missingProperty("addressLine1", "addressLine1", reader),
        addressLine2 = addressLine2,
        requireBidAgreement = requireBidAgreement,
        businessName = businessName ?: throw missingProperty("businessName", "businessName", reader),
        city = city ?: throw missingProperty("city", "city", reader),
        horizontalLogo = horizontalLogo,
        id = id ?: throw missingProperty("id", "id", reader),
        isMarketplaceOn = isMarketplaceOn ?: throw missingProperty("isMarketplaceOn",
            "isMarketplaceOn", reader),
        latlng = latlng,
        state = state ?: throw missingProperty("state", "state", reader),
        timeZoneId = timeZoneId ?: throw missingProperty("timeZoneId", "timeZoneId", reader),
        zip = zip
    )
  }

  /**
   * Writes all twelve keys in options order, using the wire name for the agreement flag so the
   * output reads back through fromJson. A null Business throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Business?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressLine1")
    stringAdapter.toJson(writer, value_.addressLine1)
    writer.name("addressLine2")
    nullableStringAdapter.toJson(writer, value_.addressLine2)
    writer.name("areBidsubmitagreementsRequired")
    nullableBooleanAdapter.toJson(writer, value_.requireBidAgreement)
    writer.name("businessName")
    stringAdapter.toJson(writer, value_.businessName)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("horizontalLogo")
    nullableStringAdapter.toJson(writer, value_.horizontalLogo)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("isMarketplaceOn")
    booleanAdapter.toJson(writer, value_.isMarketplaceOn)
    writer.name("latlng")
    nullableLatlngAdapter.toJson(writer, value_.latlng)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("timeZoneId")
    stringAdapter.toJson(writer, value_.timeZoneId)
    writer.name("zip")
    nullableStringAdapter.toJson(writer, value_.zip)
    writer.endObject()
  }
}
