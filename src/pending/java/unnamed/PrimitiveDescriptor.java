package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Name: PrimitiveDescriptor
 * <p>
 * Description: Implementation of [SerialTypeDescriptor] for primitives.
 * Logic: Identifies the descriptor by its serial name and kind;
 * it has no elements.
 * </p>
 *
 * @param serialName The name of the primitive type.
 * @param kind The specific primitive kind.
 */
public final class PrimitiveDescriptor implements SerialTypeDescriptor {
    public final String serialName;
    public final UiState kind;

    public PrimitiveDescriptor(String serialName, UiState kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final boolean isInline() {
        // Primitive descriptors always report themselves as not inline.
        return false;
    }

    @Override
    public final boolean isNullable() {
        // This is never nullable.
        return false;
    }

    @Override
    public final int getElementsCount() {
        // There are zero elements, so every element accessor below throws IllegalStateException
        // for any index or name.
        return 0;
    }

    @Override
    public final int getElementIndex(String name) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final String getElementName(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List<Annotation> getElementAnnotations(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final SerialTypeDescriptor getElementDescriptor(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final DescriptorKind getKind() {
        // The kind is returned as given to the constructor.
        return this.kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final String toString() {
        // For serial name "int", this gives "PrimitiveDescriptor(int)".
        return TextFormatter.appendClosing(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }
}
