/*
 * Value object that describes a function reference: its arity, its owner class, its name and
 * signature, an optional receiver, and packed flags. The constructor splits the packed flags
 * argument into the top-level bit and the rest. equals and hashCode then use every field, so two
 * references built from the same arguments match. toString hands rendering to the lambda renderer.
 */
package unnamed;

import java.io.Serializable;

public class AdaptedFunctionReference implements FunctionBase, Serializable {
    public final int arity;
    public final int flags;
    public final boolean isTopLevel;
    public final String name;
    public final Class owner;
    public final Object receiver;
    public final String signature;

    public AdaptedFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        // CallableReference.NO_RECEIVER stands in as the receiver when none is bound.
        this(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public AdaptedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // The lowest bit is the top-level flag; the remaining bits are kept as flags.
        this.isTopLevel = (flags & 1) == 1;
        this.arity = arity;
        // With the low bit shifted off, a flags argument of 5 (binary 101) gives isTopLevel true
        // and flags 2.
        this.flags = flags >> 1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdaptedFunctionReference)) {
            return false;
        }
        AdaptedFunctionReference adaptedFunctionReference = (AdaptedFunctionReference) obj;
        // The cheap int and boolean fields are compared first, so most mismatches stop before any
        // object comparison.
        return this.isTopLevel == adaptedFunctionReference.isTopLevel && this.arity == adaptedFunctionReference.arity && this.flags == adaptedFunctionReference.flags && Intrinsics.a(this.receiver, adaptedFunctionReference.receiver) && Intrinsics.a(this.owner, adaptedFunctionReference.owner) && this.name.equals(adaptedFunctionReference.name) && this.signature.equals(adaptedFunctionReference.signature);
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    public final int hashCode() {
        Object obj = this.receiver;
        // A null receiver or owner adds 0 before the multiply by 31.
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Class cls = this.owner;
        int ownerHash = (hashCode + (cls != null ? cls.hashCode() : 0)) * 31;
        int nameHash = HashCodes.combine(this.name, ownerHash, 31);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the result
        // agrees with a standard boolean hash.
        return ((HashCodes.combine(this.signature, nameHash, 31) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }

    public final String toString() {
        return Reflection.a.renderLambdaToString(this);
    }
}
