/*
 * Single-method callback; implementers receive the chosen option's id.
 */
package unnamed

/** Told the id of the quiz option the operator chose. */
interface OptionSelectionListener {
    fun onOptionSelected(optionId: Int)
}
