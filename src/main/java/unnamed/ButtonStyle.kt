package unnamed

/**
 * How a VryActionButton draws: a filled (contained) button, an outlined one or a flat text one.
 */
enum class ButtonStyle {
    FLAT,
    OUTLINED,
    CONTAINED
}
