/*
 * Protobuf-lite message with two fields, an int version and a bytes key value, built on the shaded
 * protobuf runtime. One default instance is registered when the class loads, and it backs parsing,
 * builders and getDefaultInstance. j answers the runtime's requests by ordinal: it returns the
 * field layout, new instances, builders, the default instance, or a shared parser that is created
 * lazily.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class ProtoConfig extends GeneratedMessageLite<ProtoConfig, ProtoConfig.Builder> implements ProtoMessageOwner {
    /**
     * Wire field numbers: version is field 1 and the key value is field 3.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 3;

    /**
     * Volatile so that the double-checked creation in j publishes a fully built parser to other
     * threads.
     */
    private static volatile Parser<ProtoConfig> PARSER = null;
    private static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    /**
     * Starts as the empty ByteString, so a new message has empty key bytes.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        // Registers the default instance with the runtime so the runtime can find it by class.
        GeneratedMessageLite.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Malformed input raises InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.i();
    }

    public static void clearVersion(ProtoConfig config) {
        // Sets the version back to 0, which getVersion then reports.
        config.version_ = 0;
    }

    public static void setKeyValue(ProtoConfig config, ByteString.f keyValue) {
        config.keyValue_ = keyValue;
    }

    @Override
    public final Object j(GeneratedMessageLite.MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The runtime reads these fields by name, so the strings must match the field
                // declarations above.
                Object[] fields = {"version_", "keyValue_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                // Returns a new, empty message; the default instance is never handed out for
                // mutation here.
                return new ProtoConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<ProtoConfig> parser = PARSER;
                // Checks again inside the lock, so two threads racing here still create only one
                // parser.
                if (parser == null) {
                    synchronized (ProtoConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any other request ordinal is refused.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final GeneratedMessageLite.Builder newBuilderForType() {
        return q();
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return l();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoConfig, Builder> implements ProtoMessageOwner {
        public Builder() {
            // Each builder starts from the shared default instance.
            super(ProtoConfig.getDefaultInstance());
        }

        @Override
        public final GeneratedMessageLite buildPartial() {
            return c();
        }

        @Override
        public final GeneratedMessageLite getDefaultInstanceForType() {
            return a;
        }
    }
}
