/*
 * Two constants, DASHBOARD and BUSINESS, matching the subtype labels registered for OpsParam.
 */
package com.quavora.veryable.repositories.op.helper

enum class OpsParamType {
    DASHBOARD,
    BUSINESS
}
