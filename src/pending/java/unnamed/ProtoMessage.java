/*
 * Holds one extendable protobuf message with six optional fields: int32 values numbered 1, 2, 5
 * and 6 and nested messages numbered 3 and 4, each marked present by a bit in bitField. The stream
 * constructor, reached through PARSER, reads tags until the input ends and keeps unrecognised
 * fields as unknownFields. getSerializedSize and writeTo handle only fields whose bit is set, in
 * number order, followed by extensions and unknown bytes. Builder gathers values from messages or
 * parsed input, and buildPartial copies its values and bits into a new message. Size and
 * initialization results are cached once computed.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ProtoMessage extends GeneratedMessage.ExtendableMessage<ProtoMessage> {
    /**
     * Shared parser; every parse goes through the stream constructor.
     */
    public static final Parser PARSER = new MessageParser();
    public static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 0x1 field 1 in bitField0, 0x2 field 2 in bitField1, 0x4 field 3 in first,
     * 0x10 field 4 in third, 0x8 field 5 in second, 0x20 field 6 in fourth.
     */
    public int bitField;
    public int bitField0;
    public int bitField1;
    public NestedMessage first;
    public int second;
    public NestedMessage third;
    public int fourth;
    /**
     * Bytes of fields this message does not recognise, written back unchanged at the end of
     * writeTo.
     */
    public final ByteString unknownFields;
    /**
     * -1 means not yet computed, 0 means false and 1 means true; isInitialized fills it in.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; once getSerializedSize stores a value it is reused, so field
     * values must not change afterwards.
     */
    public int memoizedSerializedSize = -1;
    
    static {
        // The shared default has no presence bits set, zero ints and the nested default in both
        // message fields; Builder.mergeFromMessage skips it entirely.
        DEFAULT_INSTANCE = new ProtoMessage(0);
        ProtoMessage.DEFAULT_INSTANCE.bitField0 = 0;
        ProtoMessage.DEFAULT_INSTANCE.bitField1 = 0;
        NestedMessage defaultNested = NestedMessage.DEFAULT_INSTANCE;
        ProtoMessage.DEFAULT_INSTANCE.first = defaultNested;
        ProtoMessage.DEFAULT_INSTANCE.second = 0;
        ProtoMessage.DEFAULT_INSTANCE.third = defaultNested;
        ProtoMessage.DEFAULT_INSTANCE.fourth = 0;
    }
    
    public ProtoMessage(final CodedInputStream source, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Every field starts at its default so one absent from the input reads as zero or the
        // nested default.
        this.bitField0 = 0;
        this.bitField1 = 0;
        final NestedMessage defaultNested = NestedMessage.DEFAULT_INSTANCE;
        this.first = defaultNested;
        this.second = 0;
        this.third = defaultNested;
        this.fourth = 0;
        // Unrecognised fields are gathered into this buffer through a CodedOutputStream and become
        // unknownFields once parsing ends.
        final ByteString.Output unknownFields = new ByteString.Output();
        final CodedOutputStream unknownFieldsStream = CodedOutputStream.j(unknownFields, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    // Each tag is the field number shifted left three bits plus the wire type: 8,
                    // 16, 40 and 48 are varint fields 1, 2, 5 and 6; 26 and 34 are
                    // length-delimited fields 3 and 4; 0 marks the end of input.
                    final int tag = source.readTag();
                    if (tag == 0) {
                        done = true;
                    }
                    else if (tag == 8) {
                        this.bitField |= 0x1;
                        // If an int field occurs more than once, the last value read wins.
                        this.bitField0 = source.readInt32();
                    }
                    else if (tag == 16) {
                        this.bitField |= 0x2;
                        this.bitField1 = source.readInt32();
                    }
                    else if (tag == 26) {
                        NestedMessage.Builder subBuilder;
                        // If field 3 was already read, the new occurrence is merged onto the
                        // earlier one instead of replacing it, as protobuf does for singular
                        // message fields.
                        if ((this.bitField & 0x4) == 0x4) {
                            final NestedMessage first = this.first;
                            first.getClass();
                            subBuilder = NestedMessage.newBuilder(first);
                        }
                        else {
                            subBuilder = null;
                        }
                        final NestedMessage first2 = (NestedMessage)source.readMessage(NestedMessage.PARSER, extensionRegistry);
                        this.first = first2;
                        if (subBuilder != null) {
                            subBuilder.mergeFromMessage(first2);
                            this.first = subBuilder.buildPartial();
                        }
                        this.bitField |= 0x4;
                    }
                    else if (tag == 34) {
                        NestedMessage.Builder subBuilder2;
                        // Same merge rule for field 4, tracked by bit 0x10.
                        if ((this.bitField & 0x10) == 0x10) {
                            final NestedMessage third = this.third;
                            third.getClass();
                            subBuilder2 = NestedMessage.newBuilder(third);
                        }
                        else {
                            subBuilder2 = null;
                        }
                        final NestedMessage third2 = (NestedMessage)source.readMessage(NestedMessage.PARSER, extensionRegistry);
                        this.third = third2;
                        if (subBuilder2 != null) {
                            subBuilder2.mergeFromMessage(third2);
                            this.third = subBuilder2.buildPartial();
                        }
                        this.bitField |= 0x10;
                    }
                    else if (tag == 40) {
                        this.bitField |= 0x8;
                        this.second = source.readInt32();
                    }
                    else if (tag == 48) {
                        this.bitField |= 0x20;
                        this.fourth = source.readInt32();
                    }
                    else {
                        // When parseUnknownField returns false the loop ends and no further tags
                        // are read.
                        if (this.parseUnknownField(source, unknownFieldsStream, extensionRegistry, tag)) {
                            continue;
                        }
                        done = true;
                    }
                }
                catch (final InvalidProtocolBufferException cause) {
                    // The exception carries this partly filled message in a, which
                    // Builder.parseAndMerge takes out and merges before rethrowing.
                    cause.a = this;
                    throw cause;
                }
                catch (final IOException ioCause) {
                    // Other I/O errors are wrapped into the protobuf exception type with the same
                    // message and the partial message attached, so callers handle one type.
                    final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioCause.getMessage());
                    wrapped.a = this;
                    throw wrapped;
                }
            }
            catch (final Throwable failure) {
                // On any failure the unknown bytes are still captured and extensions made
                // immutable before rethrowing, so the partial message attached to the exception
                // has them too.
                try {
                    unknownFieldsStream.i();
                }
                catch (final IOException ignored) {}
                finally {
                    // In finally, so unknownFields is assigned even if i() throws something other
                    // than IOException.
                    this.unknownFields = unknownFields.toByteString();
                }
                this.makeExtensionsImmutable();
                throw failure;
            }
        }
        try {
            // Normal end of input: the same capture of unknown bytes and extensions as the failure
            // path.
            unknownFieldsStream.i();
        }
        catch (final IOException ignored) {}
        finally {
            this.unknownFields = unknownFields.toByteString();
        }
        this.makeExtensionsImmutable();
    }
    
    /**
     * Used by Builder.buildPartial, which then sets every field and the presence bits; only the
     * unknown bytes come from the builder here.
     */
    public ProtoMessage(final GeneratedMessage.ExtendableBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }
    
    public ProtoMessage(final int ignored) {
        // DEFAULT_INSTANCE is built with this constructor; its int argument is not read.
        this.unknownFields = ByteString.EMPTY;
    }
    
    @Override
    public final MessageLite getDefaultInstanceForType() {
        return ProtoMessage.DEFAULT_INSTANCE;
    }
    
    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size;
        // Each present field adds its encoded size in the order writeTo uses; absent ones add
        // nothing. Example: with only field 2 set, the total is field 2's size plus extensions
        // plus unknown bytes.
        if ((this.bitField & 0x1) == 0x1) {
            size = CodedOutputStream.b(1, this.bitField0) + 0;
        }
        else {
            size = 0;
        }
        int withField2 = size;
        if ((this.bitField & 0x2) == 0x2) {
            withField2 = size + CodedOutputStream.b(2, this.bitField1);
        }
        int withField3 = withField2;
        if ((this.bitField & 0x4) == 0x4) {
            withField3 = withField2 + CodedOutputStream.d(3, this.first);
        }
        int withField4 = withField3;
        if ((this.bitField & 0x10) == 0x10) {
            withField4 = withField3 + CodedOutputStream.d(4, this.third);
        }
        int withField5 = withField4;
        if ((this.bitField & 0x8) == 0x8) {
            withField5 = withField4 + CodedOutputStream.b(5, this.second);
        }
        int withField6 = withField5;
        if ((this.bitField & 0x20) == 0x20) {
            withField6 = withField5 + CodedOutputStream.b(6, this.fourth);
        }
        final int extensionsSize = this.extensionsSerializedSize();
        // The total is stored as it is returned, so later calls take the cached branch above.
        return this.memoizedSerializedSize = this.unknownFields.size() + extensionsSize + withField6;
    }
    
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // Field 2 is required: without bit 0x2 the message is never initialized, so
        // DEFAULT_INSTANCE itself reports false.
        if ((this.bitField & 0x2) != 0x2) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Nested messages are checked only when present; an absent field 3 or 4 does not fail the
        // check.
        if ((this.bitField & 0x4) == 0x4 && !this.first.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField & 0x10) == 0x10 && !this.third.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public final MessageLite.Builder newBuilderForType() {
        return new ProtoMessage.Builder();
    }
    
    @Override
    public final MessageLite.Builder toBuilder() {
        // Copies this message's present fields, extensions and unknown bytes into a fresh builder.
        final ProtoMessage.Builder builder = new ProtoMessage.Builder();
        builder.mergeFromMessage(this);
        return builder;
    }
    
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Computes and caches sizes before any writing; the returned value is not used here.
        this.getSerializedSize();
        final GeneratedMessage.ExtendableMessage<ProtoMessage>.ExtensionWriter extensionWriter = this.newExtensionWriter();
        if ((this.bitField & 0x1) == 0x1) {
            codedOutputStream.m(1, this.bitField0);
        }
        if ((this.bitField & 0x2) == 0x2) {
            codedOutputStream.m(2, this.bitField1);
        }
        if ((this.bitField & 0x4) == 0x4) {
            codedOutputStream.o(3, this.first);
        }
        if ((this.bitField & 0x10) == 0x10) {
            codedOutputStream.o(4, this.third);
        }
        if ((this.bitField & 0x8) == 0x8) {
            codedOutputStream.m(5, this.second);
        }
        if ((this.bitField & 0x20) == 0x20) {
            codedOutputStream.m(6, this.fourth);
        }
        // After the regular fields, extensionWriter writes extensions bounded by 200, then the
        // unknown bytes follow exactly as read.
        extensionWriter.writeUntil(200, codedOutputStream);
        codedOutputStream.r(this.unknownFields);
    }
    
    public static final class Builder extends GeneratedMessage.ExtendableBuilder
    {
        /**
         * Builder presence bits, using the same masks as the message's bitField.
         */
        public int bitField0;
        /**
         * Names differ from the message: first holds field 1, second field 2, third field 5,
         * fourth field 6, firstValue field 3 and secondValue field 4.
         */
        public NestedMessage firstValue;
        public int first;
        public NestedMessage secondValue;
        public int second;
        public int third;
        public int fourth;
        
        public Builder() {
            // Nested fields start at the nested default, so an untouched builder yields default
            // nested messages.
            this.firstValue = NestedMessage.DEFAULT_INSTANCE;
            this.secondValue = NestedMessage.DEFAULT_INSTANCE;
        }
        
        @Override
        public final MessageLite.Builder mergePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Both parse entry points delegate to parseAndMerge and return this builder for
            // chaining.
            this.parseAndMerge(codedInputStream, extensionRegistryLite);
            return this;
        }
        
        @Override
        public final AbstractMessageLite.Builder mergePartialFromBuilder(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            this.parseAndMerge(codedInputStream, extensionRegistryLite);
            return this;
        }
        
        public final ProtoMessage buildPartial() {
            final ProtoMessage protoMessage = new ProtoMessage(this);
            int n = this.bitField0;
            // Presence bits are rebuilt mask by mask; e.g. builder bits 0x5 start n3 at 1 and then
            // add 0x4, giving 0x5. Values are copied even when their bit is clear, but
            // getSerializedSize and writeTo skip them.
            int n3 = 1;
            if ((n & 0x1) != 0x1) {
                n3 = 0;
            }
            protoMessage.bitField0 = this.first;
            if ((n & 0x2) == 0x2) {
                n3 |= 0x2;
            }
            protoMessage.bitField1 = this.second;
            if ((n & 0x4) == 0x4) {
                n3 |= 0x4;
            }
            protoMessage.first = this.firstValue;
            if ((n & 0x8) == 0x8) {
                n3 |= 0x8;
            }
            protoMessage.second = this.third;
            if ((n & 0x10) == 0x10) {
                n3 |= 0x10;
            }
            protoMessage.third = this.secondValue;
            if ((n & 0x20) == 0x20) {
                n3 |= 0x20;
            }
            protoMessage.fourth = this.fourth;
            n = (0 | n3);
            protoMessage.bitField = n;
            return protoMessage;
        }
        
        @Override
        public final MessageLite build() {
            final ProtoMessage protoMessage = this.buildPartial();
            // Unlike buildPartial, rejects a result that lacks required field 2 or holds an
            // uninitialized nested message or extension.
            if (!protoMessage.isInitialized()) {
                throw new UninitializedMessageException();
            }
            return protoMessage;
        }
        
        @Override
        public final GeneratedMessage.GeneratedBuilder copyBuilder() {
            final ProtoMessage.Builder copy = new ProtoMessage.Builder();
            // Copies through a built snapshot, so only values whose presence bit is set carry
            // over; unset values return to their defaults in the copy.
            copy.mergeFromMessage(this.buildPartial());
            return copy;
        }
        
        @Override
        public final Object clone() throws CloneNotSupportedException {
            final ProtoMessage.Builder copy = new ProtoMessage.Builder();
            // Same snapshot-and-merge copy as copyBuilder.
            copy.mergeFromMessage(this.buildPartial());
            return copy;
        }
        
        @Override
        public final GeneratedMessage.GeneratedBuilder mergeFrom(final GeneratedMessage generatedMessage) {
            // The cast throws ClassCastException for any other message type.
            this.mergeFromMessage((ProtoMessage)generatedMessage);
            return this;
        }
        
        public final void mergeFromMessage(final ProtoMessage other) {
            // Merging the default instance changes nothing and returns before extensions or
            // unknown bytes are touched.
            if (other == ProtoMessage.DEFAULT_INSTANCE) {
                return;
            }
            // A scalar present in other overwrites this builder's value and sets its bit.
            if ((other.bitField & 0x1) == 0x1) {
                final int bitField0 = other.bitField0;
                this.bitField0 |= 0x1;
                this.first = bitField0;
            }
            if ((other.bitField & 0x2) == 0x2) {
                final int bitField2 = other.bitField1;
                this.bitField0 |= 0x2;
                this.second = bitField2;
            }
            if ((other.bitField & 0x4) == 0x4) {
                final NestedMessage first = other.first;
                // A present nested field is merged onto an existing non-default value; otherwise
                // it simply replaces what the builder holds.
                if ((this.bitField0 & 0x4) == 0x4 && this.firstValue != NestedMessage.DEFAULT_INSTANCE) {
                    final NestedMessage.Builder merged = NestedMessage.newBuilder(this.firstValue);
                    merged.mergeFromMessage(first);
                    this.firstValue = merged.buildPartial();
                }
                else {
                    this.firstValue = first;
                }
                this.bitField0 |= 0x4;
            }
            if ((other.bitField & 0x8) == 0x8) {
                final int bitField3 = other.second;
                this.bitField0 |= 0x8;
                this.third = bitField3;
            }
            if ((other.bitField & 0x10) == 0x10) {
                final NestedMessage third = other.third;
                if ((this.bitField0 & 0x10) == 0x10 && this.secondValue != NestedMessage.DEFAULT_INSTANCE) {
                    final NestedMessage.Builder merged2 = NestedMessage.newBuilder(this.secondValue);
                    merged2.mergeFromMessage(third);
                    this.secondValue = merged2.buildPartial();
                }
                else {
                    this.secondValue = third;
                }
                this.bitField0 |= 0x10;
            }
            if ((other.bitField & 0x20) == 0x20) {
                final int bitField4 = other.fourth;
                this.bitField0 |= 0x20;
                this.fourth = bitField4;
            }
            this.mergeExtensionFields(other);
            // Unknown bytes accumulate: other's are appended after the builder's own.
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
        }
        
        public final void parseAndMerge(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            ProtoMessage partial = null;
            ProtoMessage parsed;
            try {
                try {
                    // Parses a whole message first and merges only afterwards, so on success the
                    // builder changes in a single merge.
                    parsed = (ProtoMessage) ProtoMessage.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                }
                catch (final InvalidProtocolBufferException e) {
                    partial = (ProtoMessage) e.a;
                    throw e;
                }
            }
            catch (final Throwable e) {
                // partial is set only for a protobuf parse error; fields read before that error
                // still reach the builder, while other failures merge nothing.
                if (partial != null) {
                    this.mergeFromMessage(partial);
                }
                throw e;
            }
            this.mergeFromMessage(parsed);
        }
    }
    
    public static final class MessageParser extends Parser
    {
        @Override
        public final Object parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // Each call builds a new message straight from the stream; the constructor does all
            // the reading.
            return new ProtoMessage(codedInputStream, extensionRegistryLite);
        }
    }
}
