/*
 * Protocol-buffer message with six optional fields: four ints (versionMajor, versionMinor,
 * errorCode, message) and two enums (level, versionKind), plus unknown bytes kept from parsing.
 * The stream constructor fills an instance and records each field it sees as a bit in bitField0.
 * writeTo and getSerializedSize handle only the fields whose bits are set. Builder keeps its own
 * presence bits; buildPartial copies them into a new message, and mergeFrom copies set fields from
 * a message back into a builder. When parsing fails, the partly read message travels in the
 * exception to Builder.parseFrom, which merges it before rethrowing.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class VersionRequirement extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Its bitField0 is zero, so writeTo emits none of the six fields for it. Builder.mergeFrom
     * skips it by identity.
     */
    public static final VersionRequirement DEFAULT_INSTANCE;
    /**
     * Its a method builds a message by running the stream constructor and ignores the extension
     * registry.
     */
    public static final AbstractParser PARSER;
    /**
     * Presence bits: 1 versionMajor, 2 versionMinor, 4 level, 8 errorCode, 16 message, 32
     * versionKind. A set field holding 0 is still written, while an unset field is skipped
     * whatever it holds.
     */
    public int bitField0;
    public VersionLevel level;
    public int errorCode;
    public final ByteString unknownFields;
    /**
     * -1 until isInitialized first runs, after which it holds 1.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not computed yet. The first computed size is stored here and returned unchanged on
     * later calls, even if fields are reassigned afterwards.
     */
    public int memoizedSerializedSize = -1;
    public int versionMajor;
    public int versionMinor;
    public int message;
    public VersionKind versionKind;

    static {
        VersionRequirement versionRequirement = new VersionRequirement();
        DEFAULT_INSTANCE = versionRequirement;
        versionRequirement.versionMajor = 0;
        versionRequirement.versionMinor = 0;
        // ERROR and LANGUAGE_VERSION are also the starting values in Builder and the stream
        // constructor, so an unset level always reads back as ERROR.
        versionRequirement.level = VersionLevel.ERROR;
        versionRequirement.errorCode = 0;
        versionRequirement.message = 0;
        versionRequirement.versionKind = VersionKind.LANGUAGE_VERSION;
        PARSER = new AbstractParser() {
            @Override
            public final Object a(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new VersionRequirement(codedInputStream);
            }
        };
    }


    /**
     * Takes only the builder's unknown bytes; buildPartial assigns the six fields and bitField0
     * afterwards.
     */
    public VersionRequirement(GeneratedMessage.GeneratedBuilder builder) {
        super(0);
        this.unknownFields = builder.unknownFields;
    }

    // 此方法将当前消息实例的字段和附加到类成员中的未知字段写入到给定的 CodedOutputStream 对象中。
    // 它首先调用getSerializedSize()方法计算当前消息的总大小，然后将各个字段的值写入到输出流中。
    // 如果某个字段已被设置（bitField0 中对应的位为 1），则将该字段的值写入输出流。
    // 最后，它将未知字段的原始字节写入输出流。
    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fills memoizedSerializedSize; the returned size is not used here.
        getSerializedSize();
        // Fields go out in field-number order 1 to 6, each only if its bit is set. The enums are
        // written by their number through l, the ints through m.
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.m(1, this.versionMajor);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.m(2, this.versionMinor);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.l(3, this.level.number);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.m(4, this.errorCode);
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.m(5, this.message);
        }
        if ((this.bitField0 & 32) == 32) {
            codedOutputStream.l(6, this.versionKind.number);
        }
        // Unknown bytes are appended after the known fields, so values this class could not map
        // survive a read-then-write round trip.
        codedOutputStream.r(this.unknownFields);
    }

    // 该方法的作用是获取序列化内容的 size 大小
    // （如果其大小已经计算过并保存在 memoizedSerializedSize，则直接返回该结果）。
    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // E.g. with bitField0 = 5, only field 1 (versionMajor) and field 3 (level) add to the
        // size, and the unknown bytes' size is added on top.
        int b = (bitField0 & 1) == 1 ? CodedOutputStream.b(1, versionMajor) : 0;
        if ((bitField0 & 2) == 2) {
            b += CodedOutputStream.b(2, versionMinor);
        }
        if ((bitField0 & 4) == 4) {
            b += CodedOutputStream.a(3, level.number);
        }
        if ((bitField0 & 8) == 8) {
            b += CodedOutputStream.b(4, errorCode);
        }
        if ((bitField0 & 16) == 16) {
            b += CodedOutputStream.b(5, message);
        }
        if ((bitField0 & 32) == 32) {
            b += CodedOutputStream.a(6, versionKind.number);
        }
        int size = unknownFields.size() + b;
        this.memoizedSerializedSize = size;
        return size;
    }

    // 该方法的作用检查是否已经初始化成功
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // No field is checked, so the first call records 1 and returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // A fresh builder starts with no bits set and the default enum values.
        return new Builder();
    }

    @Override
    public final Message.Builder toBuilder() {
        Builder builder = new Builder();
        // Copies the set fields and unknown bytes of this message, leaving unset fields at builder
        // defaults.
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Mutable collector for the six fields with its own presence bits; its enums start at the same
     * defaults as the message.
     */
    public static final class Builder extends GeneratedMessage.GeneratedBuilder implements MessageOrBuilder {
        public int bitField0;
        public int versionMajor;
        public int versionMinor;
        public int errorCode;
        public int message;
        public VersionLevel level = VersionLevel.ERROR;
        public VersionKind versionKind = VersionKind.LANGUAGE_VERSION;

        @Override
        public final Message.Builder P(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Same behavior as mergeFrom with a stream: parses, merges into this builder and
            // returns it for chaining.
            parseFrom(codedInputStream, extensionRegistryLite);
            return this;
        }

        // 通过 parseFrom 解析输入流中的消息，并将其合并到当前构建器。
        @Override
        public final AbstractMessage.MessageBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            parseFrom(codedInputStream, extensionRegistryLite);
            return this;
        }

        @Override
        public final Message build() {
            // Throws UninitializedMessageException only when isInitialized reports false.
            VersionRequirement buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw new UninitializedMessageException();
        }

        @Override
        public final GeneratedMessage.GeneratedBuilder copyBuilder() {
            // Snapshots the current state through buildPartial and merges it into a fresh builder,
            // so later field assignments on either builder leave the other unchanged.
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Makes the same copy as copyBuilder; the declared CloneNotSupportedException is never
            // thrown here.
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        // 该方法将指定消息中已设置的版本要求、错误码、消息等属性合并到当前构建器中。
        @Override
        public final GeneratedMessage.GeneratedBuilder mergeFrom(GeneratedMessage generatedMessage) {
            // A message of any other class fails the cast with ClassCastException.
            mergeFrom((VersionRequirement) generatedMessage);
            return this;
        }

        public final VersionRequirement buildPartial() {
            VersionRequirement versionRequirement = new VersionRequirement(this);
            int i = this.bitField0;
            // All six values are copied whether or not they are set, but only the bits of set
            // fields carry over. E.g. builder bits 5 give message bits 5, so versionMinor is
            // copied yet never written.
            int i2 = i & 1;
            int i3 = i2 == 1 ? 1 : 0;
            versionRequirement.versionMajor = this.versionMajor;
            if ((i & 2) == 2) {
                i3 |= 2;
            }
            versionRequirement.versionMinor = this.versionMinor;
            if ((i & 4) == 4) {
                i3 |= 4;
            }
            versionRequirement.level = this.level;
            if ((i & 8) == 8) {
                i3 |= 8;
            }
            versionRequirement.errorCode = this.errorCode;
            if ((i & 16) == 16) {
                i3 |= 16;
            }
            versionRequirement.message = this.message;
            if ((i & 32) == 32) {
                i3 |= 32;
            }
            versionRequirement.versionKind = this.versionKind;
            versionRequirement.bitField0 = i3;
            return versionRequirement;
        }

        /*
        将传入的 VersionRequirement 对象中已设置的各个属性值合并到当前构建器实例中。
         */
        public final void mergeFrom(VersionRequirement versionRequirement) {
            // Identity check only: merging the shared default changes nothing, while an equal but
            // distinct message goes through the bit checks.
            if (versionRequirement == VersionRequirement.DEFAULT_INSTANCE) {
                return;
            }
            // Only fields whose bit is set in the source overwrite this builder, and each also
            // sets the builder's bit. Unset source fields leave the builder's values and bits
            // alone.
            int i = versionRequirement.bitField0;
            if ((i & 1) == 1) {
                int i2 = versionRequirement.versionMajor;
                bitField0 |= 1;
                versionMajor = i2;
            }
            if ((i & 2) == 2) {
                int i3 = versionRequirement.versionMinor;
                bitField0 |= 2;
                versionMinor = i3;
            }
            if ((i & 4) == 4) {
                VersionLevel versionLevel = versionRequirement.level;
                // getClass throws NullPointerException on null, so a null level is rejected before
                // it is stored.
                versionLevel.getClass();
                bitField0 |= 4;
                level = versionLevel;
            }
            int i4 = versionRequirement.bitField0;
            if ((i4 & 8) == 8) {
                int i5 = versionRequirement.errorCode;
                bitField0 |= 8;
                errorCode = i5;
            }
            if ((i4 & 16) == 16) {
                int i6 = versionRequirement.message;
                bitField0 |= 16;
                message = i6;
            }
            if ((i4 & 32) == 32) {
                VersionKind versionKind = versionRequirement.versionKind;
                // Same null rejection for versionKind.
                versionKind.getClass();
                bitField0 |= 32;
                this.versionKind = versionKind;
            }
            unknownFields = unknownFields.d(versionRequirement.unknownFields);
        }

        // 该方法从给定的 CodedInputStream 中解析一条消息，并将其合并到当前 Builder 实例中。
        // 如果出现异常，将获取部分解析的消息并将其合并回当前的 Builder 实例中，并抛出异常。
        public final void parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Stays null unless the stream constructor throws InvalidProtocolBufferException; in
            // that case it takes the partly read message carried by the exception.
            VersionRequirement versionRequirement2 = null;
            VersionRequirement versionRequirement;
            try {
                try {
                    PARSER.getClass();
                    versionRequirement = new VersionRequirement(codedInputStream);
                } catch (InvalidProtocolBufferException e) {
                    versionRequirement2 = (VersionRequirement) e.a;
                    throw e;
                }
            } catch (Throwable th) {
                // Fields read before the failure are merged into this builder before the exception
                // is rethrown. Other throwables leave versionRequirement2 null, so nothing is
                // merged.
                if (versionRequirement2 != null) {
                    mergeFrom(versionRequirement2);
                }
                throw th;
            }
            // Reached only after a complete read, so the whole parsed message is merged.
            mergeFrom(versionRequirement);
        }
    }

    /**
     * number is what writeTo emits and what the stream constructor maps back; read values other
     * than 0, 1 and 2 are kept as unknown bytes instead.
     */
    public enum VersionKind implements Internal.EnumLite {
        LANGUAGE_VERSION(0),
        COMPILER_VERSION(1),
        API_VERSION(2);

        public final int number;

        VersionKind(int i) {
            this.number = i;
        }

        @Override
        public final int getNumber() {
            return this.number;
        }
    }

    /**
     * Same number mapping as VersionKind; 1 (ERROR) is the default when the field is absent.
     */
    public enum VersionLevel implements Internal.EnumLite {
        WARNING(0),
        ERROR(1),
        HIDDEN(2);

        public final int number;

        VersionLevel(int i) {
            this.number = i;
        }

        @Override
        public final int getNumber() {
            return this.number;
        }
    }

    // 默认实例使用的构造函数，未知字段为空。
    public VersionRequirement() {
        this.unknownFields = ByteString.a;
    }

    // VersionRequirement 类的构造函数，在反序列化时从 CodedInputStream 中读取字段并初始化对象的属性值。
    public VersionRequirement(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        // z ends the read loop. It becomes true on a zero tag or when q returns false.
        boolean z = false;
        // Defaults are set before reading, so absent fields read as 0, ERROR and LANGUAGE_VERSION
        // with their bits clear.
        this.versionMajor = 0;
        this.versionMinor = 0;
        VersionLevel versionLevel = VersionLevel.ERROR;
        this.level = versionLevel;
        this.errorCode = 0;
        this.message = 0;
        this.versionKind = VersionKind.LANGUAGE_VERSION;
        // codedOutputStream is built over bVar, and unknownFields is taken from bVar.e() once
        // reading stops, whether it ends normally or by exception.
        ByteString.b bVar = new ByteString.b();
        CodedOutputStream codedOutputStream = CodedOutputStream.j(bVar, 1);
        while (!z) {
            try {
                try {
                    int n = codedInputStream.n();
                    if (n != 0) {
                        // Each compared tag is the field number times 8: 8, 16, 24, 32, 40, 48 for
                        // fields 1 to 6, the same numbers writeTo uses.
                        if (n == 8) {
                            this.bitField0 |= 1;
                            this.versionMajor = codedInputStream.k();
                        } else if (n == 16) {
                            this.bitField0 |= 2;
                            this.versionMinor = codedInputStream.k();
                        } else if (n == 24) {
                            // 1 reuses the local ERROR value, while 0 and 2 map to WARNING and
                            // HIDDEN. E.g. reading 7 leaves level at ERROR with bit 4 clear.
                            int k = codedInputStream.k();
                            VersionLevel versionLevel2 = null;
                            if (k == 0) {
                                versionLevel2 = VersionLevel.WARNING;
                            } else if (k == 1) {
                                versionLevel2 = versionLevel;
                            } else if (k == 2) {
                                versionLevel2 = VersionLevel.HIDDEN;
                            }
                            // 无法识别的枚举值保留为未知字段
                            if (versionLevel2 == null) {
                                codedOutputStream.v(n);
                                codedOutputStream.v(k);
                            } else {
                                this.bitField0 |= 4;
                                this.level = versionLevel2;
                            }
                        } else if (n == 32) {
                            this.bitField0 |= 8;
                            this.errorCode = codedInputStream.k();
                        } else if (n == 40) {
                            this.bitField0 |= 16;
                            this.message = codedInputStream.k();
                        } else if (n == 48) {
                            int k2 = codedInputStream.k();
                            VersionKind versionKind = null;
                            if (k2 == 0) {
                                versionKind = VersionKind.LANGUAGE_VERSION;
                            } else if (k2 == 1) {
                                versionKind = VersionKind.COMPILER_VERSION;
                            } else if (k2 == 2) {
                                versionKind = VersionKind.API_VERSION;
                            }
                            if (versionKind == null) {
                                codedOutputStream.v(n);
                                codedOutputStream.v(k2);
                            } else {
                                this.bitField0 |= 32;
                                this.versionKind = versionKind;
                            }
                        } else if (!codedInputStream.q(n, codedOutputStream)) {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception so Builder.parseFrom
                    // can merge what was read.
                    e.a = this;
                    throw e;
                } catch (IOException e2) {
                    // Other I/O errors are rewrapped with the same message text and the partial
                    // message attached, so they reach parseFrom as InvalidProtocolBufferException.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                    invalidProtocolBufferException.a = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                // Failures from i are ignored, and unknownFields is still assigned, so the partial
                // message carried by the exception includes the unknown bytes read so far.
                try {
                    codedOutputStream.i();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = bVar.e();
                }
                throw th;
            }
        }
        try {
            // Same close-out on the normal path: errors from i are ignored and unknownFields is
            // set from bVar.
            codedOutputStream.i();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = bVar.e();
        }
    }

}
