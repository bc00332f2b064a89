/*
 * Turns a parsed LatLngRes into a Latlng, or into a Latlng of two nulls when coordinates does not
 * hold exactly two values.
 */
package com.quavora.veryable.repositories.user.deserializer

import com.squareup.moshi.FromJson
import com.quavora.veryable.models.operator.Latlng

internal class LatLngCustomJsonAdapter {

    @FromJson
    fun fromJson(json: LatLngRes): Latlng {
        return if (json.coordinates.size == 2) {
            val lat = json.coordinates[0]
            val lng = json.coordinates[1]
            // The arguments are swapped, so coordinates [1.5, 2.5] produce Latlng(2.5, 1.5).
            Latlng((lng), (lat))
        } else {
            // missing or incorrect coordinates, set as null
            Latlng(null, null)
        }
    }
}
