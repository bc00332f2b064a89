/*
 * Predicate over pairs of a class descriptor and a member declaration. It comes with two stateless
 * singleton implementations. One accepts every pair; the other rejects declarations that carry the
 * EXCLUDED annotation.
 */
package unnamed;

public interface ClassDescriptorFilter {

    public static final class AcceptAllFilter implements ClassDescriptorFilter {
        /**
         * The filter holds no state, so one shared instance serves every caller.
         */
        public static final AcceptAllFilter instance = new AcceptAllFilter();

        @Override
        public final boolean accept(ClassDescriptorInfo classDescriptor, MemberDeclaration jDeclaration) {
            Intrinsics.f(classDescriptor, "classDescriptor");
            return true;
        }
    }

    public static final class ExcludeAnnotatedFilter implements ClassDescriptorFilter {
        public static final ExcludeAnnotatedFilter instance = new ExcludeAnnotatedFilter();

        @Override
        public final boolean accept(ClassDescriptorInfo classDescriptor, MemberDeclaration jDeclaration) {
            Intrinsics.f(classDescriptor, "classDescriptor");
            // jDeclaration must be non-null, because getAnnotations is called on it directly.
            return !jDeclaration.getAnnotations().hasAnnotation(DeclarationAnnotations.EXCLUDED);
        }
    }

    boolean accept(ClassDescriptorInfo classDescriptor, MemberDeclaration jDeclaration);
}
