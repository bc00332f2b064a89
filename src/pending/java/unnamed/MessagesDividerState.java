/*
 * Immutable value holding divider text plus optional colour and style ids, with copy, equality,
 * hashing and a readable toString. DividerStateHolder keeps one mutable reference that starts at
 * the empty state.
 */
package unnamed;

public final class MessagesDividerState {
    public final String text;
    public final Integer dividerColor;
    public final Integer textColor;
    public final Integer textStyle;

    public MessagesDividerState() {
        this(0);
    }

    /**
     * Bits in i choose which arguments are replaced by this state's values: 2 for dividerColor, 4
     * for textColor, 8 for textStyle. Text is always kept. For example, copy(s, 5, null, null, 12)
     * gives dividerColor 5 and keeps s's textColor and textStyle.
     */
    public static MessagesDividerState copy(MessagesDividerState messagesDividerState, Integer dividerColor, Integer textColor, Integer textStyle, int i) {
        String str = messagesDividerState.text;
        if ((i & 2) != 0) {
            dividerColor = messagesDividerState.dividerColor;
        }
        Integer num = dividerColor;
        if ((i & 4) != 0) {
            textColor = messagesDividerState.textColor;
        }
        Integer num2 = textColor;
        if ((i & 8) != 0) {
            textStyle = messagesDividerState.textStyle;
        }
        Integer num3 = textStyle;
        Intrinsics.checkNotNullParameter(str, "text");
        return new MessagesDividerState(str, num, num2, num3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagesDividerState)) {
            return false;
        }
        String str = this.text;
        MessagesDividerState messagesDividerState = (MessagesDividerState) obj;
        if (!Intrinsics.areEqual(str, messagesDividerState.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dividerColor, messagesDividerState.dividerColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, messagesDividerState.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textStyle, messagesDividerState.textStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields contribute 0. For the empty state, the empty-string text hashes to 0, giving
        // ((0*31+0)*31+0)*31+0 = 0.
        int hashCode = this.text.hashCode() * 31;
        Integer num = this.dividerColor;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.textColor;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.textStyle;
        return hashCode3 + (num3 != null ? num3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MessagesDividerState(text=" + this.text + ", dividerColor=" + this.dividerColor + ", textColor=" + this.textColor + ", textStyle=" + this.textStyle + ")";
    }

    public MessagesDividerState(String label, Integer dividerColor, Integer textColor, Integer textStyle) {
        // A null label throws, so text is never null and hashCode can call it directly.
        Intrinsics.checkNotNullParameter(label, "text");
        this.text = label;
        this.dividerColor = dividerColor;
        this.textColor = textColor;
        this.textStyle = textStyle;
    }

    /**
     * The int argument is ignored. This always gives empty text and null colours and style.
     */
    public MessagesDividerState(int i) {
        this("", null, null, null);
    }

    public static final class DividerStateHolder {
        public MessagesDividerState state = new MessagesDividerState(0);
    }
}
