/*
 * Constant value that holds a String and converts to the string type of the built-ins of a given
 * module.
 */
package unnamed;

/**
 * A constant value holding a string.
 */
public final class StringValue extends ValueWrapper<String> {

    public StringValue(String value) {
        super(value);
        g65.f(value, "value");
    }

    @Override
    public final TypeRef convert(TypeModule module) {
        g65.f(module, "module");
        return module.getBuiltIns().getStringType();
    }

    @Override
    public final String toString() {
        // Starts the builder with a double quote, then hands over the value and a closing quote,
        // so abc appears wrapped in quotes.
        return TextBuilders.appendClosing(new StringBuilder("\""), this.value, '"');
    }

    /**
     * Unlike the String constructor, this one makes no g65.f check on its argument.
     */
    public StringValue(Object o) {
        super(o);
    }
}
