/*
 * Holds an optional Ueba source, id and data string, each tied to a snake_case JsonName key.
 */
package com.visa.mobileEnablement.dms.model

import java.io.Serializable
import unnamed.JsonName

/**
 * Every field defaults to null, so an instance can be built with any subset present.
 */
data class Ueba(
    @JsonName("ueba_source")
    val uebaSource: UebaSource? = null,
    @JsonName("ueba_id")
    val uebaId: String? = null,
    @JsonName("ueba_data")
    val uebaData: String? = null
) : Serializable
