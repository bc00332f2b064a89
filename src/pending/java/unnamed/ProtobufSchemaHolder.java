package unnamed;

public final class ProtobufSchemaHolder {
    public static final ProtobufSchema fullSchema;
    public static final LiteProtobufSchema liteSchema;

    static {
        // The full schema is only present when the full protobuf runtime is on the classpath.
        ProtobufSchema result = null;
        try {
            // The class name must match the shaded runtime; any failure, including a missing
            // class, leaves fullSchema null.
            result = (ProtobufSchema) Class.forName("com.google.crypto.tink.shaded.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception ignore) {
        }
        fullSchema = result;
        // The lite schema is always available, so callers can fall back to it when fullSchema is
        // null.
        liteSchema = new LiteProtobufSchema();
    }
}
