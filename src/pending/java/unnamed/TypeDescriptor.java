/*
 * Describes a type by kind, name, nullability and an inline flag, plus indexed elements that each
 * have a name, a descriptor and annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public interface TypeDescriptor {
    DescriptorKind getKind();

    TypeDescriptor getElementDescriptor(int index);

    int getElementIndex(String name);

    List<Annotation> getElementAnnotations(int index);

    int getElementsCount();

    String getElementName(int index);

    String getName();

    boolean isInline();

    boolean isNullable();
}
