/*
 * Moshi factory for LoginCredentials that labels EmailPasswordCredentials as EMAIL and
 * GoogleCredentials as GOOGLE, taking the labels from CredentialType names so they follow the
 * enum.
 */
@file:JvmName("CredentialsKt")

package com.quavora.veryable.repositories.user.helpers

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

val loginCredentialsAdapterFactory: PolymorphicJsonAdapterFactory<LoginCredentials> =
    PolymorphicJsonAdapterFactory
        .of(LoginCredentials::class.java, "veryableAlwaysIgnoreThisVariable")
        .withSubtype(EmailPasswordCredentials::class.java, CredentialType.EMAIL.name)
        .withSubtype(GoogleCredentials::class.java, CredentialType.GOOGLE.name)
