/*
 * Holds an encoder registry. Object encoders are keyed by class in one map, value encoders in
 * another, and a default encoder handles the rest. The constructor registers the shared string,
 * boolean and date value encoders. registerType adds an object encoder for a class and returns the
 * mapper so calls can be chained.
 */
package unnamed;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonMapper implements SelfBounded<JsonMapper> {
    public static final DefaultObjectEncoder NUMBER_SERIALIZER = new DefaultObjectEncoder();
    public static final StringValueEncoder STRING_SERIALIZER = new StringValueEncoder();
    public static final BooleanValueEncoder BOOLEAN_SERIALIZER = new BooleanValueEncoder();
    public static final DateSerializer DATE_SERIALIZER = new DateSerializer();
    /**
     * A class is kept in at most one of the two maps: each registration removes it from the other
     * map. Calling registerType(String.class, ...) therefore replaces the string value encoder.
     */
    public final HashMap serializers = new HashMap();
    public final HashMap valueSerializers = new HashMap();
    public final DefaultObjectEncoder defaultSerializer = NUMBER_SERIALIZER;
    public boolean specialCasePrimitiveArrays = false;

    // Writes dates as ISO-8601 strings in UTC
    public static final class DateSerializer implements ValueEncoder {
        public static final SimpleDateFormat ISO_FORMAT;

        static {
            // The pattern always writes milliseconds and ends in a literal Z. Locale.US keeps the
            // digits and separators the same whatever the device locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            ISO_FORMAT = simpleDateFormat;
            // The zone is set to UTC so that the literal Z matches the written time, whatever the
            // device's own zone.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object obj, Object obj2) throws IOException {
            ((ValueEncoderContext) obj2).add(ISO_FORMAT.format((Date) obj));
        }
    }

    public JsonMapper() {
        this.valueSerializers.put(String.class, STRING_SERIALIZER);
        // Each put is followed by a remove from the other map, which keeps a class out of both
        // maps at once.
        this.serializers.remove(String.class);
        this.valueSerializers.put(Boolean.class, BOOLEAN_SERIALIZER);
        this.serializers.remove(Boolean.class);
        this.valueSerializers.put(Date.class, DATE_SERIALIZER);
        this.serializers.remove(Date.class);
    }

    public final SelfBounded registerType(Class cls, ObjectEncoder objectEncoder) {
        this.serializers.put(cls, objectEncoder);
        // Removing the value encoder lets this object encoder take over classes that the
        // constructor registered, such as Date.
        this.valueSerializers.remove(cls);
        return this;
    }
}
