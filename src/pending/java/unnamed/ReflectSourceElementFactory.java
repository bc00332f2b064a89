/*
 * Stateless singleton that turns a JavaElement into a ReflectSourceElement. The nested class only
 * stores the element, returns it from getJavaElement and prints it.
 */
package unnamed;

/**
 * Wraps Java elements into source elements.
 **/
public final class ReflectSourceElementFactory implements SourceElementFactory {
    public static final ReflectSourceElementFactory INSTANCE = new ReflectSourceElementFactory();

    @Override
    public final ReflectSourceElement wrapJavaElement(JavaElement javaElement) {
        Intrinsics.f(javaElement, "javaElement");
        // The cast means only ReflectElement instances are accepted. Any other JavaElement fails
        // with ClassCastException.
        return new ReflectSourceElement((ReflectElement) javaElement);
    }

    /**
     * Source element holding a Java element.
     **/
    public static final class ReflectSourceElement implements StateHolder {
        public final ReflectElement javaElement;

        public ReflectSourceElement(ReflectElement javaElement) {
            // A null element is rejected at construction, so getJavaElement and toString never see
            // null.
            Intrinsics.f(javaElement, "javaElement");
            this.javaElement = javaElement;
        }

        @Override
        public final String toString() {
            Class<ReflectSourceElement> type = ReflectSourceElement.class;
            StringBuilder appendable = new StringBuilder();
            // BuilderAppender.appendClassName writes the class name and the ": " separator. The
            // wrapped element's own toString follows.
            BuilderAppender.appendClassName(type, appendable, ": ");
            return appendable.append(javaElement).toString();
        }

        @Override
        public final ReflectElement getJavaElement() {
            return javaElement;
        }
    }
}
