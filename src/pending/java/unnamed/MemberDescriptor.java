/*
 * Interface joining descriptor-node and visibility contracts with external, modality and boolean
 * queries.
 */
package unnamed;

public interface MemberDescriptor extends DescriptorNode, VisibilityHolder {
    boolean R();

    boolean c0();

    @Override
    VisibilityKind getVisibility();

    boolean isExternal();

    ModalityKind n();
}
