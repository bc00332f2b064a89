/*
 * Converts the text input kind's wire number to a case: fromValue(0) gives UNKNOWN and any other
 * number gives a new UNRECOGNIZED that keeps it, so fromValue(3) prints as
 * TextInputType.UNRECOGNIZED(value=3).
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.Message

/** The kind of a text input; only the default value is named, others stay UNRECOGNIZED. */
sealed class TextInputType(override val value: Int, override val name: String? = null) : Message.Enum {
    object UNKNOWN : TextInputType(0, "TEXT_INPUT_TYPE_UNKNOWN")
    class UNRECOGNIZED(value: Int) : TextInputType(value)

    override fun equals(other: Any?): Boolean = other is TextInputType && other.value == value
    override fun hashCode(): Int = value
    override fun toString(): String = "TextInputType.${name ?: "UNRECOGNIZED"}(value=$value)"

    companion object : Message.Enum.Companion<TextInputType> {
        val values: List<TextInputType> by lazy { listOf(UNKNOWN) }
        override fun fromValue(value: Int): TextInputType = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
        /**
         * Only TEXT_INPUT_TYPE_UNKNOWN is accepted. UNRECOGNIZED has a null name, so no other
         * string can match and every other name throws.
         */
        override fun fromName(name: String): TextInputType =
            values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No TextInputType with name: $name")
    }
}
