/*
 * Models three kinds of form input (email, select and text) as immutable value classes under one
 * abstract base. Each subclass stores its own label and colours and serves them through the base
 * getters, so code can style any field without knowing its kind. Each also has a copy$default that
 * rebuilds it with chosen values replaced, a Defaults holder with a blank instance, and equals,
 * hashCode and toString over every field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class FormField {
    /**
     * The base constructor keeps none of its arguments. Subclasses pass their label, border and
     * focused-border colour here, but each getter below is answered from the subclass's own
     * fields.
     */
    public FormField(String label, int borderColor, int focusedBorderColor) {
    }

    /**
     * Each of these getters is backed by a field of the concrete subclass.
     */
    public abstract int getBorderColor();

    public abstract int getFocusedBorderColor();

    public abstract String getLabel();

    public abstract int getOnDangerColor();

    public abstract int getTextColor();

    /**
     * Email input holding the entered address, a placeholder, a label and four colour ints. Any of
     * the strings may be null and the colours zero.
     */
    public static final class EmailField extends FormField {
        public final String email;
        public final String placeholder;
        public final String label;
        public final int onDangerColor;
        public final int borderColor;
        public final int focusedBorderColor;
        public final int textColor;

        /**
         * The no-argument form chains to EmailField(int), giving null strings and zero colours.
         */
        public EmailField() {
            this(0);
        }

        /**
         * Rebuilds the field with selected values replaced. When bit k of the mask i5 is set,
         * argument k is ignored and the current value is kept. The bits are email(1),
         * placeholder(2), label(4), onDangerColor(8), borderColor(16), focusedBorderColor(32) and
         * textColor(64). Example: mask 126 keeps everything except email, so only str is used.
         */
        public static EmailField copy$default(EmailField emailField, String str, String str2, String str3, int i, int i2, int i3, int i4, int i5) {
            String email2 = (i5 & 1) != 0 ? emailField.email : str;
            String placeholder2 = (i5 & 2) != 0 ? emailField.placeholder : str2;
            String label2 = (i5 & 4) != 0 ? emailField.label : str3;
            int onDangerColor2 = (i5 & 8) != 0 ? emailField.onDangerColor : i;
            int borderColor2 = (i5 & 16) != 0 ? emailField.borderColor : i2;
            int focusedBorderColor2 = (i5 & 32) != 0 ? emailField.focusedBorderColor : i3;
            int textColor2 = (i5 & 64) != 0 ? emailField.textColor : i4;
            // Dereferences emailField so that a null source fails with a NullPointerException even
            // when the mask keeps nothing from it.
            emailField.getClass();
            return new EmailField(email2, placeholder2, label2, onDangerColor2, borderColor2, focusedBorderColor2, textColor2);
        }

        @Override
        public final int getBorderColor() {
            return this.borderColor;
        }

        @Override
        public final int getFocusedBorderColor() {
            return this.focusedBorderColor;
        }

        @Override
        public final String getLabel() {
            return this.label;
        }

        @Override
        public final int getOnDangerColor() {
            return this.onDangerColor;
        }

        @Override
        public final int getTextColor() {
            return this.textColor;
        }

        /**
         * Two EmailFields are equal only when all seven fields match. Strings go through
         * Intrinsics.a and colours use ==, stopping at the first difference.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmailField)) {
                return false;
            }
            EmailField emailField = (EmailField) obj;
            if (!Intrinsics.a(this.email, emailField.email)) {
                return false;
            }
            if (!Intrinsics.a(this.placeholder, emailField.placeholder)) {
                return false;
            }
            if (!Intrinsics.a(this.label, emailField.label)) {
                return false;
            }
            if (this.onDangerColor != emailField.onDangerColor) {
                return false;
            }
            if (this.borderColor != emailField.borderColor) {
                return false;
            }
            if (this.focusedBorderColor != emailField.focusedBorderColor) {
                return false;
            }
            return this.textColor == emailField.textColor;
        }

        @Override
        public final int hashCode() {
            // Null strings count as 0. The running total is multiplied by 31 before each next
            // field, the colours are folded through IntHashHelper, and textColor is added last
            // without a multiply.
            String email = this.email;
            int i = (email == null ? 0 : email.hashCode()) * 31;
            String placeholder = this.placeholder;
            int i1 = (i + (placeholder == null ? 0 : placeholder.hashCode())) * 31;
            String label = this.label;
            int i2 = (i1 + (label != null ? label.hashCode() : 0)) * 31;
            int h1 = IntHashHelper.combine(this.onDangerColor, i2, 31);
            int h2 = IntHashHelper.combine(this.borderColor, h1, 31);
            int h3 = IntHashHelper.combine(this.focusedBorderColor, h2, 31);
            return Integer.hashCode(this.textColor) + h3;
        }

        @Override
        public final String toString() {
            // Prints Email(...) with every field in declaration order. The last int and the
            // closing parenthesis are handed to IntToStringHelper.
            return IntToStringHelper.appendEnd(new StringBuilder("Email(email=").append(this.email)
                    .append(", placeholder=").append(this.placeholder).append(", label=").append(this.label)
                    .append(", onDangerColor=").append(this.onDangerColor).append(", borderColor=")
                    .append(this.borderColor).append(", focusedBorderColor=").append(this.focusedBorderColor)
                    .append(", textColor="), this.textColor, ")");
        }

        /**
         * The int argument is not read, so every instance built this way is the same blank field.
         */
        public EmailField(int i) {
            this(null, null, null, 0, 0, 0, 0);
        }

        /**
         * Argument order is email, placeholder, label, then the onDanger, border, focused-border
         * and text colours.
         */
        public EmailField(String str, String str2, String str3, int i, int i2, int i3, int i4) {
            super(str3, i2, i3);
            this.email = str;
            this.placeholder = str2;
            this.label = str3;
            this.onDangerColor = i;
            this.borderColor = i2;
            this.focusedBorderColor = i3;
            this.textColor = i4;
        }

        /**
         * Holds a blank EmailField in a mutable field, and each holder instance makes its own.
         */
        public static final class EmailFieldDefaults {
            public EmailField value = new EmailField(0);
        }
    }

    /**
     * Select input holding the available options, the chosen options in select, a placeholder, a
     * label and four colours. options must not be null, because hashCode calls it directly.
     */
    public static final class SelectField extends FormField {
        public final List<SelectOption> options;
        public final List<SelectOption> select;
        public final String placeholder;
        public final String label;
        public final int onDangerColor;
        public final int borderColor;
        public final int focusedBorderColor;
        public final int textColor;

        /**
         * Chains to SelectField(int), which uses jg3.a for both lists and null or zero for
         * everything else.
         */
        public SelectField() {
            this(0);
        }

        /**
         * Uses the same mask scheme as EmailField.copy$default but with eight bits: options(1),
         * select(2), placeholder(4), label(8), onDangerColor(16), borderColor(32),
         * focusedBorderColor(64) and textColor(128). Example: mask 253 replaces only select,
         * taking list2. The first list parameter is typed ArrayList, so a replacement options list
         * must be one.
         */
        public static SelectField copy$default(SelectField selectField, ArrayList list, List list2, String str, String str2, int i, int i2, int i3, int i4, int i5) {
            List options2;
            if ((i5 & 1) != 0) {
                options2 = selectField.options;
            } else {
                options2 = list;
            }
            List select2;
            if ((i5 & 2) != 0) {
                select2 = selectField.select;
            } else {
                select2 = list2;
            }
            String placeholder2 = (i5 & 4) != 0 ? selectField.placeholder : str;
            String label2 = (i5 & 8) != 0 ? selectField.label : str2;
            int onDangerColor2 = (i5 & 16) != 0 ? selectField.onDangerColor : i;
            int borderColor2 = (i5 & 32) != 0 ? selectField.borderColor : i2;
            int focusedBorderColor2 = (i5 & 64) != 0 ? selectField.focusedBorderColor : i3;
            int textColor2 = (i5 & 128) != 0 ? selectField.textColor : i4;
            // Fails on a null source even when every value comes from the arguments.
            selectField.getClass();
            Intrinsics.f(options2, "options");
            Intrinsics.f(select2, "select");
            return new SelectField(options2, select2, placeholder2, label2, onDangerColor2, borderColor2, focusedBorderColor2, textColor2);
        }

        @Override
        public final int getBorderColor() {
            return this.borderColor;
        }

        @Override
        public final int getFocusedBorderColor() {
            return this.focusedBorderColor;
        }

        @Override
        public final String getLabel() {
            return this.label;
        }

        @Override
        public final int getOnDangerColor() {
            return this.onDangerColor;
        }

        @Override
        public final int getTextColor() {
            return this.textColor;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectField)) {
                return false;
            }
            SelectField selectField = (SelectField) obj;
            if (!Intrinsics.a(this.options, selectField.options)) {
                return false;
            }
            if (!Intrinsics.a(this.select, selectField.select)) {
                return false;
            }
            if (!Intrinsics.a(this.placeholder, selectField.placeholder)) {
                return false;
            }
            if (!Intrinsics.a(this.label, selectField.label)) {
                return false;
            }
            if (this.onDangerColor != selectField.onDangerColor) {
                return false;
            }
            if (this.borderColor != selectField.borderColor) {
                return false;
            }
            if (this.focusedBorderColor != selectField.focusedBorderColor) {
                return false;
            }
            return this.textColor == selectField.textColor;
        }

        @Override
        public final int hashCode() {
            // options is hashed directly and select goes through ListHashHelper. Null placeholder
            // or label strings count as 0.
            int i = this.options.hashCode() * 31;
            int i1 = ListHashHelper.combine(this.select, i, 31);
            String placeholder = this.placeholder;
            int i2 = (i1 + (placeholder == null ? 0 : placeholder.hashCode())) * 31;
            String label = this.label;
            int i3 = (i2 + (label != null ? label.hashCode() : 0)) * 31;
            int h1 = IntHashHelper.combine(this.onDangerColor, i3, 31);
            int h2 = IntHashHelper.combine(this.borderColor, h1, 31);
            int h3 = IntHashHelper.combine(this.focusedBorderColor, h2, 31);
            return Integer.hashCode(this.textColor) + h3;
        }

        @Override
        public final String toString() {
            // Both lists print through their own toString inside Select(...).
            return IntToStringHelper.appendEnd(new StringBuilder("Select(options=").append(this.options)
                    .append(", select=").append(this.select).append(", placeholder=").append(this.placeholder)
                    .append(", label=").append(this.label).append(", onDangerColor=").append(this.onDangerColor)
                    .append(", borderColor=").append(this.borderColor).append(", focusedBorderColor=")
                    .append(this.focusedBorderColor).append(", textColor="), this.textColor, ")");
        }

        /**
         * Main constructor. options and select pass through Intrinsics.f before being stored, and
         * label, border and focused-border colour also go up to the base constructor.
         */
        public SelectField(List<SelectOption> options, List<SelectOption> select, String str, String str2, int i, int i2, int i3, int i4) {
            super(str2, i2, i3);
            Intrinsics.f(options, "options");
            Intrinsics.f(select, "select");
            this.options = options;
            this.select = select;
            this.placeholder = str;
            this.label = str2;
            this.onDangerColor = i;
            this.borderColor = i2;
            this.focusedBorderColor = i3;
            this.textColor = i4;
        }

        /**
         * Ignores its int and sets both lists to the same jg3.a object.
         */
        public SelectField(int i) {
            this(jg3.a, jg3.a, null, null, 0, 0, 0, 0);
        }

        public static final class SelectFieldDefaults {
            /**
             * A blank SelectField, created separately for each holder instance.
             */
            public SelectField value = new SelectField(0);
        }
    }

    /**
     * Free-text input holding the current text, the length limits minLength and maxLength, a
     * placeholder, a label and four colours.
     */
    public static final class TextField extends FormField {
        public final String text;
        /**
         * The length limits are stored, compared and hashed, but nothing here checks them against
         * each other or against text.
         */
        public final int minLength;
        public final int maxLength;
        public final String placeholder;
        public final String label;
        public final int onDangerColor;
        public final int borderColor;
        public final int focusedBorderColor;
        public final int textColor;

        public TextField() {
            this(0);
        }

        /**
         * Uses the same mask scheme with nine bits: text(1), minLength(2), maxLength(4),
         * placeholder(8), label(16), onDangerColor(32), borderColor(64), focusedBorderColor(128)
         * and textColor(256). Example: mask 507 keeps everything except maxLength, so only i2 is
         * taken.
         */
        public static TextField copy$default(TextField textField, String str, int i, int i2, String str2, String str3, int i3, int i4, int i5, int i6, int i7) {
            String text2 = (i7 & 1) != 0 ? textField.text : str;
            int minLength2 = (i7 & 2) != 0 ? textField.minLength : i;
            int maxLength2 = (i7 & 4) != 0 ? textField.maxLength : i2;
            String placeholder2 = (i7 & 8) != 0 ? textField.placeholder : str2;
            String label2 = (i7 & 16) != 0 ? textField.label : str3;
            int onDangerColor2 = (i7 & 32) != 0 ? textField.onDangerColor : i3;
            int borderColor2 = (i7 & 64) != 0 ? textField.borderColor : i4;
            int focusedBorderColor2 = (i7 & 128) != 0 ? textField.focusedBorderColor : i5;
            int textColor2 = (i7 & 256) != 0 ? textField.textColor : i6;
            textField.getClass();
            return new TextField(text2, minLength2, maxLength2, placeholder2, label2, onDangerColor2, borderColor2, focusedBorderColor2, textColor2);
        }

        @Override
        public final int getBorderColor() {
            return this.borderColor;
        }

        @Override
        public final int getFocusedBorderColor() {
            return this.focusedBorderColor;
        }

        @Override
        public final String getLabel() {
            return this.label;
        }

        @Override
        public final int getOnDangerColor() {
            return this.onDangerColor;
        }

        @Override
        public final int getTextColor() {
            return this.textColor;
        }

        /**
         * Compares text, then the two lengths, then the strings and colours, returning false at
         * the first difference.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TextField)) {
                return false;
            }
            TextField textField = (TextField) obj;
            if (!Intrinsics.a(this.text, textField.text)) {
                return false;
            }
            if (this.minLength != textField.minLength) {
                return false;
            }
            if (this.maxLength != textField.maxLength) {
                return false;
            }
            if (!Intrinsics.a(this.placeholder, textField.placeholder)) {
                return false;
            }
            if (!Intrinsics.a(this.label, textField.label)) {
                return false;
            }
            if (this.onDangerColor != textField.onDangerColor) {
                return false;
            }
            if (this.borderColor != textField.borderColor) {
                return false;
            }
            if (this.focusedBorderColor != textField.focusedBorderColor) {
                return false;
            }
            return this.textColor == textField.textColor;
        }

        @Override
        public final int hashCode() {
            // The hash follows declaration order: text, the two lengths, the two strings, then the
            // colours. Null strings count as 0.
            String text = this.text;
            int i = (text == null ? 0 : text.hashCode()) * 31;
            int h1 = IntHashHelper.combine(this.minLength, i, 31);
            int h2 = IntHashHelper.combine(this.maxLength, h1, 31);
            String placeholder = this.placeholder;
            int i1 = (h2 + (placeholder == null ? 0 : placeholder.hashCode())) * 31;
            String label = this.label;
            int i2 = (i1 + (label != null ? label.hashCode() : 0)) * 31;
            int h3 = IntHashHelper.combine(this.onDangerColor, i2, 31);
            int h4 = IntHashHelper.combine(this.borderColor, h3, 31);
            int h5 = IntHashHelper.combine(this.focusedBorderColor, h4, 31);
            return Integer.hashCode(this.textColor) + h5;
        }

        @Override
        public final String toString() {
            // Output begins with Text(text= and lists every field in declaration order.
            return IntToStringHelper.appendEnd(new StringBuilder("Text(text=").append(this.text)
                    .append(", minLength=").append(this.minLength).append(", maxLength=").append(this.maxLength)
                    .append(", placeholder=").append(this.placeholder).append(", label=").append(this.label)
                    .append(", onDangerColor=").append(this.onDangerColor).append(", borderColor=")
                    .append(this.borderColor).append(", focusedBorderColor=").append(this.focusedBorderColor)
                    .append(", textColor="), this.textColor, ")");
        }

        /**
         * Blank text field with no text, a minimum of 0 and a maximum of Integer.MAX_VALUE, so the
         * default sets no upper bound on length. The int argument is not read.
         */
        public TextField(int i) {
            this(null, 0, Integer.MAX_VALUE, null, null, 0, 0, 0, 0);
        }

        /**
         * Argument order is text, min, max, placeholder, label, then the onDanger, border,
         * focused-border and text colours. Label, border and focused-border colour also go to the
         * base constructor.
         */
        public TextField(String str, int i, int i2, String str2, String str3, int i3, int i4, int i5, int i6) {
            super(str3, i4, i5);
            this.text = str;
            this.minLength = i;
            this.maxLength = i2;
            this.placeholder = str2;
            this.label = str3;
            this.onDangerColor = i3;
            this.borderColor = i4;
            this.focusedBorderColor = i5;
            this.textColor = i6;
        }

        public static final class TextFieldDefaults {
            /**
             * A blank TextField, created separately for each holder instance.
             */
            public TextField value = new TextField(0);
        }
    }
}
