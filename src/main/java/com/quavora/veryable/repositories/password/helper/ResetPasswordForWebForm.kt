package com.quavora.veryable.repositories.password.helper

/** Implements data class to send [PasswordApiService.resetPassword] request
 *
 *  @param email associated with the user's account
 *  @param password new password selected by user
 *  @param branchLink link sent along with the request
 */
data class ResetPasswordForWebForm(
    val email: String,
    val password: String,
    val branchLink: String
)
