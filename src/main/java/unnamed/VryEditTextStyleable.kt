/*
 * Exposes the money field's styleable array as a static field, readable from Java without a
 * getter.
 */
package unnamed

import com.quavora.veryable.R

/**
 * Attributes of the money field, in the order it reads them: 0 the largest amount, 1 whether
 * separators follow the device locale, 2 whether the currency symbol is the US one.
 */
object VryEditTextStyleable {
    @JvmField
    val styleable: IntArray = R.styleable.VryCurrencyEditText
}
