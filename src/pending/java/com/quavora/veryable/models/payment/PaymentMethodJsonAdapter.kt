/*
 * Converts PaymentMethod to and from a JSON object keyed by field name. fromJson maps each key
 * through options to an index, keeps the value in a local, and builds PaymentMethod after the
 * loop. toJson writes all six keys in one fixed order. The four adapters are built once from moshi
 * and shared across calls, split by type and by whether null is allowed.
 */
package com.quavora.veryable.models.payment

import unnamed.a22
import unnamed.d22
import unnamed.hh3
import unnamed.i22
import unnamed.l22
import unnamed.t22

class PaymentMethodJsonAdapter(
    moshi: l22
) : a22<PaymentMethod>() {
    /**
     * Positions here are the indices that the when in fromJson matches, so reordering these names
     * means reordering its branches.
     */
    private val options: d22.a = d22.a.a("activated", "cardOwnerCIPStatus", "id", "isDefaultMethod", "name", "vryPaymentType")

    private val nullableBooleanAdapter: a22<Boolean?> = moshi.d(Boolean::class.javaObjectType, hh3.a, "activated")

    private val nullableStringAdapter: a22<String?> = moshi.d(String::class.java, hh3.a, "cardOwnerCIPStatus")

    /**
     * Takes the primitive boolean class, unlike the object class used by nullableBooleanAdapter,
     * for the required isDefaultMethod.
     */
    private val booleanAdapter: a22<Boolean> = moshi.d(Boolean::class.javaPrimitiveType, hh3.a, "isDefaultMethod")

    private val stringAdapter: a22<String> = moshi.d(String::class.java, hh3.a, "name")

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentMethod)"
    }

    public override fun fromJson(reader: d22): PaymentMethod {
        // Each local stays null until its key appears. A repeated key overwrites the earlier
        // value, and a key outside options gives -1 and sets nothing.
        var activated: Boolean? = null
        var cardOwnerCIPStatus: String? = null
        var id: String? = null
        var isDefaultMethod: Boolean? = null
        var name: String? = null
        var vryPaymentType: String? = null
        reader.e()
        while (reader.s()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.X()
                    reader.b0()
                }
                // activated, cardOwnerCIPStatus and id accept null, and a missing key leaves them
                // null.
                0 -> activated = nullableBooleanAdapter.fromJson(reader)
                1 -> cardOwnerCIPStatus = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                // A key that is present but whose value reads as null throws here, inside the
                // loop.
                3 -> isDefaultMethod = booleanAdapter.fromJson(reader) ?: throw t22.r("isDefaultMethod", "isDefaultMethod", reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw t22.r("name", "name", reader)
                5 -> vryPaymentType = stringAdapter.fromJson(reader) ?: throw t22.r("vryPaymentType", "vryPaymentType", reader)
            }
        }
        reader.o()
        // A required field still null here means its key never appeared; for example,
        // {"name":"Visa","vryPaymentType":"x"} throws on isDefaultMethod.
        return PaymentMethod(
            activated = activated,
            cardOwnerCIPStatus = cardOwnerCIPStatus,
            id = id,
            isDefaultMethod = isDefaultMethod ?: throw t22.j("isDefaultMethod", "isDefaultMethod", reader),
            name = name ?: throw t22.j("name", "name", reader),
            vryPaymentType = vryPaymentType ?: throw t22.j("vryPaymentType", "vryPaymentType", reader)
        )
    }

    public override fun toJson(writer: i22, value: PaymentMethod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.t("activated")
        nullableBooleanAdapter.toJson(writer, value.activated)
        writer.t("cardOwnerCIPStatus")
        nullableStringAdapter.toJson(writer, value.cardOwnerCIPStatus)
        writer.t("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.t("isDefaultMethod")
        booleanAdapter.toJson(writer, value.isDefaultMethod)
        writer.t("name")
        stringAdapter.toJson(writer, value.name)
        writer.t("vryPaymentType")
        stringAdapter.toJson(writer, value.vryPaymentType)
        writer.p()
    }
}
