package com.quavora.veryable.models.chat

/**
 * Defines three chat type constants with no fields or behavior beyond their names and order.
 */
enum class ChatType {
    OP,
    LP,
    DM
}
