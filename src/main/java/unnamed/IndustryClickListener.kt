/*
 * Declares the callback a row uses to report an industry's new checked state.
 */
package unnamed

import com.quavora.veryable.models.industry.Industry

/** What an industry row hands its check changes to. */
interface IndustryClickListener {
    fun onIndustryChecked(industry: Industry, checked: Boolean)
}

/** The industry adapter's name for its listener. */
typealias IndustryClickHandler = IndustryClickListener
