/*
 * A value type with no fields: any two instances of exactly this class are equal, each hashes by
 * its class, and each prints the same fixed string.
 */
package unnamed

class FileState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FileState
        return true
    }

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "FileState(size=0, name=null, mimeType=null, fieldName=null)"
}
