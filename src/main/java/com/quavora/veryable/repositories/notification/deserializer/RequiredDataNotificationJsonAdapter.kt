/*
 * Reads and writes RequiredDataNotification as a JSON object with Moshi, matching its nine
 * property names through a precomputed options table. fromJson walks the object's names and
 * dispatches each known name, by its index in options, to a shared nullable Int or String adapter.
 * It builds the data class once the object ends. toJson writes every name in the same fixed order
 * and passes each value to the matching delegate adapter.
 */
package com.quavora.veryable.repositories.notification.deserializer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequiredDataNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<RequiredDataNotification>() {
  /**
   * Each name's index in this list picks the when branch in fromJson that reads it, so reordering
   * the list without changing the branches would store values in the wrong properties.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "bidId", "opId", "opDayId", "articleId", "zendeskArticleId",
          "paymentId", "accountId", "routeTo")

  /**
   * One adapter serves all four Int properties; it uses the boxed Integer type so that a JSON null
   * can come back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "articleId")

  override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(RequiredDataNotification)") }

  override fun fromJson(reader: JsonReader): RequiredDataNotification {
    // Every local starts as null, so a name that is absent from the JSON leaves that property null
    // instead of causing a failure.
    var id: Int? = null
    var bidId: Int? = null
    var opId: Int? = null
    var opDayId: Int? = null
    var articleId: String? = null
    var zendeskArticleId: String? = null
    var paymentId: String? = null
    var accountId: String? = null
    var routeTo: String? = null
    reader.beginObject()
    loop@while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 when no name matches.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value must be skipped so the reader lands on the next
          // name; for example, a nested object under an unknown key is consumed entirely.
          reader.skipValue()
        }
        // A repeated name overwrites the earlier value, so the last occurrence wins.
        0 -> id = nullableIntAdapter.fromJson(reader)

        1 -> bidId = nullableIntAdapter.fromJson(reader)

        2 -> opId = nullableIntAdapter.fromJson(reader)

        3 -> opDayId = nullableIntAdapter.fromJson(reader)

        4 -> articleId = nullableStringAdapter.fromJson(reader)

        5 -> zendeskArticleId = nullableStringAdapter.fromJson(reader)

        6 -> paymentId = nullableStringAdapter.fromJson(reader)

        7 -> accountId = nullableStringAdapter.fromJson(reader)

        8 -> routeTo = nullableStringAdapter.fromJson(reader)

      }
    }
    reader.endObject()
    return RequiredDataNotification(
        id = id,
        bidId = bidId,
        opId = opId,
        opDayId = opDayId,
        articleId = articleId,
        zendeskArticleId = zendeskArticleId,
        paymentId = paymentId,
        accountId = accountId,
        routeTo = routeTo
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequiredDataNotification?): Unit {
    // A null value is refused here; a null can only be written through a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("bidId")
    nullableIntAdapter.toJson(writer, value_.bidId)
    writer.name("opId")
    nullableIntAdapter.toJson(writer, value_.opId)
    writer.name("opDayId")
    nullableIntAdapter.toJson(writer, value_.opDayId)
    writer.name("articleId")
    nullableStringAdapter.toJson(writer, value_.articleId)
    writer.name("zendeskArticleId")
    nullableStringAdapter.toJson(writer, value_.zendeskArticleId)
    writer.name("paymentId")
    nullableStringAdapter.toJson(writer, value_.paymentId)
    writer.name("accountId")
    nullableStringAdapter.toJson(writer, value_.accountId)
    writer.name("routeTo")
    nullableStringAdapter.toJson(writer, value_.routeTo)
    writer.endObject()
  }
}
