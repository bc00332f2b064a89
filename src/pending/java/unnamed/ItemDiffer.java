/*
 * Contract for comparing two pl5 items, with a nested check for two z2b items.
 */
package unnamed;

public interface ItemDiffer {
    
    public final j87 defaultComparator = i87.a.b;

    boolean areItemsEqual(pl5 oldItem, pl5 newItem);

    public interface EquivalenceChecker {
        boolean areEquivalent(z2b oldItem, z2b newItem);
    }
}
