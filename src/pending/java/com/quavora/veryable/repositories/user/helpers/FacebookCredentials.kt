/*
 * Facebook token login credentials, tagged FACEBOOK through the LoginCredentials constructor.
 */
package com.quavora.veryable.repositories.user.helpers

data class FacebookCredentials(
    var facebookToken: String
) : LoginCredentials(CredentialType.FACEBOOK)
