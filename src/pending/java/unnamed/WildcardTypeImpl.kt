/*
 * Implements java.lang.reflect.WildcardType from one optional upper bound and one optional lower
 * bound. A missing upper bound is reported as Object, and a missing lower bound as an empty array.
 * Equality and hashing use those arrays, so an instance equals any WildcardType with the same
 * bounds. STAR has neither bound and prints as "?".
 */
package unnamed

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

internal class WildcardTypeImpl(
    upperBound: Type?,
    lowerBound: Type?
) : WildcardType {
    val upperBound: Type?
    val lowerBound: Type?
    override fun equals(other: Any?): Boolean {
        return if (other !is WildcardType) {
            false
        } else (getUpperBounds().contentEquals(other.upperBounds)
                && getLowerBounds().contentEquals(other.lowerBounds))
    }

    override fun getLowerBounds(): Array<Type> =
        if (lowerBound == null) arrayOf<Type>() else arrayOf(lowerBound)

    /**
     * Examples: lower bound String gives "? super " plus its formatted name; upper bound Number
     * with no lower bound gives "? extends " plus its formatted name; no bounds, or only Object,
     * gives "?".
     */
    override fun getTypeName(): String =
        if (lowerBound != null) {
            // supertype
            "? super " + TypeFormatting.typeToString(lowerBound)
        } else {
            // subtype or <?>
            if (upperBound == null || upperBound == Object::class.java) {
                "?"
            } else "? extends " + TypeFormatting.typeToString(upperBound)
        }

    override fun getUpperBounds(): Array<Type> =
        arrayOf<Type>(if (upperBound != null) upperBound else Object::class.java)

    override fun hashCode(): Int {
        // XORs the two array hashes, so instances that are equal hash alike.
        return getUpperBounds().contentHashCode() xor getLowerBounds().contentHashCode()
    }

    override fun toString(): String {
        return getTypeName()
    }

    companion object {
        val STAR = WildcardTypeImpl(null, null)
    }

    init {
        this.upperBound = upperBound
        this.lowerBound = lowerBound
    }
}
