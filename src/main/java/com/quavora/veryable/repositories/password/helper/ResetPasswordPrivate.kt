package com.quavora.veryable.repositories.password.helper

/** Implements data class to send [PasswordApiService.setPassword] request
 *
 *  @param email associated with the user's account
 *  @param password new password selected by user
 */
data class ResetPasswordPrivate(
    val email: String,
    val password: String
)
