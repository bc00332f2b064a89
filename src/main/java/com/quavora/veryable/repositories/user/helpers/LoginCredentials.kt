/*
 * Sealed base that tags each login credential with its CredentialType, so a `when` over it can be
 * exhaustive.
 */
package com.quavora.veryable.repositories.user.helpers

sealed class LoginCredentials(val type: CredentialType)
