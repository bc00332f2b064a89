/*
 * Compares b's count with a's, so counts 7 and 3 sort as 7 then 3, and equal counts compare as 0.
 */
package unnamed

import com.quavora.veryable.models.performance.BusinessStats

/** Orders the businesses of the ratings page: the most ops worked first. */
class BusinessStatsComparator : Comparator<BusinessStats> {
    override fun compare(a: BusinessStats, b: BusinessStats): Int = b.count.compareTo(a.count)
}
