/*
 * Sign-up data for a password account, passed to CreateUser as the REGULAR type.
 */
package com.quavora.veryable.repositories.user.helpers

data class PasswordUser(
    val firstName: String, val lastName: String, val email: String,
    val phoneNumber: String, val zip: String, val password: String
) : CreateUser(CreateUserType.REGULAR)
