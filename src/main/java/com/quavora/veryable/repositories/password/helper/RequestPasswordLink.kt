package com.quavora.veryable.repositories.password.helper

/**
 * @param email email associated with user's account
 */
data class RequestPasswordLink(
    val email: String
)
