/*
 * Each getter returns the generated R.styleable array for one view, ready to use with
 * obtainStyledAttributes and the matching index constants.
 */
package unnamed

import com.quavora.veryable.R

/** The attribute sets the Vault views read from their XML (values/attrs_vault.xml). */
object Styleables {
    val VryLabelValue: IntArray get() = R.styleable.VryLabelValue
    val VryAtmView: IntArray get() = R.styleable.VryAtmView
    val VryCounterPartyView: IntArray get() = R.styleable.VryCounterPartyView
    val VryMerchantView: IntArray get() = R.styleable.VryMerchantView
    val VrySenderView: IntArray get() = R.styleable.VrySenderView
}
