/*
 * Keeps an editable field in mask form: every edit is rebuilt from its digits by format() and
 * written back only if the result differs.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps a field's text to [mask]: each '#' takes one digit, any other character of the mask is
 * put in by itself; what goes past the mask is dropped.
 */
class MaskFormatter(private val mask: String) : TextWatcher {
    private var editing = false

    /**
     * Example with mask "(###) ###-####": "5551234" gives "(555) 123-4". A literal is written only
     * while digits remain, so a trailing literal never appears.
     */
    fun format(text: CharSequence): String {
        val digits = text.filter { it.isDigit() }
        val out = StringBuilder()
        var next = 0
        for (m in mask) {
            if (next >= digits.length) break
            if (m == '#') out.append(digits[next++]) else out.append(m)
        }
        return out.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (editing) return
        val formatted = format(s)
        if (formatted != s.toString()) {
            // replace() fires this watcher again, and the flag makes that nested call return at
            // once.
            editing = true
            s.replace(0, s.length, formatted)
            editing = false
        }
    }
}
