/*
 * Creates a shared registry instance when the class loads and tries to build the full extension
 * schema by reflection through its no-argument constructor. Any exception leaves extensionSchema
 * null, so readers must handle null.
 */
package unnamed;

public final class ProtobufExtensionsHolder {
    public static final com.google.crypto.tink.shaded.protobuf.k registry = new com.google.crypto.tink.shaded.protobuf.k();
    public static final com.google.crypto.tink.shaded.protobuf.j<?> extensionSchema;

    static {
        com.google.crypto.tink.shaded.protobuf.j schema = null;
        try {
            schema = (com.google.crypto.tink.shaded.protobuf.j) Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception ignored) {
            // Stays null when the full extension schema cannot be created.
        }
        extensionSchema = schema;
    }
}
