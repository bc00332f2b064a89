/*
 * Holds a char constant and reports its type as the module's built-in primitive CHAR type. For
 * display it renders the character's hex code point followed by a readable or escaped form of the
 * character.
 */
package unnamed;

import java.util.Arrays;

public final class CharConstantValue extends ConstantValue<Character> {
    public CharConstantValue(char value) {
        super(Character.valueOf(value));
    }

    /**
     * The value is not checked here. toString casts it to Character, so a value of any other type
     * fails there with a ClassCastException.
     */
    public CharConstantValue(Object value) {
        super(value);
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        KotlinBuiltIns builtIns = module.getBuiltIns();
        builtIns.getClass();
        SimpleType charType = builtIns.getPrimitiveKotlinType(PrimitiveType.CHAR);
        if (charType == null) {
            // A missing built-in CHAR type is reported and then ends in an exception; null is
            // never returned.
            KotlinBuiltIns.reportNull(63);
            throw null;
        }
        return charType;
    }

    @Override
    public final String toString() {
        Object escaped;
        char charValue = ((Character) this.value).charValue();
        if (charValue == '\b') {
            escaped = "\\b";
        } else if (charValue == '\t') {
            escaped = "\\t";
        } else if (charValue == '\n') {
            escaped = "\\n";
        } else if (charValue == '\f') {
            escaped = "\\f";
        } else if (charValue == '\r') {
            escaped = "\\r";
        } else {
            // unassigned, control, format, private use, surrogate and separator characters print as '?'
            byte type = (byte) Character.getType(charValue);
            if (type == 0 || type == 13 || type == 14 || type == 15 || type == 16 || type == 18 || type == 19) {
                escaped = "?";
            } else {
                escaped = String.valueOf(charValue);
            }
        }
        // For example, 'A' gives hex 0041 followed by ('A'), and a newline gives 000A followed by
        // a backslash and n in the quotes.
        return String.format("\\u%04X ('%s')", Arrays.copyOf(new Object[]{Integer.valueOf(charValue), escaped}, 2));
    }
}
