/*
 * Reads and writes PlaidLinkResponse as a JSON object with the one key linkToken. fromJson keeps
 * only the value under that key and builds the response after the loop, and toJson writes that key
 * back.
 */
package com.quavora.veryable.models.payment

import unnamed.a22
import unnamed.d22
import unnamed.hh3
import unnamed.i22
import unnamed.l22
import unnamed.t22

class PlaidLinkResponseJsonAdapter(
    moshi: l22
) : a22<PlaidLinkResponse>() {
    private val options: d22.a = d22.a.a("linkToken")

    private val stringAdapter: a22<String> = moshi.d(String::class.java, hh3.a, "linkToken")

    override fun toString(): String {
        return "GeneratedJsonAdapter(PlaidLinkResponse)"
    }

    public override fun fromJson(reader: d22): PlaidLinkResponse {
        var linkToken: String? = null
        reader.e()
        while (reader.s()) {
            // Any key other than linkToken gives -1 and sets nothing.
            when (reader.R(options)) {
                -1 -> {
                    reader.X()
                    reader.b0()
                }
                // A null value for linkToken throws during the loop, while a missing key throws
                // below, after the object is read.
                0 -> linkToken = stringAdapter.fromJson(reader) ?: throw t22.r("linkToken", "linkToken", reader)
            }
        }
        reader.o()
        return PlaidLinkResponse(
            linkToken = linkToken ?: throw t22.j("linkToken", "linkToken", reader)
        )
    }

    public override fun toJson(writer: i22, value: PlaidLinkResponse?) {
        // A null value is rejected here rather than written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.t("linkToken")
        stringAdapter.toJson(writer, value.linkToken)
        writer.p()
    }
}
