/*
 * Value pair of the styles for own and for other participants' messages, with equality, hashing
 * and a text form derived from both.
 */
package unnamed;

public final class MessageViewStyle<T extends ViewStyle> implements ViewStyle {
    public final T own;
    public final T theirs;

    public MessageViewStyle(BubbleStyle own, BubbleStyle theirs) {
        this.own = (T) own;
        this.theirs = (T) theirs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageViewStyle)) {
            return false;
        }
        MessageViewStyle messageViewStyle = (MessageViewStyle) obj;
        return NullChecks.areEqual(this.own, messageViewStyle.own) && NullChecks.areEqual(this.theirs, messageViewStyle.theirs);
    }

    public final int hashCode() {
        T t = this.own;
        int i = 0;
        // A null field counts as 0; for example, hashes 1 and 2 give 1 * 31 + 2 = 33.
        int hashCode = (t == null ? 0 : t.hashCode()) * 31;
        T t2 = this.theirs;
        if (t2 != null) {
            i = t2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "MessageViewStyle(own=" + this.own + ", theirs=" + this.theirs + ")";
    }
}
