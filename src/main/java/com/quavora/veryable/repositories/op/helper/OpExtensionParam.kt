/*
 * Pairs an operator id with a status string in one value.
 */
package com.quavora.veryable.repositories.op.helper

data class OpExtensionParam(
    val operatorId: Int,
    val status: String
)
