/*
 * Turns configuration path segments into keys. ArrayKey splits text such as "items[2]" into the
 * name before the first '[' and the integer between the brackets, while ObjectKey keeps its text
 * as given. isValid tells callers whether a key is usable, and equality and hashing use only the
 * stored raw string.
 */
package unnamed;

public abstract class ConfigKey {

    public abstract boolean isValid();

    public static final class ArrayKey extends ConfigKey {

        public final String rawValue;

        public final String arrayName;

        public final int index;

        public ArrayKey(String str) {
            super();
            this.rawValue = str;
            // Example: "items[2]" gives arrayName "items"; the index comes from the text between
            // the first '[' and the first ']'.
            this.arrayName = StringSlicer.substringBefore(str, "[");
            int openIndex = StringSlicer.indexOf(str, "[", 0, false, 6);
            int closeIndex = StringSlicer.indexOf(str, "]", 0, false, 6);
            // i first holds the start of the bracket contents and is then reused for the parsed
            // index.
            int i = openIndex + 1;
            String inner = null;
            // Any substring failure, such as a ']' that comes before the '[', is swallowed and
            // leaves inner null, so the index becomes -1.
            try {
                inner = str.substring(i, closeIndex);
                Intrinsics.checkNotNullExpressionValue(inner, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            } catch (Exception unused) {
            }
            if (inner != null) {
                String stringValue = inner;
                Integer intOrNull = StringUtils.toIntOrNull(stringValue);
                if (intOrNull != null) {
                    i = intOrNull.intValue();
                } else {
                    // Non-integer bracket text, as in "items[x]", also gives -1, which isValid
                    // rejects.
                    i = -1;
                }
            } else {
                i = -1;
            }
            this.index = i;
        }

        @Override
        public final boolean isValid() {
            // A key is valid only with a non-blank name and an index of 0 or more.
            return this.arrayName.length() > 0 && !StringSlicer.isBlank(this.arrayName) && this.index >= 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ArrayKey)) {
                return false;
            }
            // Only rawValue is compared; arrayName and index are derived from it in the
            // constructor.
            if (!Intrinsics.areEqual(this.rawValue, ((ArrayKey) obj).rawValue)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes rawValue alone, matching equals.
            return this.rawValue.hashCode();
        }

        @Override
        public final String toString() {
            return TextFormatter.appendAndBuild(new StringBuilder("ArrayKey(rawValue="), this.rawValue, ')');
        }
    }

    public static final class ObjectKey extends ConfigKey {

        public final String value;

        public ObjectKey(String str) {
            super();
            this.value = str;
        }

        @Override
        public final boolean isValid() {
            // Empty or whitespace-only values are invalid.
            return this.value.length() > 0 && !StringSlicer.isBlank(this.value);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ObjectKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((ObjectKey) obj).value)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            return TextFormatter.appendAndBuild(new StringBuilder("ObjectKey(value="), this.value, ')');
        }
    }
}
