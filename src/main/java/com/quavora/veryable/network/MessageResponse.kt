package com.quavora.veryable.network

/** The body of users/logout. */
data class MessageResponse(val message: String? = null)
