/*
 * Kinds of contact an update can target; the names match the polymorphic labels.
 */
package com.quavora.veryable.models.user

enum class ContactType {
    PHONE,
    ADDRESS
}
