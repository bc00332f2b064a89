/*
 * Sorts met criteria before unmet ones, because false sorts first, then alphabetically by criteria
 * text.
 */
package unnamed

import com.quavora.veryable.models.performance.CriteriaMet

/** Orders a level's criteria for its chips: the ones met first, then by name. */
class CriteriaComparator : Comparator<CriteriaMet> {
    override fun compare(a: CriteriaMet, b: CriteriaMet): Int =
        compareValuesBy(a, b, { !it.criteriaMet }, { it.criteria })
}
