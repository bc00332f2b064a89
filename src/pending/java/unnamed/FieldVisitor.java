/*
 * Callback for visiting a FieldNode together with its TypeDescriptor; NoOpFieldVisitor, shared
 * through INSTANCE, only passes both arguments to NullChecks.
 */
package unnamed;

public interface FieldVisitor {
    public static final class NoOpFieldVisitor implements FieldVisitor {
        public static final NoOpFieldVisitor INSTANCE;
        static {
            INSTANCE = new NoOpFieldVisitor();
        }

        @Override  // unnamed.FieldVisitor
        public final void visit(FieldNode field, TypeDescriptor descriptor) {
            NullChecks.checkParameter(field, "field");
            NullChecks.checkParameter(descriptor, "descriptor");
        }
    }

    void visit(FieldNode field, TypeDescriptor descriptor);
}
