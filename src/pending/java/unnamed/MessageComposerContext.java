/*
 * Immutable pair of a composer style and composer content, with value-based equality, hashing and
 * a readable toString.
 */
package unnamed;

public final class MessageComposerContext {
    public final MessageComposerStyle style;
    public final MessageComposerContent content;

    public MessageComposerContext(MessageComposerStyle style, DefaultMessageComposerContent content) {
        this.style = style;
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        // Two contexts are equal only when both style and content compare equal through g65.a, and
        // style is checked first.
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageComposerContext)) {
            return false;
        } else {
            MessageComposerContext otherContext = (MessageComposerContext)other;
            if (!g65.a(this.style, otherContext.style)) {
                return false;
            } else {
                return g65.a(this.content, otherContext.content);
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is style * 31 + content, so equal contexts hash alike. A null field throws
        // NullPointerException here.
        return this.style.hashCode() * 31 + this.content.hashCode();
    }

    @Override
    public String toString() {
        return "MessageComposerContext(style=" + this.style + ", content=" + this.content + ")";
    }
}
