/*
 * Three Vault notification kinds, each paired with a fixed lowercase label in serverName.
 */
package com.quavora.veryable.models.notification.settings

enum class VaultNotificationCategory(
    val serverName: String
) {
    FRAUD("vault fraud"),
    STATEMENTS("vault statements"),
    PAYMENTS("vault payments")
}
