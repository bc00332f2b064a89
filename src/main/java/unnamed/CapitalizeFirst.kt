package unnamed

/**
 * Lower-cases the string and upper-cases its first character.
 * Example: `FiNNish` -> `Finnish`.
 */
internal class CapitalizeFirst : (String) -> String {
    override fun invoke(input: String): String {
        val lower = input.lowercase()
        // Empty input is returned as is, which keeps lower[0] from throwing.
        return if (lower.isNotEmpty()) {
            // Only the first character is upper-cased. A single character can expand, as with ß
            // becoming SS.
            lower[0].toString().uppercase() + lower.substring(1)
        } else lower
    }

    companion object {
        @JvmField
        val instance = CapitalizeFirst()
    }
}
