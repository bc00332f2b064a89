/*
 * Implements the two unused TextWatcher callbacks as no-ops, leaving subclasses only
 * afterTextChanged to write.
 */
package unnamed

import android.text.TextWatcher

/** A TextWatcher that only needs afterTextChanged. */
abstract class AfterChangedWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
