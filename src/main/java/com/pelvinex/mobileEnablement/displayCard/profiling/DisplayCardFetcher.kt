package com.pelvinex.mobileEnablement.displayCard.profiling

import com.pelvinex.mobileEnablement.displayCard.data2.ProfilingFactory

class DisplayCardFetcher  {

    suspend fun fetchCard(req: DisplayRequest): ProfilingResult {
        val ds = ProfilingFactory.create()
        ds.updateCardData(req)
        return ds.loadCardData()
    }
}
