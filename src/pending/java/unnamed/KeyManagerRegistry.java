/*
 * Class loading runs a static block with three steps. It checks a single-entry factory table for
 * duplicate primitive classes, registers a wrapper, and registers a key manager unless
 * registration is restricted.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public final class KeyManagerRegistry {
    // Assigned in the static block, so reading it runs the registration below.
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        PrimitiveFactory[] factories = {new KeyFactoryEntry(ProtoKeyType.class)};
        HashMap<Class<?>, PrimitiveFactory> primitives = new HashMap<>();
        PrimitiveFactory factory0 = factories[0];
        Class clazz = factory0.primitiveClass;
        // Rejects a second factory for the same primitive class and names that class in the
        // message.
        if (primitives.containsKey(clazz)) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + clazz.getCanonicalName());
        }
        primitives.put(clazz, factory0);
        Class cls = factories[0].primitiveClass;
        Collections.unmodifiableMap(primitives);
        int configNameFieldNumber = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
        try {
            KeyRegistry.registerWrapper(CommonKeyRegistry.wrapper);
            // The key manager is registered only while the restriction flag is false; the wrapper
            // is registered either way.
            if (!RegistrationFlags.registrationRestricted.get()) {
                KeyRegistry.registerKeyManager(new KeyTypeRegistrar(), true);
            }
        } catch (GeneralSecurityException e) {
            // Wrapped so that a registration failure aborts class initialization.
            throw new ExceptionInInitializerError(e);
        }
    }
}
