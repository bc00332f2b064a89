/*
 * Shared default format and serializer settings, created once when the class loads.
 */
package unnamed;

public final class Defaults {

    public static final FormatSettings defaultFormat = new FormatSettings();

    public static final SerializerSettings defaultSerializer = new SerializerSettings();
}
