/*
 * Converts Prereqs to and from JSON with Moshi, delegating each nested object and boolean to an
 * adapter obtained from the Moshi instance at construction. fromJson reads the keys of one object
 * in any order into nullable locals and skips unknown keys. It then rejects a missing or null
 * value for any of the seven properties before calling the constructor. toJson writes all seven
 * keys in constructor order and throws for a null Prereqs unless the adapter is wrapped with
 * nullSafe.
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.quavora.veryable.models.ascen.AscenOnboarding
import com.quavora.veryable.models.bgcheck.BgCheck
import com.quavora.veryable.models.taxform.TaxFormStatusWrapper
import com.quavora.veryable.models.vault.application.VaultApplication
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter
/**
 * Moshi JSON adapter for [Prereqs].
 */
class PrereqsJsonAdapter(moshi: Moshi) : JsonAdapter<Prereqs>() {
    /**
     * Key names in the order that fromJson's when branches expect: selectName returns the matching
     * index 0 to 6, or -1 for any other key. This list and those branch numbers must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bgCheck", "unitApplication", "tax", "showPreReq", "canAccessVault",
        "hasClosedVaultAccounts", "ascenOnboarding"
    )
    /**
     * The trailing name argument only labels Moshi's error message if no adapter can be found for
     * the type.
     */
    private val bgCheckAdapter: JsonAdapter<BgCheck> = moshi.adapter(
        BgCheck::class.java,
        emptySet(), "bgCheck"
    )
    private val vaultApplicationAdapter: JsonAdapter<VaultApplication> = moshi.adapter(
        VaultApplication::class.java,
        emptySet(), "unitApplication"
    )
    private val taxFormStatusWrapperAdapter: JsonAdapter<TaxFormStatusWrapper> = moshi.adapter(
        TaxFormStatusWrapper::class.java, emptySet(), "tax"
    )
    /**
     * One boolean adapter serves showPreReq, canAccessVault and hasClosedVaultAccounts, and its
     * name argument mentions only the first of them.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "showPreReq"
    )
    private val ascenOnboardingAdapter: JsonAdapter<AscenOnboarding> = moshi.adapter(
        AscenOnboarding::class.java,
        emptySet(), "ascenOnboarding"
    )

    override fun fromJson(reader: JsonReader): Prereqs {
        reader.beginObject()
        // Each local stays null until its key is read, so a null after the loop means the key
        // never appeared, and the checks after endObject reject that.
        var bgCheck: BgCheck? = null
        var unitApplication: VaultApplication? = null
        var tax: TaxFormStatusWrapper? = null
        var showPreReq: Boolean? = null
        var canAccessVault: Boolean? = null
        var hasClosedVaultAccounts: Boolean? = null
        var ascenOnboarding: AscenOnboarding? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, so reading continues at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a present key fails here with unexpectedNull,
                    // which is distinct from the missingProperty error thrown later for an absent
                    // key.
                    bgCheck = bgCheckAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "bgCheck",
                        "bgCheck", reader
                    )
                }
                1 -> unitApplication =
                    vaultApplicationAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "unitApplication",
                        "unitApplication", reader
                    )
                2 -> tax = taxFormStatusWrapperAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                    "tax",
                    "tax", reader
                )
                3 -> showPreReq = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                    "showPreReq",
                    "showPreReq", reader
                )
                4 -> canAccessVault = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                    "canAccessVault",
                    "canAccessVault", reader
                )
                5 -> hasClosedVaultAccounts =
                    booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "hasClosedVaultAccounts",
                        "hasClosedVaultAccounts", reader
                    )
                6 -> ascenOnboarding =
                    ascenOnboardingAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "ascenOnboarding",
                        "ascenOnboarding", reader
                    )
            }
        }
        reader.endObject()
        // The checks run in constructor order, so when several properties are missing the error
        // names the first one in that order.
        if (bgCheck == null) throw JsonErrors.missingProperty("bgCheck", "bgCheck", reader)
        if (unitApplication == null) throw JsonErrors.missingProperty(
            "unitApplication",
            "unitApplication", reader
        )
        if (tax == null) throw JsonErrors.missingProperty("tax", "tax", reader)
        if (showPreReq == null) throw JsonErrors.missingProperty("showPreReq", "showPreReq", reader)
        if (canAccessVault == null) throw JsonErrors.missingProperty(
            "canAccessVault",
            "canAccessVault", reader
        )
        if (hasClosedVaultAccounts == null) throw JsonErrors.missingProperty(
            "hasClosedVaultAccounts",
            "hasClosedVaultAccounts", reader
        )
        if (ascenOnboarding == null) throw JsonErrors.missingProperty(
            "ascenOnboarding",
            "ascenOnboarding", reader
        )
        // The checks above smart-cast every local to non-null.
        return Prereqs(
            bgCheck = bgCheck,
            unitApplication = unitApplication,
            tax = tax,
            showPreReq = showPreReq,
            canAccessVault = canAccessVault,
            hasClosedVaultAccounts = hasClosedVaultAccounts,
            ascenOnboarding = ascenOnboarding
        )
    }

    /**
     * The null check comes before beginObject, so nothing is written for a null value.
     */
    override fun toJson(writer: JsonWriter, value_: Prereqs?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Each nested value is written by the same adapter that reads it, so fromJson can read
        // this output back.
        writer.beginObject()
        writer.name("bgCheck")
        bgCheckAdapter.toJson(writer, value_.bgCheck)
        writer.name("unitApplication")
        vaultApplicationAdapter.toJson(writer, value_.unitApplication)
        writer.name("tax")
        taxFormStatusWrapperAdapter.toJson(writer, value_.tax)
        writer.name("showPreReq")
        booleanAdapter.toJson(writer, value_.showPreReq)
        writer.name("canAccessVault")
        booleanAdapter.toJson(writer, value_.canAccessVault)
        writer.name("hasClosedVaultAccounts")
        booleanAdapter.toJson(writer, value_.hasClosedVaultAccounts)
        writer.name("ascenOnboarding")
        ascenOnboardingAdapter.toJson(writer, value_.ascenOnboarding)
        writer.endObject()
    }

    /**
     * Fixed label for debugging, and the buffer capacity of 29 equals the length of that label.
     */
    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Prereqs)") }
}
