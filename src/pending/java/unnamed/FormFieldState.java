/*
 * Mutable snapshot of one form field's validation state, with subclasses for CVC, email, phone,
 * postal code, name and card fields. Callers set the public fields directly. The defaults are an
 * empty name, type INFO, and false or zero flags. The base toString prints every shared field, and
 * the name and card subclasses append their own lines after it.
 */
package unnamed;

/**
 * State of a form field, used for tracking its validation state
 */
public abstract class FormFieldState {
    public String fieldName = "";
    public FieldType fieldType = FieldType.INFO;
    public boolean isEmpty;
    public int contentLength;
    public boolean hasFocus;
    public boolean isValid;
    public boolean isRequired;

    @Override
    public String toString() {
        // Every label after the first starts on a new line, and the text ends with a newline, so
        // subclasses can append lines directly.
        StringBuilder builder = new StringBuilder();
        builder.append("field name: ").append(fieldName);
        builder.append(", \nfield type: ").append(fieldType);
        builder.append(" \nisEmpty: ").append(isEmpty);
        builder.append(" \ncontentLength: ").append(contentLength);
        builder.append(" \nhasFocus: ").append(hasFocus);
        builder.append(" \nisValid: ").append(isValid);
        builder.append(" \nisRequired: ").append(isRequired);
        builder.append(" \n");
        return builder.toString();
    }

    public static final class CvcFieldState extends FormFieldState {}

    public static final class EmailFieldState extends FormFieldState {}

    public static final class PhoneFieldState extends FormFieldState {}

    public static final class PostalCodeFieldState extends FormFieldState {}

    public static final class NameFieldState extends FormFieldState {
        public String lastName = "";

        @Override
        public final String toString() {
            // The last-name line follows the shared lines in the same label-and-newline format.
            return super.toString() + "last: " + lastName + " \n";
        }
    }

    public static final class CardFieldState extends FormFieldState {
        /**
         * The card fields default to empty strings, so toString prints blanks rather than null
         * unless a caller assigns null.
         */
        public String bin = "";
        public String last = "";
        public String number = "";
        public String brand = "";

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder(super.toString());
            builder.append("bin: ").append(bin);
            builder.append(" \nlast: ").append(last);
            builder.append(" \nnumber: ").append(number);
            builder.append(" \ncard brand: ").append(brand);
            builder.append(" \n");
            return builder.toString();
        }
    }
}
