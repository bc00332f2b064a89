/*
 * Converts NotificationSetting to and from JSON objects with Moshi. fromJson matches keys against
 * a fixed options table and fails if any of the seven required flags is null or absent. A bit mask
 * records whether the defaulted key appeared: if it did, the data class constructor is called
 * directly; if not, a cached reflective constructor lets Kotlin apply the default of true. toJson
 * writes all eight keys in declaration order.
 */
package com.quavora.veryable.models.notification.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationSettingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationSetting>() {
    @Volatile
    private var constructorRef: Constructor<NotificationSetting>? = null

    /**
     * Each key's position is the index that selectName returns, so positions 0 to 7 must stay in
     * step with the when branches in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isAcctEmailActive", "isAcctPushActive",
        "isVryEmailActive", "isVryPushActive", "isVaultStatementsPushActive", "isVaultPaymentsPushActive",
        "isVaultFraudPushActive", "isVryNewOpPushActive")

    /**
     * Shared by all seven required flags; the last argument is the property name Moshi uses in its
     * error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isAcctEmailActive")

    /**
     * Uses the boxed Boolean type so that a JSON null reads as Kotlin null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "isVryNewOpPushActive")

    /**
     * 41 is the exact length of GeneratedJsonAdapter(NotificationSetting): 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("NotificationSetting").append(')')
    }

    /**
     * Each local stays null until its key is read, so null after the loop means the key was
     * absent; a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): NotificationSetting {
        var isAcctEmailActive: Boolean? = null
        var isAcctPushActive: Boolean? = null
        var isVryEmailActive: Boolean? = null
        var isVryPushActive: Boolean? = null
        var isVaultStatementsPushActive: Boolean? = null
        var isVaultPaymentsPushActive: Boolean? = null
        var isVaultFraudPushActive: Boolean? = null
        var isVryNewOpPushActive: Boolean? = null
        // All bits set means every parameter takes its default; only bit 7, which belongs to the
        // eighth parameter isVryNewOpPushActive, is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required flag fails here, before the object is
                    // finished; an absent key fails later, in the constructor call.
                    isAcctEmailActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAcctEmailActive", "isAcctEmailActive", reader)
                }
                1 -> {
                    isAcctPushActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAcctPushActive", "isAcctPushActive", reader)
                }
                2 -> {
                    isVryEmailActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVryEmailActive", "isVryEmailActive", reader)
                }
                3 -> {
                    isVryPushActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVryPushActive", "isVryPushActive", reader)
                }
                4 -> {
                    isVaultStatementsPushActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVaultStatementsPushActive", "isVaultStatementsPushActive", reader)
                }
                5 -> {
                    isVaultPaymentsPushActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVaultPaymentsPushActive", "isVaultPaymentsPushActive", reader)
                }
                6 -> {
                    isVaultFraudPushActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVaultFraudPushActive", "isVaultFraudPushActive", reader)
                }
                7 -> {
                    // An explicit null is stored as null and still counts as present for the mask
                    // below.
                    isVryNewOpPushActive = nullableBooleanAdapter.fromJson(reader)
                    // Bit 7 cleared: the defaulted property was present in the JSON
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // 0x80.inv() is -129, that is 0xFFFFFF7F; mask equals it only when the key was read, so a
        // present null is passed through as null instead of being replaced by true.
        if (mask == 0x80.inv()) {
            return NotificationSetting(
                isAcctEmailActive = isAcctEmailActive ?: throw Util.missingProperty("isAcctEmailActive", "isAcctEmailActive", reader),
                isAcctPushActive = isAcctPushActive ?: throw Util.missingProperty("isAcctPushActive", "isAcctPushActive", reader),
                isVryEmailActive = isVryEmailActive ?: throw Util.missingProperty("isVryEmailActive", "isVryEmailActive", reader),
                isVryPushActive = isVryPushActive ?: throw Util.missingProperty("isVryPushActive", "isVryPushActive", reader),
                isVaultStatementsPushActive = isVaultStatementsPushActive ?: throw Util.missingProperty("isVaultStatementsPushActive", "isVaultStatementsPushActive", reader),
                isVaultPaymentsPushActive = isVaultPaymentsPushActive ?: throw Util.missingProperty("isVaultPaymentsPushActive", "isVaultPaymentsPushActive", reader),
                isVaultFraudPushActive = isVaultFraudPushActive ?: throw Util.missingProperty("isVaultFraudPushActive", "isVaultFraudPushActive", reader),
                isVryNewOpPushActive = isVryNewOpPushActive
            )
        } else {
            // Reached when the key was absent and mask is still -1; the constructor takes the
            // seven primitive booleans, the boxed Boolean, the Int mask and the
            // default-constructor marker.
            val constructorRef = this.constructorRef ?:
                NotificationSetting::class.java.getDeclaredConstructor(*arrayOf(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)).also { this.constructorRef = it }
            // Passes null for the missing flag with bit 7 set in mask, so the constructor
            // substitutes true; the trailing null fills the marker parameter.
            return constructorRef.newInstance(
                isAcctEmailActive ?: throw Util.missingProperty("isAcctEmailActive", "isAcctEmailActive", reader),
                isAcctPushActive ?: throw Util.missingProperty("isAcctPushActive", "isAcctPushActive", reader),
                isVryEmailActive ?: throw Util.missingProperty("isVryEmailActive", "isVryEmailActive", reader),
                isVryPushActive ?: throw Util.missingProperty("isVryPushActive", "isVryPushActive", reader),
                isVaultStatementsPushActive ?: throw Util.missingProperty("isVaultStatementsPushActive", "isVaultStatementsPushActive", reader),
                isVaultPaymentsPushActive ?: throw Util.missingProperty("isVaultPaymentsPushActive", "isVaultPaymentsPushActive", reader),
                isVaultFraudPushActive ?: throw Util.missingProperty("isVaultFraudPushActive", "isVaultFraudPushActive", reader),
                isVryNewOpPushActive, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NotificationSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isAcctEmailActive")
        booleanAdapter.toJson(writer, value_.isAcctEmailActive)
        writer.name("isAcctPushActive")
        booleanAdapter.toJson(writer, value_.isAcctPushActive)
        writer.name("isVryEmailActive")
        booleanAdapter.toJson(writer, value_.isVryEmailActive)
        writer.name("isVryPushActive")
        booleanAdapter.toJson(writer, value_.isVryPushActive)
        writer.name("isVaultStatementsPushActive")
        booleanAdapter.toJson(writer, value_.isVaultStatementsPushActive)
        writer.name("isVaultPaymentsPushActive")
        booleanAdapter.toJson(writer, value_.isVaultPaymentsPushActive)
        writer.name("isVaultFraudPushActive")
        booleanAdapter.toJson(writer, value_.isVaultFraudPushActive)
        writer.name("isVryNewOpPushActive")
        // When isVryNewOpPushActive is null and the writer does not serialize nulls, the key is
        // dropped, so reading the output back yields true instead of null.
        nullableBooleanAdapter.toJson(writer, value_.isVryNewOpPushActive)
        writer.endObject()
    }
}
