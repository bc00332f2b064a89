/*
 * Converts ReqsRes.OperatorReq to and from a JSON object with three integer properties and two
 * string properties. toJson writes all five keys in a fixed order. fromJson reads keys in any
 * order into nullable locals and builds the object only after the closing brace. A null value or a
 * missing key throws, and unknown keys are skipped. One Int adapter and one String adapter serve
 * both directions.
 */
package com.quavora.veryable.repositories.user.deserializer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ReqsRes_OperatorReqJsonAdapter(moshi: Moshi) : JsonAdapter<ReqsRes.OperatorReq>() {
  /**
   * Indexes 0–4 follow this order and must match the branches in fromJson, or values land in the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "operatorId", "reqId",
      "reqName", "createdAt")

  /**
   * One adapter serves id, operatorId and reqId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reqName")

  override fun toJson(writer: JsonWriter, value_: ReqsRes.OperatorReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("operatorId")
    intAdapter.toJson(writer, value_.operatorId)
    writer.name("reqId")
    intAdapter.toJson(writer, value_.reqId)
    writer.name("reqName")
    stringAdapter.toJson(writer, value_.reqName)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ReqsRes.OperatorReq)"

  override fun fromJson(reader: JsonReader): ReqsRes.OperatorReq? {
    var id: Int? = null
    var operatorId: Int? = null
    var reqId: Int? = null
    var reqName: String? = null
    var createdAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for a name not listed.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a known key throws at once, naming that key, instead of
          // leaving the local null.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          operatorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operatorId",
              "operatorId", reader)
        }
        2 -> {
          reqId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reqId", "reqId", reader)
        }
        3 -> {
          reqName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reqName",
              "reqName", reader)
        }
        4 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "createdAt", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader sits on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null and throws here;
    // {"id":1,"operatorId":2,"reqId":3,"reqName":"x"} fails on createdAt. If a key is repeated,
    // the last value wins.
    return ReqsRes.OperatorReq(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        operatorId = operatorId ?: throw Util.missingProperty("operatorId", "operatorId", reader),
        reqId = reqId ?: throw Util.missingProperty("reqId", "reqId", reader),
        reqName = reqName ?: throw Util.missingProperty("reqName", "reqName", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
    )
  }
}
