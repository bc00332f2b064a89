/*
 * Merges several fragment providers into one by asking each delegate in list order. A package is
 * contained if any delegate contains it, and emptiness needs every delegate to be empty. A lookup
 * maps each delegate through FragmentLookupFunction and takes SequenceOps.firstOrNull of the
 * SequenceOps.mapNotNull result. Iteration flattens the delegates' contents into one sequence.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CompositePackageFragmentProvider implements FragmentProvider {
    public final List<FragmentProvider> delegates;

    public CompositePackageFragmentProvider(List<? extends FragmentProvider> delegates) {
        // The given list reference is stored through a cast.
        this.delegates = (List<FragmentProvider>) delegates;
    }

    @Override
    public final boolean containsPackage(FqName fqName) {
        // Stops at the first delegate that reports true. With no delegates it returns false.
        Iterator it = SequenceUtils.asSequence((Iterable) this.delegates).source.iterator();
        while (it.hasNext()) {
            if (((FragmentProvider) it.next()).containsPackage(fqName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final TrackedEvent getPackageFragment(FqName fqName) {
        return (TrackedEvent) SequenceOps.firstOrNull(SequenceOps.mapNotNull(SequenceUtils.asSequence((Iterable) this.delegates), new FragmentLookupFunction(fqName)));
    }

    @Override
    public final boolean isEmpty() {
        List<FragmentProvider> list = this.delegates;
        // An empty list skips the loop and returns true, so a composite with no delegates counts
        // as empty.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<FragmentProvider> it = list.iterator();
            while (it.hasNext()) {
                if (!it.next().isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Iterator<TrackedEvent> iterator() {
        // FragmentFlattenFunction turns each delegate into a sequence of its own items before they
        // are flattened.
        return new FlatSequence.ItemIterator(SequenceOps.flatMap(SequenceUtils.asSequence((Iterable) this.delegates), FragmentFlattenFunction.INSTANCE));
    }

    public CompositePackageFragmentProvider(FragmentProvider... providers) {
        this(ArrayUtils.toList(providers));
    }
}
