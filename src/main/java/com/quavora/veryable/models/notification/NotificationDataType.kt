/*
 * Pairs each notification data type with the string the server uses.
 */
package com.quavora.veryable.models.notification

enum class NotificationDataType(val serverName: String) {
    VAULT("vault"),
    VERYABLE("veryable")
}
