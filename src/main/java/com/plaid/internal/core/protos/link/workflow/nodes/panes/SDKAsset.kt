/*
 * A protobuf enum in pbandk form: a sealed class with one object per known number, 0 to 3, and
 * UNRECOGNIZED for any other number. This way a number outside the list survives decoding instead
 * of failing. Equality and hashing use only the number. The companion converts numbers and names
 * into members.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.Message

sealed class SDKAsset(override val value: Int, override val name: String? = null) : Message.Enum {
    object SDK_ASSET_UNKNOWN : SDKAsset(0, "SDK_ASSET_UNKNOWN")
    object SDK_ASSET_HEADER_FINAL_SUCCESS : SDKAsset(1, "SDK_ASSET_HEADER_FINAL_SUCCESS")
    object SDK_ASSET_HEADER_FINAL_ERROR : SDKAsset(2, "SDK_ASSET_HEADER_FINAL_ERROR")
    object SDK_ASSET_HEADER_CONNECT_WITH_PLAID : SDKAsset(3, "SDK_ASSET_HEADER_CONNECT_WITH_PLAID")
    /**
     * Its name is null, so toString prints, for example, UNRECOGNIZED(7) as
     * "SDKAsset.UNRECOGNIZED(value=7)".
     */
    class UNRECOGNIZED(value: Int) : SDKAsset(value)

    /**
     * Because only value is compared, UNRECOGNIZED(1) equals SDK_ASSET_HEADER_FINAL_SUCCESS.
     */
    override fun equals(other: Any?): Boolean = other is com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKAsset && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "SDKAsset.${name ?: "UNRECOGNIZED"}(value=$value)"

    companion object : Message.Enum.Companion<com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKAsset> {
        val values by lazy {
            listOf(
                SDK_ASSET_UNKNOWN,
                SDK_ASSET_HEADER_FINAL_SUCCESS,
                SDK_ASSET_HEADER_FINAL_ERROR,
                SDK_ASSET_HEADER_CONNECT_WITH_PLAID
            )
        }

        /**
         * For example, fromValue(2) gives SDK_ASSET_HEADER_FINAL_ERROR, while fromValue(9) gives a
         * new UNRECOGNIZED(9) on each call.
         */
        override fun fromValue(value: Int): com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKAsset = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
        /**
         * UNRECOGNIZED is not in values, so only the four listed names match, and any other name
         * throws.
         */
        override fun fromName(name: String): com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKAsset = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No SDKAsset with name: $name")
    }
}
