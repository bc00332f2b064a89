package unnamed;

/**
 * Array form of a primitive type; its name is the element's name plus "Array", e.g. IntArray.
 */
public final class PrimitiveArrayType extends PrimitiveType {
    public final String arrayName;

    public PrimitiveArrayType(final PrimitiveKind primitive) {
        super(primitive);
        KotlinRuntime.checkParameter(primitive, "primitive");
        this.arrayName = KotlinRuntime.concat(primitive.typeName(), "Array");
    }

    @Override
    public final String typeName() {
        return this.arrayName;
    }
}
