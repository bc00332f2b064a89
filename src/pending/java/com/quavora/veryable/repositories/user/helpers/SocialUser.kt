/*
 * Same profile fields as PasswordUser but without a password, tagged SOCIAL.
 */
package com.quavora.veryable.repositories.user.helpers

data class SocialUser(
    val firstName: String, val lastName: String, val email: String,
    val phoneNumber: String, val zip: String
) : CreateUser(CreateUserType.SOCIAL)
