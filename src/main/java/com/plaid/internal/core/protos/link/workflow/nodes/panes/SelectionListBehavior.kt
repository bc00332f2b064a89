/*
 * Converts between the integer wire value of a selection list behavior and its cases. fromValue
 * searches values and otherwise wraps the number in a fresh UNRECOGNIZED, so an unknown number
 * survives a decode and re-encode.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.Message

/**
 * How many items of a selection list may be picked. The values follow the grid
 * selection's behavior (single select = 1), others stay UNRECOGNIZED.
 */
sealed class SelectionListBehavior(override val value: Int, override val name: String? = null) : Message.Enum {
    object UNKNOWN : SelectionListBehavior(0, "SELECTION_LIST_BEHAVIOR_UNKNOWN")
    object SINGLE_SELECT : SelectionListBehavior(1, "SELECTION_LIST_BEHAVIOR_SINGLE_SELECT")
    class UNRECOGNIZED(value: Int) : SelectionListBehavior(value)

    /**
     * Only the number counts, so UNRECOGNIZED(1) equals SINGLE_SELECT and both hash to 1.
     */
    override fun equals(other: Any?): Boolean = other is SelectionListBehavior && other.value == value
    override fun hashCode(): Int = value
    override fun toString(): String = "SelectionListBehavior.${name ?: "UNRECOGNIZED"}(value=$value)"

    companion object : Message.Enum.Companion<SelectionListBehavior> {
        val values: List<SelectionListBehavior> by lazy { listOf(UNKNOWN, SINGLE_SELECT) }
        override fun fromValue(value: Int): SelectionListBehavior = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
        /**
         * Only full names match: "SELECTION_LIST_BEHAVIOR_SINGLE_SELECT" finds SINGLE_SELECT,
         * while "SINGLE_SELECT" throws.
         */
        override fun fromName(name: String): SelectionListBehavior =
            values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No SelectionListBehavior with name: $name")
    }
}
