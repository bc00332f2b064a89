package com.quavora.veryable.repositories.password.helper

/**
 * @param currentPassword required in JSON request body
 * @param newPassword required in JSON request body
 */
data class ChangePassword(
    val currentPassword: String,
    val newPassword: String
)
