/*
 * Immutable value object describing an action button: its label, target URI, source, colors,
 * action id, and support and loading flags. equals, hashCode and toString each cover all nine
 * fields in declaration order, so two states are equal only when every field matches. Only text is
 * checked for null in the full constructor. Every other reference field may be null, and the three
 * methods compare, hash and print those fields null-safely. The no-argument and int constructors
 * both yield the same default state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonState {
    public final String text;
    public final String uri;
    public final boolean isSupported;
    public final String urlSource;
    public final Integer backgroundColor;
    public final Integer textColor;
    public final String actionId;
    public final boolean isLoading;
    public final Integer loadingColor;

    /**
     * Delegates to the int constructor, so the default values are written down in one place only.
     */
    public ActionButtonState() {
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionButtonState)) {
            return false;
        }
        // Fields are compared one at a time in declaration order, and the first mismatch returns
        // false. Reference fields use null-safe equality, so two null URIs count as equal, while
        // the two booleans are compared directly.
        ActionButtonState actionButtonState = (ActionButtonState) other;
        String text = actionButtonState.text;
        if (!Intrinsics.areEqual(this.text, text)) {
            return false;
        }
        if (!Intrinsics.areEqual(uri, actionButtonState.uri)) {
            return false;
        }
        if (isSupported != actionButtonState.isSupported) {
            return false;
        }
        if (!Intrinsics.areEqual(urlSource, actionButtonState.urlSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(backgroundColor, actionButtonState.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(textColor, actionButtonState.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(actionId, actionButtonState.actionId)) {
            return false;
        }
        if (isLoading != actionButtonState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(loadingColor, actionButtonState.loadingColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text is hashed without a null check because the constructor rejects a null text. Each
        // later field is added to the running total, which is then multiplied by 31. Null fields
        // add 0, and the booleans add 1 or 0. For the default state, text "" hashes to 0 and
        // isSupported adds 1, giving 31 after the first step; multiplying by 31 five more times
        // gives 31^6 = 887503681, and the null loadingColor adds 0.
        int textHash = text.hashCode() * 31;
        String uri = this.uri;
        // Stays 0 when loadingColor is null, which matches the null handling used for the other
        // fields.
        int i = 0;
        int supportedHash = ((textHash + (uri == null ? 0 : uri.hashCode())) * 31 + (isSupported ? 1 : 0)) * 31;
        String urlSource = this.urlSource;
        int urlSourceHash = (supportedHash + (urlSource == null ? 0 : urlSource.hashCode())) * 31;
        Integer backgroundColor = this.backgroundColor;
        int backgroundColorHash = (urlSourceHash + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
        Integer textColor = this.textColor;
        int textColorHash = (backgroundColorHash + (textColor == null ? 0 : textColor.hashCode())) * 31;
        String actionId = this.actionId;
        int loadingHash = ((textColorHash + (actionId == null ? 0 : actionId.hashCode())) * 31 + (isLoading ? 1 : 0)) * 31;
        Integer loadingColor = this.loadingColor;
        if (loadingColor != null) {
            i = loadingColor.hashCode();
        }
        return loadingHash + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionButtonState(text=");
        sb.append(text);
        sb.append(", uri=");
        sb.append(uri);
        sb.append(", isSupported=");
        sb.append(isSupported);
        sb.append(", urlSource=");
        sb.append(urlSource);
        sb.append(", backgroundColor=");
        sb.append(backgroundColor);
        sb.append(", textColor=");
        sb.append(textColor);
        sb.append(", actionId=");
        sb.append(actionId);
        sb.append(", isLoading=");
        sb.append(isLoading);
        sb.append(", loadingColor=");
        sb.append(loadingColor);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Throws if text is null; every other argument is stored exactly as given, including null.
     */
    public ActionButtonState(String text, String uri, boolean isSupported, String urlSource, Integer backgroundColor, Integer textColor, String actionId, boolean isLoading, Integer loadingColor) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.uri = uri;
        this.isSupported = isSupported;
        this.urlSource = urlSource;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.actionId = actionId;
        this.isLoading = isLoading;
        this.loadingColor = loadingColor;
    }

    /**
     * Builds the default state: empty text, supported, not loading, and every nullable field null.
     */
    public ActionButtonState(int i) {
        this("", null, true, null, null, null, null, false, null);
    }


}
