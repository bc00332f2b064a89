/*
 * Protocol buffer lite message that holds an int version as field 1 and a bytes keyValue as field
 * 2. A single default instance is created in the static block and registered with
 * GeneratedMessageLite; builders and parsing start from it. The runtime asks for behaviour through
 * j, which answers each MethodToInvoke by its ordinal and creates the shared parser lazily.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;

public final class VersionedKeyValue extends GeneratedMessageLite<VersionedKeyValue, VersionedKeyValue.Builder> implements ProtoMessageOwner {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser set by one thread inside the double-checked block is visible to
     * other threads.
     */
    private static volatile Parser<VersionedKeyValue> PARSER;
    /**
     * Starts as empty bytes, and version starts at 0, until a setter or parsing changes them.
     */
    private ByteString keyValue_ = ByteString.EMPTY;
    private int version_;

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedKeyValue, Builder> implements ProtoMessageOwner {
        public Builder() {
            // Every builder starts from the shared default instance.
            super(VersionedKeyValue.DEFAULT_INSTANCE);
        }

        @Override
        public final GeneratedMessageLite buildPartial() {
            return c();
        }

        @Override
        public final GeneratedMessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }
    }

    static {
        VersionedKeyValue versionedKeyValue = new VersionedKeyValue();
        DEFAULT_INSTANCE = versionedKeyValue;
        // Runs once at class load, before any builder or parse can use DEFAULT_INSTANCE.
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, versionedKeyValue);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.i();
    }

    /**
     * Parses with the default instance as the prototype; malformed bytes throw
     * InvalidProtocolBufferException.
     */
    public static VersionedKeyValue parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Sets version back to 0, the same value a new message starts with.
     */
    public static void resetVersion(VersionedKeyValue message) {
        message.version_ = 0;
    }

    /**
     * Stores the bytes as given, with no null check.
     */
    public static void setKeyValue(VersionedKeyValue message, ByteString.LiteralByteString keyValue) {
        message.keyValue_ = keyValue;
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return l();
    }

    @Override
    public final Object j(GeneratedMessageLite.MethodToInvoke method) {
        // Cases follow the MethodToInvoke ordinals: memoized initialization state, its setter,
        // message info, new instance, new builder, default instance and parser. Any other ordinal
        // throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                // Returns 1, which reports the message as initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Schema handed to the runtime, naming the Java fields version_ and keyValue_ in
                // that order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 3:
                return new VersionedKeyValue();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked creation: the unlocked read skips the lock once PARSER is set,
                // and the second read under the class lock ensures that only one thread creates
                // it.
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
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
}
