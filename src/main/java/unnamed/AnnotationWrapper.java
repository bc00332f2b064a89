/*
 * Holds one Annotation in a final field, as a SourceConstants implementation.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper implements SourceConstants {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }
}
