/*
 * An immutable holder for six optional notification strings, paired as icon and color for the
 * general icon, the foreground-service icon and the event icon. equals, hashCode and toString all
 * cover all six fields, and any field may be null.
 */
package unnamed;

public final class RadarNotificationOptions {

    public final String eventIconColor;

    public final String eventIconString;

    public final String foregroundServiceIconColor;

    public final String foregroundServiceIconString;

    public final String iconColor;

    public final String iconString;

    public RadarNotificationOptions() {
        // The no-argument form leaves all six fields null.
        this(null, null, null, null, null, null);
    }

    /**
     * The order is icon, icon color, foreground-service icon and color, then event icon and color.
     * Every parameter is a String, so the compiler will not catch a swapped pair.
     */
    public RadarNotificationOptions(String str, String str2, String str3, String str4, String str5, String str6) {
        this.iconString = str;
        this.iconColor = str2;
        this.foregroundServiceIconString = str3;
        this.foregroundServiceIconColor = str4;
        this.eventIconString = str5;
        this.eventIconColor = str6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadarNotificationOptions)) {
            return false;
        }
        RadarNotificationOptions radarNotificationOptions = (RadarNotificationOptions) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two default instances compare equal.
        // The fields are compared in declaration order and the first mismatch fails.
        if (Intrinsics.areEqual(this.iconString, radarNotificationOptions.iconString) && Intrinsics.areEqual(this.iconColor, radarNotificationOptions.iconColor) && Intrinsics.areEqual(this.foregroundServiceIconString, radarNotificationOptions.foregroundServiceIconString) && Intrinsics.areEqual(this.foregroundServiceIconColor, radarNotificationOptions.foregroundServiceIconColor) && Intrinsics.areEqual(this.eventIconString, radarNotificationOptions.eventIconString) && Intrinsics.areEqual(this.eventIconColor, radarNotificationOptions.eventIconColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over the fields in declaration order, counting null as 0, so equal
        // objects hash alike. An all-null instance hashes to 0.
        String str = this.iconString;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.iconColor;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.foregroundServiceIconString;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.foregroundServiceIconColor;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.eventIconString;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.eventIconColor;
        if (str6 != null) {
            i = str6.hashCode();
        }
        // The last field is added without a final multiply.
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        // Produces text in the form RadarNotificationOptions(iconString=..., iconColor=..., ...,
        // eventIconColor=...), with null fields printed as null. StringConcat.finish receives the
        // last field and the closing parenthesis.
        StringBuilder sb = new StringBuilder("RadarNotificationOptions(iconString=");
        sb.append(this.iconString);
        sb.append(", iconColor=");
        sb.append(this.iconColor);
        sb.append(", foregroundServiceIconString=");
        sb.append(this.foregroundServiceIconString);
        sb.append(", foregroundServiceIconColor=");
        sb.append(this.foregroundServiceIconColor);
        sb.append(", eventIconString=");
        sb.append(this.eventIconString);
        sb.append(", eventIconColor=");
        return StringConcat.finish(sb, this.eventIconColor, ')');
    }
}
