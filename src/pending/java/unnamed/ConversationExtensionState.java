/*
 * Immutable snapshot of a conversation extension screen: a content state, eight color ints, title,
 * url, user agent and a back-button flag. Instances are compared and hashed over all thirteen
 * fields. New snapshots come from the full constructor, the all-default constructors, or the
 * static copy, which keeps some fields from an existing snapshot. Title, url, user agent and
 * content state are never null, because each constructor path checks them.
 */
package unnamed;

public final class ConversationExtensionState {
    /**
     * Starts at ContentState.IDLE in the default snapshot; equals compares it by reference.
     */
    public final ContentState contentState;
    public final int iconColor;
    public final int backgroundColor;
    public final int buttonBackgroundColor;
    public final int textColor;
    public final int buttonColor;
    public final int indicatorColor;
    public final int navigationButtonBackgroundColor;
    public final int focusedStateBorderColor;
    public final String title;
    public final String url;
    public final String userAgent;
    public final boolean showBackButton;

    public ConversationExtensionState() {
        this(0);
    }

    /**
     * Mask bits choose which trailing arguments are replaced by the source's values: 512 keeps the
     * title, 1024 the url and 4096 the back-button flag, while the content state and the seven
     * color arguments are always taken as passed. For example, mask 512 | 4096 with a new url
     * yields the old title, the new url and the old back-button flag.
     */
    public static ConversationExtensionState copy(ConversationExtensionState conversationExtensionState, ContentState contentState, int i, int i2, int i3, int i4, int i5, int i6, int i7, String str, String str2, boolean z, int mask) {
        // The border color is always carried over from the source, since there is no argument for
        // it.
        int focusedStateBorderColor = conversationExtensionState.focusedStateBorderColor;
        str = (mask & 512) != 0 ? conversationExtensionState.title : str;
        str2 = (mask & 1024) != 0 ? conversationExtensionState.url : str2;
        if ((mask & 4096) != 0) {
            z = conversationExtensionState.showBackButton;
        }
        conversationExtensionState.getClass();
        Intrinsics.checkNotNullParameter(contentState, "contentState");
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "url");
        // The user agent is not copied from the source but set to a fixed string literal.
        return new ConversationExtensionState(contentState, i, i2, i3, i4, i5, i6, i7, focusedStateBorderColor, str, str2, "2.21.0", z);
    }

    @Override
    public final boolean equals(final Object object) {
        // Fields are compared in declaration order, returning false at the first difference.
        if (this != object) {
            if (!(object instanceof ConversationExtensionState)) return false;
            final ConversationExtensionState conversationExtensionState = (ConversationExtensionState) object;
            if (this.contentState != conversationExtensionState.contentState) return false;
            if (this.iconColor != conversationExtensionState.iconColor) return false;
            if (this.backgroundColor != conversationExtensionState.backgroundColor) return false;
            if (this.buttonBackgroundColor != conversationExtensionState.buttonBackgroundColor) return false;
            if (this.textColor != conversationExtensionState.textColor) return false;
            if (this.buttonColor != conversationExtensionState.buttonColor) return false;
            if (this.indicatorColor != conversationExtensionState.indicatorColor) return false;
            if (this.navigationButtonBackgroundColor != conversationExtensionState.navigationButtonBackgroundColor) return false;
            if (this.focusedStateBorderColor != conversationExtensionState.focusedStateBorderColor) return false;
            if (!Intrinsics.areEqual(this.title, conversationExtensionState.title)) return false;
            if (!Intrinsics.areEqual(this.url, conversationExtensionState.url)) return false;
            if (!Intrinsics.areEqual(this.userAgent, conversationExtensionState.userAgent)) return false;
            return this.showBackButton == conversationExtensionState.showBackButton;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, starting from the content state's
        // hash times 31 and adding 1 at the end when showBackButton is set, so equal snapshots
        // hash alike.
        return HashHelper.combine(this.userAgent, HashHelper.combine(this.url, HashHelper.combine(this.title, IntHashHelper.combine(this.focusedStateBorderColor, IntHashHelper.combine(this.navigationButtonBackgroundColor, IntHashHelper.combine(this.indicatorColor, IntHashHelper.combine(this.buttonColor, IntHashHelper.combine(this.textColor, IntHashHelper.combine(this.buttonBackgroundColor, IntHashHelper.combine(this.backgroundColor, IntHashHelper.combine(this.iconColor, this.contentState.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31) + (this.showBackButton ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order; the final helper receives the
        // back-button flag and the closing parenthesis.
        return ToStringHelper.appendLast(new StringBuilder("ConversationExtensionState(contentState=").append(this.contentState)
                .append(", iconColor=").append(this.iconColor)
                .append(", backgroundColor=").append(this.backgroundColor)
                .append(", buttonBackgroundColor=").append(this.buttonBackgroundColor)
                .append(", textColor=").append(this.textColor)
                .append(", buttonColor=").append(this.buttonColor)
                .append(", indicatorColor=").append(this.indicatorColor)
                .append(", navigationButtonBackgroundColor=").append(this.navigationButtonBackgroundColor)
                .append(", focusedStateBorderColor=").append(this.focusedStateBorderColor)
                .append(", title=").append(this.title)
                .append(", url=").append(this.url)
                .append(", userAgent=").append(this.userAgent)
                .append(", showBackButton="), this.showBackButton, ")");
    }

    /**
     * The arguments i to i8 map in order to iconColor, backgroundColor, buttonBackgroundColor,
     * textColor, buttonColor, indicatorColor, navigationButtonBackgroundColor and
     * focusedStateBorderColor.
     */
    public ConversationExtensionState(ContentState contentState, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, String title, String str, String userAgent, boolean showBackButton) {
        Intrinsics.checkNotNullParameter(contentState, "contentState");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        this.contentState = contentState;
        this.iconColor = i;
        this.backgroundColor = i2;
        this.buttonBackgroundColor = i3;
        this.textColor = i4;
        this.buttonColor = i5;
        this.indicatorColor = i6;
        this.navigationButtonBackgroundColor = i7;
        this.focusedStateBorderColor = i8;
        this.title = title;
        this.url = str;
        this.userAgent = userAgent;
        this.showBackButton = showBackButton;
    }

    /**
     * The int argument is ignored; every call yields IDLE, zero colors, empty strings and no back
     * button.
     */
    public ConversationExtensionState(int i) {
        this(ContentState.IDLE, 0, 0, 0, 0, 0, 0, 0, 0, "", "", "", false);
    }
}
