/*
 * Converts GlossaryItem to and from a JSON object with the keys title and desc. One stringAdapter
 * serves both fields, since each is a non-null String. fromJson fills two locals in any key order
 * and builds the item once the loop ends, and toJson writes title and then desc.
 */
package com.quavora.veryable.models.quiz.glossary

import unnamed.a22
import unnamed.d22
import unnamed.hh3
import unnamed.i22
import unnamed.l22
import unnamed.t22

class GlossaryItemJsonAdapter(
    moshi: l22
) : a22<GlossaryItem>() {
    private val options: d22.a = d22.a.a("title", "desc")

    private val stringAdapter: a22<String> = moshi.d(String::class.java, hh3.a, "title")

    override fun toString(): String {
        return "GeneratedJsonAdapter(GlossaryItem)"
    }

    public override fun fromJson(reader: d22): GlossaryItem {
        // A repeated key keeps its last value, and unlisted keys set nothing.
        var title: String? = null
        var desc: String? = null
        reader.e()
        while (reader.s()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.X()
                    reader.b0()
                }
                0 -> title = stringAdapter.fromJson(reader) ?: throw t22.r("title", "title", reader)
                1 -> desc = stringAdapter.fromJson(reader) ?: throw t22.r("desc", "desc", reader)
            }
        }
        reader.o()
        // A missing key throws here, after the object is read; for {"title":"Bid"}, desc is still
        // null and the throw is given "desc".
        return GlossaryItem(
            title = title ?: throw t22.j("title", "title", reader),
            desc = desc ?: throw t22.j("desc", "desc", reader)
        )
    }

    public override fun toJson(writer: i22, value: GlossaryItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.t("title")
        stringAdapter.toJson(writer, value.title)
        writer.t("desc")
        stringAdapter.toJson(writer, value.desc)
        writer.p()
    }
}
