/*
 * Value type for a quick-reply option, holding an id, label text and two int colors. Equality,
 * hashing and toString each cover all four fields.
 */
package unnamed;

public final class QuickReplyOptionState {

    public final String id;

    public final String text;
    public final int color;

    public final int backgroundColor;

    /**
     * Delegates to the int constructor, giving an empty id and text and zero for both colors.
     */
    public QuickReplyOptionState() {
        this(0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickReplyOptionState)) {
            return false;
        }
        QuickReplyOptionState quickReplyOptionState = (QuickReplyOptionState) obj;
        // Fields are compared in declaration order; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.id, quickReplyOptionState.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, quickReplyOptionState.text)) {
            return false;
        }
        if (this.color != quickReplyOptionState.color) {
            return false;
        }
        return this.backgroundColor == quickReplyOptionState.backgroundColor;
    }

    public final int hashCode() {
        // Built from the same four fields that equals compares. id is dereferenced directly, which
        // is safe because the constructor rejects a null id.
        return Integer.hashCode(this.backgroundColor) + IntHashes.combine(this.color, StringHashes.combine(this.text, this.id.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QuickReplyOptionState(id=");
        sb.append(this.id);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", backgroundColor=");
        return StringBuilderUtils.appendAndClose(sb, this.backgroundColor, ")");
    }

    /**
     * Null id or text is rejected. text is the last parameter even though it is the second field,
     * so call sites must pass the two colors before it.
     */
    public QuickReplyOptionState(String id, int color, int backgroundColor, String text) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
        this.color = color;
        this.backgroundColor = backgroundColor;
    }

    /**
     * The int argument is ignored, so every call yields the same empty default state.
     */
    public QuickReplyOptionState(int i) {
        this("", 0, 0, "");
    }
}
