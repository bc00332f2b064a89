/*
 * Hook for adjusting the supertypes computed for a type constructor; the NoOp singleton returns
 * the given collection unchanged.
 */
package unnamed;

import java.util.Collection;

public interface SupertypeProvider {
    final class NoOp implements SupertypeProvider {
        public static final NoOp INSTANCE = new NoOp();

        @Override
        public final Collection adjustSupertypes(AbstractTypeConstructor currentTypeConstructor, Collection superTypes, SupertypeNeighbors neighbors, SupertypeLoopReporter loopReporter) {
            // Only the constructor and the collection are null-checked; neighbors and loopReporter
            // are ignored and may be null.
            Intrinsics.checkNotNullParameter(currentTypeConstructor, "currentTypeConstructor");
            Intrinsics.checkNotNullParameter(superTypes, "superTypes");
            return superTypes;
        }
    }

    Collection adjustSupertypes(AbstractTypeConstructor currentTypeConstructor, Collection superTypes, SupertypeNeighbors neighbors, SupertypeLoopReporter loopReporter);
}
