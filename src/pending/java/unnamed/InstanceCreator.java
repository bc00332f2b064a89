/*
 * Combines static helpers for 16-byte block arithmetic with a check that a Class can be
 * instantiated. The helpers pack ints and longs in either byte order, XOR whole blocks, and do
 * carry-less multiplication, which feeds a 128-bit field product. Subclasses supply the abstract
 * hooks. The byte helpers write into caller arrays in place and never check bounds themselves, so
 * offsets past the end of an array raise ArrayIndexOutOfBoundsException.
 */
package unnamed;

import android.os.RemoteException;

import io.getstream.chat.android.models.Channel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;

public abstract class InstanceCreator {
    public static AdapterRegistry$Entry sharedAdapter;

    public InstanceCreator() {}

    public static void checkInstantiable(Class type) {
        int modifiers = type.getModifiers();
        // Interfaces also carry the abstract modifier, so this test must come first for an
        // interface to get its own message.
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: "
                    .concat(type.getName()));
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: "
                    .concat(type.getName()));
        }
    }

    public static int readBigEndianInt(int offset, byte[] bytes) {
        // The first byte needs no mask because shifting by 24 pushes its sign-extended bits out.
        // For bytes 12 34 56 78 the result is 0x12345678.
        int value = bytes[offset] << 24 | (bytes[offset + 1] & 0xff) << 16 | (bytes[offset + 2] & 0xff) << 8;
        return bytes[offset + 3] & 0xff | value;
    }

    // carry-less 64-bit multiplication using interleaved bit masks
    public static long gfMultiply(long x, long y) {
        // Each mask keeps every fourth bit, so x0..x3 and y0..y3 split the operands into four
        // interleaved lanes. Result lane k is the XOR of the four lane products whose indices sum
        // to k modulo 4, masked to lane k.
        long x0 = x & 0x1111111111111111L;
        long x1 = x & 0x2222222222222222L;
        long x2 = x & 0x4444444444444444L;
        long x3 = x & 0x8888888888888888L;
        long y0 = y & 0x1111111111111111L;
        long y1 = y & 0x2222222222222222L;
        long y2 = y & 0x4444444444444444L;
        long y3 = y & 0x8888888888888888L;
        return (x0 * y0 ^ x1 * y3 ^ x2 * y2 ^ x3 * y1) & 0x1111111111111111L
                | (x0 * y1 ^ x1 * y0 ^ x2 * y3 ^ x3 * y2) & 0x2222222222222222L
                | (x0 * y2 ^ x1 * y1 ^ x2 * y0 ^ x3 * y3) & 0x4444444444444444L
                | (x0 * y3 ^ x1 * y2 ^ x2 * y1 ^ x3 * y0) & 0x8888888888888888L;
    }

    public static void writeBigEndianInt(int value, int offset, byte[] bytes) {
        bytes[offset] = (byte) (value >>> 24);
        bytes[offset + 1] = (byte) (value >>> 16);
        bytes[offset + 2] = (byte) (value >>> 8);
        bytes[offset + 3] = (byte) value;
    }

    public static void writeLittleEndianInt(int value, int offset, byte[] bytes) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >>> 8);
        bytes[offset + 2] = (byte) (value >>> 16);
        bytes[offset + 3] = (byte) (value >>> 24);
    }

    public static int readLittleEndianInt(int offset, byte[] bytes) {
        int value = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        // Mirrors the big-endian read: the byte at offset+3 lands in the top 8 bits unmasked, so
        // bytes 78 56 34 12 also give 0x12345678.
        return bytes[offset + 3] << 24 | value;
    }

    public static long readLittleEndianLong(int offset, byte[] bytes) {
        int low = readLittleEndianInt(offset, bytes);
        // Both halves are masked to 32 bits before they are combined. Without the mask, a low word
        // of -1 would sign-extend and set every high bit.
        return (readLittleEndianInt(offset + 4, bytes) & 0xffffffffL) << 32 | low & 0xffffffffL;
    }

    public static void writeBigEndianLong(byte[] bytes, long value, int offset) {
        // Writes the high word at offset and the low word at offset+4, giving eight big-endian
        // bytes.
        writeBigEndianInt((int) (value >>> 32), offset, bytes);
        writeBigEndianInt((int) (value & 0xffffffffL), offset + 4, bytes);
    }

    // GF(2^128) multiplication of two 128-bit values; the result is written back into x
    public static void multiplyGhash(long[] x, long[] y) {
        // Uses the Karatsuba form with three 64-bit products: the low words, the high words, and
        // the XOR of the halves. Each product is formed twice: directly for its low bits, and on
        // bit-reversed operands, reversed back, for its high bits. The shifted XORs on the last
        // two lines fold the wide product back into two words before x is overwritten; y is only
        // read.
        long x0 = x[0];
        long x1 = x[1];
        long y0 = y[0];
        long y1 = y[1];
        long rx0 = Long.reverse(x0);
        long rx1 = Long.reverse(x1);
        long ry0 = Long.reverse(y0);
        long ry1 = Long.reverse(y1);
        long r0 = Long.reverse(gfMultiply(rx0, ry0));
        long m0 = gfMultiply(x0, y0) << 1;
        long r1 = Long.reverse(gfMultiply(rx1, ry1));
        long mid1 = gfMultiply(x1, y1);
        long mid2 = mid1 << 1;
        long r2 = Long.reverse(gfMultiply(rx0 ^ rx1, ry0 ^ ry1));
        long v = gfMultiply(x0 ^ x1, y0 ^ y1) << 1 ^ (r1 ^ m0 ^ mid2) ^ (mid1 << 63 ^ mid1 << 58);
        x[0] = r0 ^ (v >>> 2 ^ (v >>> 1 ^ v) ^ v >>> 7);
        x[1] = v << 57 ^ (v << 63 ^ v << 62)
                ^ (r2 ^ (m0 ^ r0 ^ r1) ^ (mid2 ^ mid2 >>> 1 ^ mid2 >>> 2 ^ mid2 >>> 7));
    }

    public static void xorBlockAt(int offset, byte[] block, byte[] other) {
        // Unrolled by four over exactly 16 bytes, computing block[0..15] ^=
        // other[offset..offset+15]; both arrays must be long enough.
        int j = 0;
        do {
            block[j] ^= other[offset + j];
            int j1 = j + 1;
            block[j1] ^= other[offset + j1];
            int j2 = j + 2;
            block[j2] ^= other[offset + j2];
            int j3 = j + 3;
            block[j3] ^= other[offset + j3];
            j += 4;
        } while (j < 16);
    }

    public static void xorBlock(byte[] block, byte[] other) {
        int j = 0;
        do {
            block[j] ^= other[j];
            int j1 = j + 1;
            block[j1] ^= other[j1];
            int j2 = j + 2;
            block[j2] ^= other[j2];
            int j3 = j + 3;
            block[j3] ^= other[j3];
            j += 4;
        } while (j < 16);
    }

    public void setMembers(CallableMember member, Collection collection) {
        Intrinsics.checkNotNullParameter(member, "member");
        member.setOverriddenMembers(collection);
    }

    public abstract void bindTarget(CallableMember target);

    public abstract boolean canHandle(HandleRequest request);

    public abstract Object resolve(ResolveKey key);

    public abstract Channel getChannel();

    public abstract TypedRequest createRequest(ClassReference kClass, List arguments);

    public abstract RemoteState getState() throws RemoteException;

    public abstract LookupResult lookup(String name, ClassReference kClass);

    public abstract TypedRequest execute(Object target, ClassReference kClass);

    public abstract void replaceMember(CallableMember oldMember, CallableMember newMember);

    public abstract Object newInstance() throws InvocationTargetException, IllegalAccessException, InstantiationException;

    public abstract Object instantiate(Class type) throws Exception;

    public abstract ConversionResult convert(ConversionSource source);

    public InstanceCreator(int i) {}
}
