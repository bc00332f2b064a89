/*
 * Immutable messaging configuration made of the integration id, enabled flag, brand, title,
 * description, logo URL and light and dark colour themes, with value equality over all eight
 * fields and a matching hash and text form.
 */
package unnamed;

import zendesk.core.android.internal.InternalZendeskApi;

@InternalZendeskApi
public final class MessagingSettings {
    public final ColorTheme darkTheme;
    public final String brand;
    public final String description;
    public final boolean enabled;
    public final String integrationId;
    public final ColorTheme lightTheme;
    public final String logoUrl;
    public final String title;

    public MessagingSettings(String integrationId, boolean enabled, String brand, String title, String description, String logoUrl, ColorTheme lightTheme, ColorTheme darkTheme) {
        // Arguments are stored as given, without validation.
        this.integrationId = integrationId;
        this.enabled = enabled;
        this.brand = brand;
        this.title = title;
        this.description = description;
        this.logoUrl = logoUrl;
        this.lightTheme = lightTheme;
        this.darkTheme = darkTheme;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagingSettings)) {
            return false;
        }
        MessagingSettings messagingSettings = (MessagingSettings) obj;
        // Strings and themes are compared with the null-tolerant areEqual, and enabled is compared
        // by value.
        return NullChecks.areEqual(this.integrationId, messagingSettings.integrationId) && this.enabled == messagingSettings.enabled && NullChecks.areEqual(this.brand, messagingSettings.brand) && NullChecks.areEqual(this.title, messagingSettings.title) && NullChecks.areEqual(this.description, messagingSettings.description) && NullChecks.areEqual(this.logoUrl, messagingSettings.logoUrl) && NullChecks.areEqual(this.lightTheme, messagingSettings.lightTheme) && NullChecks.areEqual(this.darkTheme, messagingSettings.darkTheme);
    }

    public final int hashCode() {
        String str = this.integrationId;
        // integrationId counts as 0 when null, but lightTheme and darkTheme are hashed directly,
        // so both must be non-null here. For example, a null integrationId with enabled true gives
        // (0 * 31 + 1) * 31 = 31 as the start value mixed with brand.
        return this.darkTheme.hashCode() + ((this.lightTheme.hashCode() + HashHelper.mixString(this.logoUrl, HashHelper.mixString(this.description, HashHelper.mixString(this.title, HashHelper.mixString(this.brand, (((str == null ? 0 : str.hashCode()) * 31) + (this.enabled ? 1 : 0)) * 31, 31), 31), 31), 31)) * 31);
    }

    public final String toString() {
        return "MessagingSettings(integrationId=" + this.integrationId + ", enabled=" + this.enabled + ", brand=" + this.brand + ", title=" + this.title + ", description=" + this.description + ", logoUrl=" + this.logoUrl + ", lightTheme=" + this.lightTheme + ", darkTheme=" + this.darkTheme + ')';
    }
}
