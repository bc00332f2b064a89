/*
 * Wraps a serial descriptor so that isNullable is always true and the serial name carries a "?".
 * Element names, indices, descriptors, annotations, kind and inline status all come from the
 * wrapped descriptor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

public final class NullableSerialDescriptor implements SerialDescriptor, CachedNames {
    public final SerialDescriptor delegate;
    public final Set<String> elementNames;
    public final String serialName;

    public NullableSerialDescriptor(SerialDescriptor typeDescriptor) {
        Intrinsics.f(typeDescriptor, "original");
        this.delegate = typeDescriptor;
        this.serialName = Intrinsics.stringPlus("?", typeDescriptor.getSerialName());
        // The name set is computed once here by o78.k and is returned by getSerialNames.
        this.elementNames = o78.k(typeDescriptor);
    }

    @Override
    public final Set<String> getSerialNames() {
        return this.elementNames;
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final int getElementIndex(String str) {
        Intrinsics.f(str, "name");
        return this.delegate.getElementIndex(str);
    }

    @Override
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public final String getElementName(int i) {
        return this.delegate.getElementName(i);
    }

    /**
     * Two wrappers are equal when their wrapped descriptors are equal; a wrapper never equals an
     * object that is not a NullableSerialDescriptor.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableSerialDescriptor)) {
            return false;
        }
        SerialDescriptor typeDescriptor = ((NullableSerialDescriptor) obj).delegate;
        return Intrinsics.areEqual(this.delegate, typeDescriptor);
    }

    @Override
    public final List<Annotation> getElementAnnotations(int i) {
        return this.delegate.getElementAnnotations(i);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    @Override
    public final SerialKind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final int hashCode() {
        // Hashes only the wrapped descriptor, matching equals, which compares only that
        // descriptor.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final String toString() {
        // Shows the wrapped descriptor followed by "?", so a descriptor printing as Foo gives
        // Foo?.
        return this.delegate + "?";
    }
}
