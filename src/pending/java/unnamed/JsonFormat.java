package unnamed;

/**
 * Base JSON format that decodes a string through a streaming decoder over a string lexer. It
 * encodes a value through a streaming encoder that writes to a string writer. Both use this
 * instance's configuration and serializers module. DEFAULT is a shared instance with a fresh
 * configuration and an empty module, and buffer is a per-instance cache created at construction.
 */
public abstract class JsonFormat {

    public static final DefaultJson DEFAULT = new DefaultJson(new JsonConfiguration(), SerializersModules.EMPTY);
    public final JsonConfiguration configuration;
    public final SerializersModule serializersModule;
    public final DescriptorSchemaCache buffer;

    public JsonFormat(JsonConfiguration configuration, SerialModuleImpl serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.buffer = new DescriptorSchemaCache();
    }

    public final Object decodeFromString(ReadableSource deserializer, String string) {
        Intrinsics.f(deserializer, "deserializer");
        Intrinsics.f(string, "string");
        StringJsonLexer reader = new StringJsonLexer(string);
        Object decodePolymorphic = JoseUtils.decodePolymorphic(new StreamingJsonDecoder(this, 1, reader), deserializer);
        // After the value is decoded, the next token must be end of input, which is token 10 here.
        // Trailing content fails, and the message quotes the character just before the lexer's
        // position.
        byte e = reader.consumeNextToken();
        if (e != 10) {
            reader.fail(reader.currentPosition, "Expected EOF, but had " + string.charAt(reader.currentPosition - 1) + " instead");
            throw null;
        }
        return decodePolymorphic;
    }

    public final String encodeToString(ReadableSource serializer, Object obj) {
        Intrinsics.f(serializer, "serializer");
        JsonToStringWriter output = new JsonToStringWriter();
        try {
            // nodeConsumers gets one slot for each entry that enumOrdinals(4) returns; its length
            // is the only use made of that array here.
            JsonEncoder[] nodeConsumers = new JsonEncoder[Strings.enumOrdinals(4).length];
            JsonComposer composer = new JsonComposer(output, this);
            new StreamingJsonEncoder(composer, this, 1, nodeConsumers).encodeSerializableValue(serializer, obj);
            return output.toString();
        } finally {
            // release runs whether encoding returns normally or throws.
            output.release();
        }
    }

    public static final class DefaultJson extends JsonFormat {
        public DefaultJson(JsonConfiguration configuration, SerialModuleImpl serializersModule) {
            super(configuration, serializersModule);
        }
    }
}
