/*
 * Judges whether a sub-member can override a super-member when both are ExpandableItem
 * descriptors. It compares their names and whether each has an extension receiver, and returns
 * UNKNOWN for anything it cannot decide.
 */
package unnamed;

public final class DescriptorOverridabilityChecker implements OverridabilityCondition {
    @Override // unnamed.OverridabilityCondition
    public Contract getContract() {
        return Contract.BOTH;
    }

    @Override // unnamed.OverridabilityCondition
    public Result isOverridable(MemberDescriptor superDescriptor, MemberDescriptor subDescriptor, PlainRow csFacadeIncoming) {
        g65.f(superDescriptor, "superDescriptor");
        g65.f(subDescriptor, "subDescriptor");
        if ((subDescriptor instanceof ExpandableItem) && (superDescriptor instanceof ExpandableItem)) {
            ExpandableItem property1 = (ExpandableItem) subDescriptor;
            ExpandableItem other = (ExpandableItem) superDescriptor;
            // Members with different names are never judged here. The result stays UNKNOWN
            // whatever their receivers are.
            if (!g65.a(property1.getName(), other.getName())) {
                return Result.UNKNOWN;
            }
            boolean extensionReceiverSub = LayoutInflaterProvider.hasExtensionReceiver(property1);
            boolean extensionReceiverSuper = LayoutInflaterProvider.hasExtensionReceiver(other);
            // Both members having an extension receiver gives OVERRIDABLE. Exactly one having one
            // gives INCOMPATIBLE. Neither having one gives UNKNOWN.
            return !extensionReceiverSub || !extensionReceiverSuper ? extensionReceiverSub || extensionReceiverSuper ? Result.INCOMPATIBLE : Result.UNKNOWN : Result.OVERRIDABLE;
        }
        // Pairs where either descriptor is not an ExpandableItem also give UNKNOWN.
        return Result.UNKNOWN;
    }
}
