/*
 * Holds a function value that turns any CharSequence into its String form.
 */
package unnamed

val charSequenceToStringMapper = { s: CharSequence -> s.toString() }
