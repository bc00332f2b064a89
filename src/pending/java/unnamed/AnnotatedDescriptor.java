/*
 * Holds annotations through BaseAnnotated, checks them for null, and exposes a mutable
 * delegateType field.
 */
package unnamed;

public final class AnnotatedDescriptor extends BaseAnnotated implements AnnotatedSource {
    public ExpandableItem delegateType;

    public AnnotatedDescriptor(ModuleDescriptor containingDeclaration, Annotations annotations) {
        super(annotations);
        Intrinsics.checkNotNullParameter(annotations, "annotations");
    }
}
