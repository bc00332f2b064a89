/*
 * Packs a three-part version into one integer, and versions compare, test equal and hash by that
 * integer. Each part must lie in 0..255 and takes one byte, so 1.2.3 becomes 65536 + 512 + 3 =
 * 66051.
 */
package unnamed

class Version(
    private val major: Int,
    private val minor: Int,
    private val patch: Int,
) : Comparable<Version> {

    /**
     * The integer version code as computed by joining the major, minor and patch version components.
     */
    val code: Int = ((major shl 16) + (minor shl 8) + patch).takeIf {
        major in 0..255 && minor in 0..255 && patch in 0..255
    } ?: throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")

    /**
     * The subtraction cannot overflow, because every code stays below 2^24.
     */
    override fun compareTo(other: Version): Int = code - other.code

    override fun equals(other: Any?): Boolean = (this === other) || ((other is Version) && code == other.code)

    override fun hashCode(): Int = code

    override fun toString(): String = "$major.$minor.$patch"

    companion object {
        val VERSION_2_0_0 = Version(2, 0, 0)
    }
}
