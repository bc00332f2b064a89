/*
 * Polymorphic Moshi factory for UpdateUserContactsParam that picks the subtype from the label
 * under the given key. Unregistered labels or subtypes fail.
 */
@file:JvmName("UpdateUserContactsParamKt")

package com.quavora.veryable.models.user

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

val updateContactsAdapterFactory = PolymorphicJsonAdapterFactory.of(
    UpdateUserContactsParam::class.java,
    "veryableAlwaysIgnoreThisVariable",
)
    .withSubtype(UpdateUserContactsParam.UpdatePhone::class.java, "PHONE")
    .withSubtype(UpdateUserContactsParam.UpdateAddress::class.java, "ADDRESS")
