/*
 * Property reference whose int flags pack two bits: bit 0 is passed to the superclass constructor
 * and bit 1 marks the reference as synthetic. A synthetic reference computes to itself and refuses
 * getReflected, while a non-synthetic one defers both to the superclass. Equality uses owner,
 * name, signature and bound receiver, while hashing leaves the receiver out.
 */
package unnamed;

public abstract class SyntheticPropertyReference extends CallableReference implements KProperty {
    public final boolean isSynthetic;

    public SyntheticPropertyReference() {
        this.isSynthetic = false;
    }

    public SyntheticPropertyReference(Object obj, Class cls, String str, String str2, int i) {
        // Flags 3 passes true and sets isSynthetic, flags 2 passes false and sets it, and flags 1
        // passes true without setting it.
        super(obj, cls, str, str2, (i & 1) == 1);
        this.isSynthetic = (i & 2) == 2;
    }

    public final KProperty getReflected() {
        if (this.isSynthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        return (KProperty) super.getReflected();
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SyntheticPropertyReference)) {
            // A KProperty of another class is compared with the computed reflection target, so
            // equality can cross implementations.
            return obj instanceof KProperty ? obj.equals(compute()) : false;
        }
        SyntheticPropertyReference others = (SyntheticPropertyReference) obj;
        if (getOwner().equals(others.getOwner()) && getName().equals(others.getName()) && getSignature().equals(others.getSignature()) && Intrinsics.a(getBoundReceiver(), others.getBoundReceiver())) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        // Combines as (owner * 31 + name) * 31 + signature; since equals checks all three of
        // these, equal references get equal hashes.
        return getSignature().hashCode() + ((getName().hashCode() + (getOwner().hashCode() * 31)) * 31);
    }

    public final String toString() {
        KCallable compute = compute();
        // A synthetic reference computes to itself, so it falls through to the fallback text built
        // from its name.
        if (compute != this) {
            return compute.toString();
        }
        return "property " + getName() + " (Kotlin reflection is not available)";
    }

    public final KCallable compute() {
        if (this.isSynthetic) {
            return this;
        }
        return super.compute();
    }
}
