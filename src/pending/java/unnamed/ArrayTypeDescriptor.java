/*
 * Value object describing an array type by element type and nesting depth. Two instances are equal
 * when both parts match, and the hash adds the dimension count's hash to 31 times the element
 * type's hash.
 */
package unnamed;

public final class ArrayTypeDescriptor {
    public final TypeReference elementType;
    public final int dimensions;

    public ArrayTypeDescriptor(TypeReference elementType, int dimensions) {
        this.elementType = elementType;
        this.dimensions = dimensions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ArrayTypeDescriptor) {
            if (Intrinsics.areEqual(this.elementType, ((ArrayTypeDescriptor) other).elementType) && this.dimensions == ((ArrayTypeDescriptor) other).dimensions) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int dimensions = this.dimensions;
        return Integer.hashCode(dimensions) + this.elementType.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Wraps the element in one "kotlin/Array<" prefix and one ">" per dimension: element X
        // with dimensions 2 prints kotlin/Array<kotlin/Array<X>>, and 0 dimensions prints X alone.
        for (int index = 0; index < this.dimensions; ++index) {
            builder.append("kotlin/Array<");
        }
        builder.append(this.elementType);
        for (int index = 0; index < this.dimensions; ++index) {
            builder.append(">");
        }
        String s = builder.toString();
        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        return s;
    }
}
