/*
 * Reads and writes ReqsRes as a JSON object with operatorReqs and bgCheck keys, passing the list
 * and the nested object to adapters looked up from Moshi when this adapter is built. fromJson
 * accepts the keys in any order and skips unknown ones. operatorReqs must be present and non-null.
 * bgCheck may be absent or null, and in either case it stays null. toJson rejects a null ReqsRes
 * and writes operatorReqs before bgCheck.
 */
package com.quavora.veryable.repositories.user.deserializer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ReqsResJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqsRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("operatorReqs", "bgCheck")

  /**
   * The element type is built with Types.newParameterizedType so that Moshi resolves the
   * OperatorReq adapter for each list item.
   */
  private val listOfOperatorReqAdapter: JsonAdapter<List<ReqsRes.OperatorReq>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ReqsRes.OperatorReq::class.java), emptySet(), "operatorReqs")

  /**
   * This adapter is typed nullable because fromJson keeps a JSON null for bgCheck as it is.
   */
  private val nullableBgCheckAdapter: JsonAdapter<ReqsRes.BgCheck?> =
      moshi.adapter(ReqsRes.BgCheck::class.java, emptySet(), "bgCheck")

  public override fun toJson(writer: JsonWriter, value_: ReqsRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operatorReqs")
    listOfOperatorReqAdapter.toJson(writer, value_.operatorReqs)
    writer.name("bgCheck")
    nullableBgCheckAdapter.toJson(writer, value_.bgCheck)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ReqsRes {
    var operatorReqs: List<ReqsRes.OperatorReq>? = null
    var bgCheck: ReqsRes.BgCheck? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> operatorReqs = listOfOperatorReqAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operatorReqs", "operatorReqs", reader)
        // Unlike operatorReqs, this field has no null check, so an explicit JSON null and an
        // absent key give the same result.
        1 -> bgCheck = nullableBgCheckAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty operatorReqs array passes this check and yields an empty list. Only an absent key
    // throws here.
    return ReqsRes(
        operatorReqs = operatorReqs ?: throw Util.missingProperty("operatorReqs", "operatorReqs",
            reader),
        bgCheck = bgCheck
    )
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ReqsRes)"
}
