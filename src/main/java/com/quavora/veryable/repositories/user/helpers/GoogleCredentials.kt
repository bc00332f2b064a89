/*
 * Wraps a Google token as login credentials tagged with type GOOGLE.
 */
package com.quavora.veryable.repositories.user.helpers

data class GoogleCredentials(var googleToken: String) : LoginCredentials(CredentialType.GOOGLE)
