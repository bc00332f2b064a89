/*
 * A protobuf message with an optional enum returnMode (field 1), repeated message items (field 2),
 * an optional message fallback (field 3) and an optional enum delivery (field 4), plus unknown
 * fields kept as raw bytes. The stream constructor parses tags until the end of input, the Builder
 * merges messages or streams and builds immutable instances, and serialization writes the fields
 * in field-number order. The message records which optional fields are present in bitField0. The
 * Builder uses a different bit layout, which buildPartial translates.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class InvocationSpec extends rj4 implements ur6 {
    /**
     * Parsing builds a new message straight from the stream through the parsing constructor.
     */
    public static final u2 PARSER = new u2() {
        @Override
        public final Object a(yo1 codedInputStream, lq3 extensionRegistry) throws InvalidProtocolBufferException {
            return new InvocationSpec(codedInputStream, extensionRegistry);
        }
    };
    public static final InvocationSpec DEFAULT_INSTANCE = new InvocationSpec();
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false and 1 means
     * true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs and is never reset, so fields must not change
     * once the size has been cached.
     */
    public int memoizedSerializedSize = -1;
    public final wv0 unknownFields;
    public ReturnMode returnMode;
    public List<rg8> items;
    public rg8 fallback;
    public DeliveryMode delivery;
    /**
     * Presence bits: 1 for returnMode, 2 for fallback, 4 for delivery. items has no bit; an empty
     * list is written as nothing.
     */
    public int bitField0;

    static {
        // The no-argument constructor sets only unknownFields, so the default instance gets its
        // field defaults here.
        DEFAULT_INSTANCE.returnMode = ReturnMode.RETURNS_CONSTANT;
        DEFAULT_INSTANCE.items = Collections.emptyList();
        DEFAULT_INSTANCE.fallback = rg8.l;
        DEFAULT_INSTANCE.delivery = DeliveryMode.AT_MOST_ONCE;
    }

    /**
     * Only the unknown fields come from the builder; buildPartial assigns every other field and
     * the presence bits.
     */
    public InvocationSpec(rj4.a builder) {
        super(0);
        unknownFields = builder.a_4;
    }

    @Override
    public final void a(CodedOutputStream codedOutputStream) throws IOException {
        // Called for its side effect of filling the size cache before anything is written; the
        // result is discarded.
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            codedOutputStream.l(1, returnMode.number);
        }
        // Each item is written under field 2 in list order, with no presence check.
        for (int i = 0; i < items.size(); i++) {
            codedOutputStream.o(2, items.get(i));
        }
        if ((bitField0 & 2) == 2) {
            codedOutputStream.o(3, fallback);
        }
        if ((bitField0 & 4) == 4) {
            codedOutputStream.l(4, delivery.number);
        }
        // Unknown fields are appended last, byte for byte, so fields this class does not model
        // survive a round trip.
        codedOutputStream.r(unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int cached = memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int bits = bitField0;
        // Mirrors the write order in a(): only present optional fields count, every item counts,
        // and unknown field bytes are added at the end.
        int size = (bits & 1) == 1 ? CodedOutputStream.a(1, returnMode.number) : 0;
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream.d(2, items.get(i));
        }
        if ((bits & 2) == 2) {
            size += CodedOutputStream.d(3, fallback);
        }
        if ((bitField0 & 4) == 4) {
            size += CodedOutputStream.a(4, delivery.number);
        }
        this.memoizedSerializedSize = unknownFields.size() + size;
        return this.memoizedSerializedSize;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        boolean z = true;
        if (initialized == 0) {
            return false;
        }
        // Any uninitialized item makes the message uninitialized. fallback is checked only when
        // present; the enum fields never affect the result.
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isInitialized()) {
                memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if ((bitField0 & 2) == 2 && !fallback.isInitialized()) {
            z = false;
        }
        if (z) {
            memoizedIsInitialized = (byte) 1;
            return true;
        }
        memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final tr6.a newBuilderForType() {
        return new Builder();
    }

    @Override
    public final tr6.a toBuilder() {
        Builder builder = new Builder();
        // The new builder starts from a merge of this message, so the presence bits carry over in
        // the builder's own layout.
        builder.mergeFromMessage(this);
        return builder;
    }

    /**
     * In this file only DEFAULT_INSTANCE is built this way.
     */
    public InvocationSpec() {
        unknownFields = wv0.a;
    }

    public InvocationSpec(yo1 codedInputStream, lq3 extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults are set before parsing so fields missing from the input keep them.
        returnMode = ReturnMode.RETURNS_CONSTANT;
        items = Collections.emptyList();
        fallback = rg8.l;
        delivery = DeliveryMode.AT_MOST_ONCE;
        wv0.b unknownFieldsOutput = new wv0.b();
        // Unrecognized tags and unknown enum numbers are copied into this buffer, which becomes
        // unknownFields when parsing ends.
        CodedOutputStream codedOutputStream = CodedOutputStream.j(unknownFieldsOutput, 1);
        boolean done = false;
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    // Tag 0 means end of input; 8, 18, 26 and 32 are fields 1 to 4, since tag =
                    // field number * 8 + wire type (0 for varints, 2 for length-delimited
                    // messages).
                    int n = codedInputStream.n();
                    if (n == 0) {
                        done = true;
                    } else if (n == 8) {
                        ReturnMode mode = null;
                        // An enum number outside 0 to 2, for example 3, is not dropped: the tag
                        // and raw number go to unknownFields, returnMode keeps its default and its
                        // presence bit stays clear.
                        int k = codedInputStream.k();
                        if (k == 0) {
                            mode = ReturnMode.RETURNS_CONSTANT;
                        } else if (k != 1) {
                            if (k == 2) {
                                mode = ReturnMode.RETURNS_NOT_NULL;
                            }
                        } else {
                            mode = ReturnMode.CALLS;
                        }
                        if (mode == null) {
                            codedOutputStream.v(n);
                            codedOutputStream.v(k);
                        } else {
                            bitField0 = 1 | bitField0;
                            returnMode = mode;
                        }
                    } else if (n == 18) {
                        // The first item swaps the shared immutable empty list for a private
                        // ArrayList; mutableBits bit 2 records this so the list is frozen when
                        // parsing ends.
                        if ((mutableBits & 2) != 2) {
                            items = new ArrayList<>();
                            mutableBits = 2;
                        }
                        ((List) items).add((Object) codedInputStream.g(rg8.m, extensionRegistry));
                    } else if (n == 26) {
                        rg8.b fallbackBuilder = null;
                        // If fallback occurs more than once, each later value is merged into the
                        // earlier one rather than replacing it.
                        if ((bitField0 & 2) == 2) {
                            rg8 current = fallback;
                            current.getClass();
                            fallbackBuilder = new rg8.b();
                            fallbackBuilder.f(current);
                        }
                        rg8 parsed = (rg8) codedInputStream.g(rg8.m, extensionRegistry);
                        fallback = parsed;
                        if (fallbackBuilder != null) {
                            fallbackBuilder.f(parsed);
                            fallback = fallbackBuilder.e();
                        }
                        bitField0 |= 2;
                    } else if (n == 32) {
                        DeliveryMode kind = null;
                        int k2 = codedInputStream.k();
                        if (k2 == 0) {
                            kind = DeliveryMode.AT_MOST_ONCE;
                        } else if (k2 != 1) {
                            if (k2 == 2) {
                                kind = DeliveryMode.AT_LEAST_ONCE;
                            }
                        } else {
                            kind = DeliveryMode.EXACTLY_ONCE;
                        }
                        if (kind == null) {
                            codedOutputStream.v(n);
                            codedOutputStream.v(k2);
                        } else {
                            bitField0 |= 4;
                            delivery = kind;
                        }
                    } else if (!codedInputStream.q(n, codedOutputStream)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    // The partly parsed message is attached to the exception so mergeFromStream
                    // can still merge what was read.
                    invalidProtocolBufferException.a = this;
                    throw invalidProtocolBufferException;
                } catch (IOException iOException) {
                    // Plain I/O errors are rethrown as InvalidProtocolBufferException with the
                    // partial message attached.
                    InvalidProtocolBufferException invalidProtocolBufferException2 = new InvalidProtocolBufferException(iOException.getMessage());
                    invalidProtocolBufferException2.a = this;
                    throw invalidProtocolBufferException2;
                }
            } catch (Throwable throwable) {
                // On any failure the items list is still frozen and unknown fields are still
                // collected, so the attached partial message is complete in shape before the
                // exception propagates.
                if ((mutableBits & 2) == 2) {
                    items = Collections.unmodifiableList(items);
                }
                try {
                    codedOutputStream.i();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.e();
                }
                throw throwable;
            }
        }
        if ((mutableBits & 2) == 2) {
            items = Collections.unmodifiableList(items);
        }
        try {
            codedOutputStream.i();
        } catch (IOException unused) {
        } finally {
            unknownFields = unknownFieldsOutput.e();
        }
    }

    /**
     * The wire numbers 0 to 2 are matched by hand in the parsing constructor, so a new constant
     * also needs a branch there.
     */
    public enum DeliveryMode implements y45.a {
        AT_MOST_ONCE(0),
        EXACTLY_ONCE(1),
        AT_LEAST_ONCE(2);
        
        public final int number;

        DeliveryMode(int i) {
            number = i;
        }

        @Override
        public final int getNumber() {
            return number;
        }
    }

    /**
     * Same as DeliveryMode: the parsing constructor maps 0, 1 and 2 explicitly, and other numbers
     * become unknown fields.
     */
    public enum ReturnMode implements y45.a {
        RETURNS_CONSTANT(0),
        CALLS(1),
        RETURNS_NOT_NULL(2);
        
        public final int number;

        ReturnMode(int i) {
            number = i;
        }

        @Override
        public final int getNumber() {
            return number;
        }
    }

    /**
     * Builder presence bits: 1 for returnMode, 2 for items being a private mutable list, 4 for
     * fallback, 8 for delivery.
     */
    public static final class Builder extends rj4.a implements ur6 {
        public int bitField0;
        public DeliveryMode delivery;
        public rg8 fallback;
        public List<rg8> items;
        public ReturnMode returnMode;

        {
            returnMode = ReturnMode.RETURNS_CONSTANT;
            items = Collections.emptyList();
            fallback = rg8.l;
            delivery = DeliveryMode.AT_MOST_ONCE;
        }

        @Override
        public final tr6.a P(yo1 codedInputStream, lq3 extensionRegistry) throws IOException {
            // Both stream entry points delegate to mergeFromStream and return this builder for
            // chaining.
            mergeFromStream(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public final l2.a b_4(yo1 codedInputStream, lq3 extensionRegistry) throws IOException {
            mergeFromStream(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public final tr6 build() {
            // Throws UninitializedMessageException when an item, or a fallback that is present, is
            // not initialized.
            InvocationSpec buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw new UninitializedMessageException();
        }

        @Override
        public final rj4.a c_4() {
            Builder builder = new Builder();
            // Copies through buildPartial, which also freezes this builder's items list, so both
            // builders share it until one of them copies it before appending.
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
        public final rj4.a d(rj4 message) {
            mergeFromMessage((InvocationSpec) message);
            return this;
        }

        public final InvocationSpec buildPartial() {
            InvocationSpec invocationSpec = new InvocationSpec(this);
            // Builder bits map to message bits: 1 to 1, 4 to 2, 8 to 4. For example, builder bits
            // 13 (1+4+8) give message bits 7.
            int fromBits = this.bitField0;
            int toBits = 1;
            if ((fromBits & 1) != 1) {
                toBits = 0;
            }
            invocationSpec.returnMode = this.returnMode;
            if ((fromBits & 2) == 2) {
                // The list is frozen and bit 2 cleared, so the built message keeps it and any
                // later append on this builder copies it first.
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -3;
            }
            invocationSpec.items = this.items;
            if ((fromBits & 4) == 4) {
                toBits |= 2;
            }
            invocationSpec.fallback = this.fallback;
            if ((fromBits & 8) == 8) {
                toBits |= 4;
            }
            invocationSpec.delivery = this.delivery;
            invocationSpec.bitField0 = toBits;
            return invocationSpec;
        }

        public final void mergeFromMessage(InvocationSpec invocationSpec) {
            // Merging the default instance changes nothing and skips even the unknown fields.
            if (invocationSpec == InvocationSpec.DEFAULT_INSTANCE) {
                return;
            }
            if ((invocationSpec.bitField0 & 1) == 1) {
                ReturnMode returnMode = invocationSpec.returnMode;
                // getClass here only makes a null enum fail fast.
                returnMode.getClass();
                this.bitField0 |= 1;
                this.returnMode = returnMode;
            }
            // An empty incoming list changes nothing. When this builder's list is empty, the other
            // list is adopted by reference with bit 2 cleared, so it is copied before any append;
            // otherwise the other items are appended.
            if (!invocationSpec.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = invocationSpec.items;
                    this.bitField0 &= -3;
                } else {
                    if ((this.bitField0 & 2) != 2) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField0 |= 2;
                    }
                    this.items.addAll(invocationSpec.items);
                }
            }
            if ((invocationSpec.bitField0 & 2) == 2) {
                rg8 otherFallback = invocationSpec.fallback;
                int bitField0 = this.bitField0;
                // An absent fallback, or one equal to the rg8.l default, is replaced outright;
                // otherwise the incoming fallback is merged field by field into the existing one.
                if ((bitField0 & 4) != 4 || this.fallback == rg8.l) {
                    this.fallback = otherFallback;
                } else {
                    rg8.b fallbackBuilder = new rg8.b();
                    fallbackBuilder.f(this.fallback);
                    fallbackBuilder.f(otherFallback);
                    this.fallback = fallbackBuilder.e();
                }
                this.bitField0 |= 4;
            }
            if ((invocationSpec.bitField0 & 4) == 4) {
                DeliveryMode deliveryMode = invocationSpec.delivery;
                deliveryMode.getClass();
                this.bitField0 |= 8;
                this.delivery = deliveryMode;
            }
            // Unknown fields are concatenated, not replaced.
            this.a_4 = this.a_4.d(invocationSpec.unknownFields);
        }

        /**
         * If parsing fails, the partial message is taken from the exception and still merged in
         * the finally block before the exception is rethrown, so the builder keeps every field
         * read before the error.
         */
        public final void mergeFromStream(yo1 codedInputStream, lq3 extensionRegistry) throws IOException {
            InvocationSpec invocationSpec = null;
            try {
                try {
                    InvocationSpec.PARSER.getClass();
                    invocationSpec = new InvocationSpec(codedInputStream, extensionRegistry);
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    invocationSpec = (InvocationSpec) invalidProtocolBufferException.a;
                    throw invalidProtocolBufferException;
                }
            } finally {
                if (invocationSpec != null) {
                    mergeFromMessage(invocationSpec);
                }
            }
        }
    }
}
