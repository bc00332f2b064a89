package com.quavora.veryable.models.op

import com.google.android.gms.maps.model.LatLng
import unnamed.MapMarkerInfo

/** A data class representing a marker item placed on a map */
data class MapClusterItem(
    private val location: LatLng,
    private val title: String,
    private val description: String
) : MapMarkerInfo {

    /**
     * Map markers are placed at this location, and the snippet shows the description.
     */
    override fun getPosition(): LatLng = location

    override fun getSnippet(): String = description

    override fun getTitle(): String = title
}
