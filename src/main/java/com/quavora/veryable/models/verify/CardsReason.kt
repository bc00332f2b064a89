/*
 * Three-constant enum with no JSON name mappings or data.
 */
package com.quavora.veryable.models.verify

enum class CardsReason {
    SHOW, ACTIVATE, PIN
}
