/*
 * Models the grid selection behavior enum for pbandk messages as two named constants plus a
 * wrapper for unknown numbers. Lookups by number fall back to that wrapper instead of failing,
 * while lookups by name throw.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.Message

sealed class GridSelectionBehavior(override val value: Int, override val name: String? = null) :
    Message.Enum {
    object UNKNOWN : GridSelectionBehavior(0, "GRID_SELECTION_BEHAVIOR_UNKNOWN")

    object SINGLE_SELECT : GridSelectionBehavior(1, "GRID_SELECTION_BEHAVIOR_SINGLE_SELECT")

    /**
     * Keeps numbers that are not listed; its name is null, so toString prints UNRECOGNIZED.
     */
    class UNRECOGNIZED(value: Int) : GridSelectionBehavior(value)

    /**
     * Equality uses the value alone, so UNRECOGNIZED(1) equals SINGLE_SELECT.
     */
    override fun equals(other: Any?): Boolean = other is GridSelectionBehavior && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "GridSelectionBehavior.${name ?: "UNRECOGNIZED"}(value=$value)"

    companion object : Message.Enum.Companion<GridSelectionBehavior> {
        val values: List<GridSelectionBehavior> by lazy { listOf(UNKNOWN, SINGLE_SELECT) }
        override fun fromValue(value: Int): GridSelectionBehavior = values.find { it.value == value } ?: UNRECOGNIZED(value)
        /**
         * Only the listed constants can match, and an unknown name throws.
         */
        override fun fromName(name: String): GridSelectionBehavior = values.find { it.name == name }
            ?: throw IllegalArgumentException("No GridSelectionBehavior with name: $name")
    }
}
