/*
 * TEXT is the same constant as FLAT, so a check for either one matches both, and values() still
 * holds only three styles.
 */
package unnamed

/**
 * Which of VryActionButton's three buttons shows: text only (FLAT), outlined or filled (CONTAINED).
 */
enum class ButtonStyle {
    FLAT,
    OUTLINED,
    CONTAINED;

    companion object {
        /** The text-only button, as the screens name it. */
        @JvmField
        val TEXT = FLAT
    }
}
