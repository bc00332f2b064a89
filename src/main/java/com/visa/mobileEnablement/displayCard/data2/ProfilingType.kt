/*
 * Lists the profiling kinds, so ProfilingFactory's when over them stays exhaustive.
 */
package com.visa.mobileEnablement.displayCard.data2

enum class ProfilingType {
    THM
}
