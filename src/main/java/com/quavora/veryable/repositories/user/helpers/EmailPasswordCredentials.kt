/*
 * Holds an email, password and Verification as EMAIL-typed login credentials.
 */
package com.quavora.veryable.repositories.user.helpers

data class EmailPasswordCredentials(
    var email: String,
    var password: String,
    var verification: Verification
) : LoginCredentials(CredentialType.EMAIL)
