/*
 * Converts QuizItem to and from JSON objects with the string keys title and desc, both required.
 * Writing emits both keys in a fixed order. Reading maps each key to an index through options and
 * skips unknown keys. It fails as soon as a JSON null is read, and fails on a missing key once the
 * object ends.
 */
package com.quavora.veryable.models.quiz.glossary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import unnamed.JsonErrors
import unnamed.JsonOutputWriter

class QuizItemJsonAdapter(moshi: Moshi) : JsonAdapter<QuizItem>() {
  /**
   * Index 0 is title and 1 is desc, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "desc")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

  override fun toString(): String = StringBuilder(30).append("GeneratedJsonAdapter(").append("QuizItem").append(')').toString()

  /**
   * A null QuizItem throws rather than being written as JSON null.
   */
  override fun toJson(writer: JsonOutputWriter, value_: QuizItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("desc")
    stringAdapter.toJson(writer, value_.desc)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): QuizItem {
    var title: String? = null
    var desc: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("title", "title", reader)
        }
        1 -> {
          desc = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("desc", "desc", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuizItem(
        title = title ?: throw JsonErrors.missingProperty("title", "title", reader),
        desc = desc ?: throw JsonErrors.missingProperty("desc", "desc", reader)
    )
  }
}
