/*
 * Holds eight notification on/off flags, read and written through a Moshi adapter. Only
 * isVryNewOpPushActive is nullable, and it defaults to true when omitted.
 */
package com.quavora.veryable.models.notification.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationSetting(
    val isAcctEmailActive: Boolean,
    val isAcctPushActive: Boolean,
    val isVryEmailActive: Boolean,
    val isVryPushActive: Boolean,
    val isVaultStatementsPushActive: Boolean,
    val isVaultPaymentsPushActive: Boolean,
    val isVaultFraudPushActive: Boolean,
    val isVryNewOpPushActive: Boolean? = true
)
