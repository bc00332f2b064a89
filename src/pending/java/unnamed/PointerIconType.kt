/*
 * A pointer icon identified by an integer type. Two instances are equal exactly when they are the
 * same class and their types match.
 */
package unnamed

internal class AndroidPointerIconType(val type: Int) : PointerIcon {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AndroidPointerIconType
        return type == other.type
    }

    /**
     * Equal types give equal hashes.
     */
    override fun hashCode(): Int = type

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
