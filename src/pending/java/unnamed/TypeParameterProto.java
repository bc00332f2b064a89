/*
 * Protocol-buffer message describing a type parameter: an integer id and name, a reified flag, a
 * variance, and upper bounds given either as nested TypeProto messages or as integer IDs, plus
 * extensions and preserved unknown fields. Instances come from the parsing constructor (through
 * PARSER) or from Builder.buildPartial. bitField0_ records which scalar fields were present, and
 * serialization, merging and isInitialized all consult those bits. A built message is not changed
 * afterwards: its lists are wrapped unmodifiable, and its size and validity are cached in the
 * memoized fields, where -1 means not yet computed.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class TypeParameterProto extends GeneratedMessage.ExtendableMessage<TypeParameterProto> {
    /**
     * Parses through the streaming constructor; when parsing fails, the exception carries the
     * partly filled instance.
     */
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public final Object parsePartialFrom(CodedInputStream codedInputStream, KeyedRegistry keyedRegistry) throws InvalidProtocolBufferException {
            return new TypeParameterProto(codedInputStream, keyedRegistry);
        }
    };
    /**
     * Shared empty message returned by getDefaultInstanceForType; mergeFromMessage treats it as a
     * no-op. Its fields are filled in the static block.
     */
    public static final TypeParameterProto defaultInstance = new TypeParameterProto(0);
    /**
     * Presence bits: 1 id, 2 name, 4 reified, 8 variance. The lists have no bits; an empty list
     * means absent.
     */
    public int bitField0_;
    public int id;
    /**
     * Byte length of the packed upper-bound-ID payload, set by getSerializedSize and written by
     * writeTo; -1 until it is computed.
     */
    public int memoizedIdsSize;
    /**
     * Cached isInitialized result: -1 unknown, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public int name;
    public boolean reified;
    public List<Integer> upperBoundIds;
    public List<TypeProto> upperBounds;
    public final ByteString unknownFields;
    public Variance variance;

    /**
     * Bits 1 to 8 of bitField0 mirror the message's presence bits. Bit 16 or 32 means that
     * upperBounds or upperBoundIds is an ArrayList this builder created and may change in place;
     * when the bit is clear, the list may be shared with a message and is copied before anything
     * is appended.
     */
    public static final class Builder extends GeneratedMessage.ExtendableBuilder {
        public int bitField0;
        public int id;
        public int name;
        public boolean reified;
        /**
         * These defaults match the default instance: INV for variance and empty lists.
         */
        public Variance variance = Variance.INV;
        public List<TypeProto> upperBounds = Collections.emptyList();
        public List<Integer> upperBoundIds = Collections.emptyList();

        @Override
        public final Message2.MessageBuilder mergeFrom(CodedInputStream codedInputStream, KeyedRegistry keyedRegistry) throws IOException {
            parseAndMerge(codedInputStream, keyedRegistry);
            return this;
        }

        @Override
        public final AbstractMessage.Builder mergeFromStream(CodedInputStream codedInputStream, KeyedRegistry keyedRegistry) throws IOException {
            parseAndMerge(codedInputStream, keyedRegistry);
            return this;
        }

        @Override
        public final Message2 build() {
            // buildPartial does no checking; this throws when id or name is missing or when any
            // nested bound or extension is uninitialized.
            TypeParameterProto typeParameterProtoBuildPartial = buildPartial();
            if (typeParameterProtoBuildPartial.isInitialized()) {
                return typeParameterProtoBuildPartial;
            }
            throw new UninitializedMessageException();
        }

        @Override
        public final GeneratedMessage.GeneratedBuilder cloneBuilder() {
            // buildPartial also freezes this builder's owned lists and clears bits 16 and 32, so
            // the original and the clone share those lists afterwards and each copies before its
            // next append.
            Builder builder = new Builder();
            builder.mergeFromMessage(buildPartial());
            return builder;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            builder.mergeFromMessage(buildPartial());
            return builder;
        }

        @Override
        public final GeneratedMessage.GeneratedBuilder mergeFrom(GeneratedMessage generatedMessage) {
            mergeFromMessage((TypeParameterProto) generatedMessage);
            return this;
        }

        /**
         * Copies every field into a new message, including unset ones, which carry the builder's
         * defaults. Presence bits 1, 2, 4 and 8 carry over, and any owned list is frozen and
         * handed over. Example: bitField0 = 1|2|16 = 19 gives the message bitField0_ = 3 and a
         * wrapped upperBounds, and leaves the builder with bitField0 = 3.
         */
        public final TypeParameterProto buildPartial() {
            TypeParameterProto typeParameterProto = new TypeParameterProto(this);
            int i = this.bitField0;
            int i2 = 1;
            if ((i & 1) != 1) {
                i2 = 0;
            }
            typeParameterProto.id = this.id;
            if ((i & 2) == 2) {
                i2 |= 2;
            }
            typeParameterProto.name = this.name;
            if ((i & 4) == 4) {
                i2 |= 4;
            }
            typeParameterProto.reified = this.reified;
            if ((i & 8) == 8) {
                i2 |= 8;
            }
            typeParameterProto.variance = this.variance;
            // The & -17 clears bit 16 (the same as & ~16), so a later merge copies the now-shared
            // list instead of changing the built message; bit 32 is handled the same way below.
            if ((i & 16) == 16) {
                this.upperBounds = Collections.unmodifiableList(this.upperBounds);
                this.bitField0 &= -17;
            }
            typeParameterProto.upperBounds = this.upperBounds;
            if ((this.bitField0 & 32) == 32) {
                this.upperBoundIds = Collections.unmodifiableList(this.upperBoundIds);
                this.bitField0 &= -33;
            }
            typeParameterProto.upperBoundIds = this.upperBoundIds;
            typeParameterProto.bitField0_ = i2;
            return typeParameterProto;
        }

        public final void mergeFromMessage(TypeParameterProto typeParameterProto) {
            // Merging the default instance changes nothing, so the method returns at once.
            if (typeParameterProto == TypeParameterProto.defaultInstance) {
                return;
            }
            int i = typeParameterProto.bitField0_;
            // Each scalar is overwritten only when it is set in the source; fields unset there
            // keep the builder's values.
            if ((i & 1) == 1) {
                int i2 = typeParameterProto.id;
                this.bitField0 = 1 | this.bitField0;
                this.id = i2;
            }
            if ((i & 2) == 2) {
                int i3 = typeParameterProto.name;
                this.bitField0 = 2 | this.bitField0;
                this.name = i3;
            }
            if ((i & 4) == 4) {
                boolean z = typeParameterProto.reified;
                this.bitField0 |= 4;
                this.reified = z;
            }
            if ((i & 8) == 8) {
                Variance variance = typeParameterProto.variance;
                // getClass() works as a null check, so a variance that is marked present but is
                // null throws NullPointerException here.
                variance.getClass();
                this.bitField0 |= 8;
                this.variance = variance;
            }
            // An empty builder list adopts the source's list object without copying, with bit 16
            // cleared because the list is shared. Otherwise the builder list is copied into an
            // owned ArrayList once and the source entries are appended: builder [A] merged with
            // source [B, C] gives [A, B, C]. upperBoundIds below follows the same rule with bit
            // 32.
            if (!typeParameterProto.upperBounds.isEmpty()) {
                if (this.upperBounds.isEmpty()) {
                    this.upperBounds = typeParameterProto.upperBounds;
                    this.bitField0 &= -17;
                } else {
                    if ((this.bitField0 & 16) != 16) {
                        this.upperBounds = new ArrayList(this.upperBounds);
                        this.bitField0 |= 16;
                    }
                    this.upperBounds.addAll(typeParameterProto.upperBounds);
                }
            }
            if (!typeParameterProto.upperBoundIds.isEmpty()) {
                if (this.upperBoundIds.isEmpty()) {
                    this.upperBoundIds = typeParameterProto.upperBoundIds;
                    this.bitField0 &= -33;
                } else {
                    if ((this.bitField0 & 32) != 32) {
                        this.upperBoundIds = new ArrayList(this.upperBoundIds);
                        this.bitField0 |= 32;
                    }
                    this.upperBoundIds.addAll(typeParameterProto.upperBoundIds);
                }
            }
            mergeExtensionFields(typeParameterProto);
            // Unknown bytes from both sides are kept, the builder's bytes first.
            this.unknownFields = this.unknownFields.concat(typeParameterProto.unknownFields);
        }

        /**
         * Parses a complete message and merges it. When parsing throws
         * InvalidProtocolBufferException, the instance that the parsing constructor attached to
         * the exception holds the fields read so far; it is merged before the exception is
         * rethrown, so the builder keeps that partial data. Any other throwable leaves the builder
         * unchanged.
         */
        public final void parseAndMerge(CodedInputStream codedInputStream, KeyedRegistry keyedRegistry) throws IOException {
            TypeParameterProto typeParameterProto = null;
            TypeParameterProto typeParameterProto2;
            try {
                try {
                    typeParameterProto2 = new TypeParameterProto(codedInputStream, keyedRegistry);
                } catch (InvalidProtocolBufferException e) {
                    typeParameterProto = (TypeParameterProto) e.a;
                    throw e;
                }
            } catch (Throwable th) {
                if (typeParameterProto != null) {
                    mergeFromMessage(typeParameterProto);
                }
                throw th;
            }
            mergeFromMessage(typeParameterProto2);
        }
    }

    /**
     * Wire numbers are 0, 1 and 2; the parsing constructor maps them explicitly, and INV is the
     * default.
     */
    public enum Variance implements ProtoEnums.ProtocolMessageEnum {
        IN(0),
        OUT(1),
        INV(2);

        public final int number;

        Variance(int i) {
            this.number = i;
        }

        @Override
        public final int getNumber() {
            return this.number;
        }
    }

    static {
        // The int constructor leaves these at Java defaults (a null variance and null lists), so
        // the default instance gets usable values here.
        defaultInstance.id = 0;
        defaultInstance.name = 0;
        defaultInstance.reified = false;
        defaultInstance.variance = Variance.INV;
        defaultInstance.upperBounds = Collections.emptyList();
        defaultInstance.upperBoundIds = Collections.emptyList();
    }

    /**
     * Used by buildPartial, which assigns the fields afterwards; unknown fields are taken from the
     * builder.
     */
    public TypeParameterProto(GeneratedMessage.ExtendableBuilder extendableBuilder) {
        super(extendableBuilder);
        this.memoizedIdsSize = -1;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = extendableBuilder.unknownFields;
    }

    /**
     * Used only for defaultInstance; the static block fills its fields.
     */
    public TypeParameterProto(int i) {
        this.memoizedIdsSize = -1;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    // Not meant to be called; always fails.
    public TypeParameterProto() {
        throw null;
    }

    @Override
    public final Message2.MessageBuilder newBuilderForType() {
        return new Builder();
    }

    /**
     * Reads fields until tag 0, which marks the end of input, or until parseUnknownField returns
     * false. Tags follow protobuf's (field number << 3) | wire type, so 8 is field 1 as a varint,
     * 42 is field 5 as a length-delimited message, and 48 and 50 are field 6 as a single varint or
     * a packed block. A field may repeat: later scalar values overwrite earlier ones and list
     * entries accumulate.
     */
    public TypeParameterProto(CodedInputStream codedInputStream, KeyedRegistry keyedRegistry) throws InvalidProtocolBufferException {
        this.memoizedIdsSize = -1;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.id = 0;
        this.name = 0;
        this.reified = false;
        this.variance = Variance.INV;
        this.upperBounds = Collections.emptyList();
        this.upperBoundIds = Collections.emptyList();
        // Unrecognized fields are collected into this buffer, which becomes unknownFields.
        ByteString.Output output = new ByteString.Output();
        CodedOutputStream unknownFieldsStream = CodedOutputStream.j(output, 1);
        boolean done = false;
        // Bits 16 and 32 mark the lists that were replaced with fresh ArrayLists during this
        // parse; only those are wrapped unmodifiable at the end.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.id = codedInputStream.readInt32();
                        } else if (tag == 16) {
                            this.bitField0_ |= 2;
                            this.name = codedInputStream.readInt32();
                        } else if (tag == 24) {
                            this.bitField0_ |= 4;
                            // Any nonzero value counts as true.
                            this.reified = codedInputStream.readInt64() != 0;
                        } else if (tag == 32) {
                            int value = codedInputStream.readInt32();
                            // A value outside 0 to 2 leaves variance and bit 8 unchanged; the tag
                            // and the raw value are passed to unknownFieldsStream instead of being
                            // dropped.
                            Variance variance2 = value != 0 ? value != 1 ? value != 2 ? null : Variance.INV : Variance.OUT : Variance.IN;
                            if (variance2 == null) {
                                unknownFieldsStream.v(tag);
                                unknownFieldsStream.v(value);
                            } else {
                                this.bitField0_ |= 8;
                                this.variance = variance2;
                            }
                        } else if (tag == 42) {
                            if ((mutableBits & 16) != 16) {
                                this.upperBounds = new ArrayList();
                                mutableBits |= 16;
                            }
                            this.upperBounds.add((TypeProto) codedInputStream.readMessage(TypeProto.PARSER, keyedRegistry));
                        } else if (tag == 48) {
                            if ((mutableBits & 32) != 32) {
                                this.upperBoundIds = new ArrayList();
                                mutableBits |= 32;
                            }
                            this.upperBoundIds.add(Integer.valueOf(codedInputStream.readInt32()));
                        } else if (tag == 50) {
                            // Packed form: the length read first sets a read limit, values are
                            // read until that limit is reached, and the previous limit is then
                            // restored. A zero-length block allocates no list.
                            int limit = codedInputStream.pushLimit(codedInputStream.readInt32());
                            if ((mutableBits & 32) != 32 && codedInputStream.getBytesUntilLimit() > 0) {
                                this.upperBoundIds = new ArrayList();
                                mutableBits |= 32;
                            }
                            while (codedInputStream.getBytesUntilLimit() > 0) {
                                this.upperBoundIds.add(Integer.valueOf(codedInputStream.readInt32()));
                            }
                            codedInputStream.popLimit(limit);
                        } else if (!parseUnknownField(codedInputStream, unknownFieldsStream, keyedRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partly filled instance lets parseAndMerge recover the fields
                    // read before the failure.
                    e.a = this;
                    throw e;
                } catch (IOException e2) {
                    // Other I/O errors are rewrapped the same way, so callers see a single
                    // exception type that carries the partial message.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                    invalidProtocolBufferException.a = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                if ((mutableBits & 16) == 16) {
                    this.upperBounds = Collections.unmodifiableList(this.upperBounds);
                }
                if ((mutableBits & 32) == 32) {
                    this.upperBoundIds = Collections.unmodifiableList(this.upperBoundIds);
                }
                try {
                    unknownFieldsStream.i();
                } catch (IOException unused) {
                } finally {
                    // Assigned in finally so that unknownFields is set even when the call above
                    // throws; that IOException is discarded.
                    this.unknownFields = output.toByteString();
                }
                makeExtensionsImmutable();
                throw th;
            }
        }
        // The normal path runs the same finishing steps.
        if ((mutableBits & 16) == 16) {
            this.upperBounds = Collections.unmodifiableList(this.upperBounds);
        }
        if ((mutableBits & 32) == 32) {
            this.upperBoundIds = Collections.unmodifiableList(this.upperBoundIds);
        }
        try {
            unknownFieldsStream.i();
        } catch (IOException unused) {
        } finally {
            this.unknownFields = output.toByteString();
        }
        makeExtensionsImmutable();
    }

    @Override
    public final Message2.MessageBuilder toBuilder() {
        // The new builder adopts this message's lists without copying them, with bits 16 and 32
        // clear, so its first append makes a copy and this message stays unchanged.
        Builder builder = new Builder();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Computed once and cached, with -1 meaning not yet computed. The result sums the present
     * scalar fields, each upper-bound message, the packed ID block and the extensions, then adds
     * the raw unknown-field bytes.
     */
    @Override
    public final int getSerializedSize() {
        int size;
        int size2 = this.memoizedSerializedSize;
        if (size2 != -1) {
            return size2;
        }
        int i = this.bitField0_ & 1;
        int i2 = 0;
        if (i == 1) {
            size = CodedOutputStream.b(1, this.id) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.b(2, this.name);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.h(3) + 1;
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.a(4, this.variance.number);
        }
        for (int i3 = 0; i3 < this.upperBounds.size(); i3++) {
            size += CodedOutputStream.d(5, this.upperBounds.get(i3));
        }
        int i4 = 0;
        while (i2 < this.upperBoundIds.size()) {
            i4 += CodedOutputStream.c(this.upperBoundIds.get(i2).intValue());
            i2++;
        }
        int i5 = size + i4;
        // The block's tag and length are counted only when there are IDs; the + 1 is tag 50, which
        // takes one byte as a varint because it is below 128. This matches writeTo, which writes
        // nothing for an empty list.
        if (!this.upperBoundIds.isEmpty()) {
            i5 = i5 + 1 + CodedOutputStream.c(i4);
        }
        // Kept for writeTo, which writes it as the length of the packed block.
        this.memoizedIdsSize = i4;
        int iExtensionsSerializedSize = extensionsSerializedSize() + i5;
        this.memoizedSerializedSize = iExtensionsSerializedSize + this.unknownFields.size();
        return this.memoizedSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Called for its side effect: memoizedIdsSize must be set before it is written below.
        getSerializedSize();
        int i = 0;
        GeneratedMessage.ExtendableMessage.ExtensionWriter extensionWriterNewExtensionWriter = new GeneratedMessage.ExtendableMessage.ExtensionWriter();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.m(1, this.id);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.m(2, this.name);
        }
        if ((this.bitField0_ & 4) == 4) {
            boolean z = this.reified;
            codedOutputStream.x(3, 0);
            codedOutputStream.q(z ? 1 : 0);
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.l(4, this.variance.number);
        }
        for (int i2 = 0; i2 < this.upperBounds.size(); i2++) {
            codedOutputStream.o(5, this.upperBounds.get(i2));
        }
        // Upper-bound IDs are always written packed under tag 50, even though the parser also
        // accepts the unpacked tag 48.
        if (this.upperBoundIds.size() > 0) {
            codedOutputStream.v(50);
            codedOutputStream.v(this.memoizedIdsSize);
        }
        while (i < this.upperBoundIds.size()) {
            codedOutputStream.n(this.upperBoundIds.get(i).intValue());
            i++;
        }
        // Extensions are written with 1000 as the limit, and unknownFields is passed last.
        extensionWriterNewExtensionWriter.writeUntil(1000, codedOutputStream);
        codedOutputStream.r(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        if ((this.bitField0_ & 1) != 1) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((this.bitField0_ & 2) != 2) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < this.upperBounds.size(); i++) {
            if (!this.upperBounds.get(i).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }
}
