/*
 * Constant that holds an int treated as an unsigned value. It resolves its type by looking up the
 * UInt class in a module and renders itself as source text.
 */
package unnamed;

public final class UIntValueConstant extends UnsignedConstant<Integer> {
    public UIntValueConstant(int i) {
        super(Integer.valueOf(i));
    }

    @Override
    public final TypeModel resolveType(ModuleModel module) {
        SimpleTypeModel unsignedNumberType;
        Intrinsics.checkNotNullParameter(module, "module");
        ClassModel uIntClass = ClassLookup.findClass(module, ((BuiltinNames.ClassIds) null).uInt);
        // When the class is found its default type is used; otherwise the type stays null and the
        // error branch below is taken.
        if (uIntClass != null) {
            unsignedNumberType = uIntClass.getDefaultType();
        } else {
            unsignedNumberType = null;
        }
        // Falls back to an error type when UInt is not available in the module
        return unsignedNumberType == null
                ? ErrorTypes.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, new String[]{"UInt"})
                : unsignedNumberType;
    }

    @Override
    public final String toString() {
        // Prints the stored signed int followed by .toUInt(), so 5 gives 5.toUInt() and a negative
        // stored value keeps its minus sign.
        return ((Number) this.value).intValue() + ".toUInt()";
    }
}
