/*
 * Fetches card profiling data by creating a new data source from ProfilingFactory, handing it the
 * request, then returning what it loads.
 */
package com.visa.mobileEnablement.displayCard.profiling

import com.visa.mobileEnablement.displayCard.data2.ProfilingFactory

class DisplayCardFetcher  {

    suspend fun fetchCard(req: DisplayRequest): ProfilingResult {
        val ds = ProfilingFactory.create()
        ds.updateCardData(req)
        return ds.loadCardData()
    }
}
