/*
 * Builds the CardDataSource for a ProfilingType; THM, the default and only value, yields a new
 * FingerprintSession on each call.
 */
package com.visa.mobileEnablement.displayCard.data2

class ProfilingFactory {
    companion object {
        fun create(type: ProfilingType = ProfilingType.THM): CardDataSource {
            return when (type) {
                ProfilingType.THM -> FingerprintSession()
            }
        }
    }
}
