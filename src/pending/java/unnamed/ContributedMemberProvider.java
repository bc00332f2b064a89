/*
 * Lookup interface that supplies extra constructors, functions, variables and nested classifiers
 * for a class descriptor, together with a do-nothing implementation. EmptyMemberProvider, shared
 * through INSTANCE, answers every query with EmptyCollections.EMPTY, so callers get an empty
 * collection rather than null.
 */
package unnamed;

import java.util.Collection;

public interface ContributedMemberProvider {
  Collection getConstructors(ClassDescriptor classDescriptor);

  Collection getContributedFunctions(Name name, ClassDescriptor classDescriptor);

  Collection getContributedVariables(ClassDescriptor classDescriptor);

  Collection getNestedClassifiers(ClassDescriptor classDescriptor);

  final class EmptyMemberProvider implements ContributedMemberProvider {
    public static final EmptyMemberProvider INSTANCE = new EmptyMemberProvider();

    @Override
    public final Collection getConstructors(ClassDescriptor classDescriptor) {
      // Unlike the other three methods, this one does not check its descriptor for null.
      return EmptyCollections.EMPTY;
    }

    @Override
    public final Collection getContributedFunctions(Name name, ClassDescriptor classDescriptor) {
      // Null arguments fail fast even though the empty result does not depend on them.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
      return EmptyCollections.EMPTY;
    }

    @Override
    public final Collection getContributedVariables(ClassDescriptor classDescriptor) {
      Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
      return EmptyCollections.EMPTY;
    }

    @Override
    public final Collection getNestedClassifiers(ClassDescriptor classDescriptor) {
      Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
      return EmptyCollections.EMPTY;
    }
  }
}
