/*
 * Moshi factory for CreateUser that writes and reads the subtype as REGULAR or SOCIAL under the
 * veryableAlwaysIgnoreThisVariable key.
 */
@file:JvmName("CreateUserKt")

package com.quavora.veryable.repositories.user.helpers

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

val createUserAdapterFactory = PolymorphicJsonAdapterFactory
    .of(CreateUser::class.java, "veryableAlwaysIgnoreThisVariable")
    .withSubtype(CreateUser.PasswordUser::class.java, "REGULAR")
    .withSubtype(CreateUser.SocialUser::class.java, "SOCIAL")
