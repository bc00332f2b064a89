/*
 * Supplies card profiling data: loadCardData suspends until a ProfilingResult is ready, and
 * updateCardData hands over a DisplayRequest without suspending.
 */
package com.visa.mobileEnablement.displayCard.data2

import com.visa.mobileEnablement.displayCard.profiling.DisplayRequest
import com.visa.mobileEnablement.displayCard.profiling.ProfilingResult

/**
 * Async source of card profiling data; loading suspends.
 */
interface CardDataSource {
    suspend fun loadCardData(): ProfilingResult

    fun updateCardData(displayRequest: DisplayRequest)
}
