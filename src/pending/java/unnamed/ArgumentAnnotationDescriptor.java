/*
 * Builds a one-entry argument map for an annotation. The constructor passes an
 * AllValueArgumentsComputer to c.b().c and keeps the result in allValueArguments, and d() reads
 * that result through ky0.w using the single delegated-property descriptor. When the annotation d
 * is a v95 or an ma5, the computer wraps its value through u95.a under the key r95.b. Any other
 * annotation kind gives the map from a66.d().
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ArgumentAnnotationDescriptor extends q95 {
    public final ha7 allValueArguments;
    /**
     * A one-element array, and d() reads index 0.
     */
    public static final rh5<Object>[] delegatedProperties = new rh5[]{dx8.a.property1(new fg8(dx8.a.getOrCreateKotlinClass(ArgumentAnnotationDescriptor.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};

    public final class AllValueArgumentsComputer extends km5 implements Function0 {
        public AllValueArgumentsComputer() {
            super(0);
        }

        public final Object invoke() {
            o95 javaAnnotation = ArgumentAnnotationDescriptor.this.d;
            xz argumentValue = null;
            if (javaAnnotation instanceof v95) {
                argumentValue = u95.a(((v95) javaAnnotation).c());
            } else if (javaAnnotation instanceof ma5) {
                argumentValue = u95.a(vp1.c(javaAnnotation));
            }
            // argumentValue stays null when the annotation is neither kind or when u95.a returns
            // null. In that case the fallback below is returned instead of a singleton map.
            Map map = argumentValue == null ? null : z56.b(new Pair(r95.b, argumentValue));
            return map == null ? a66.d() : map;
        }
    }

    public ArgumentAnnotationDescriptor(n95 annotation, h92 c) {
        super(c, annotation, ((f3a.a) null).t);
        g65.f(annotation, "annotation");
        g65.f(c, "c");
        this.allValueArguments = c.b().c(new AllValueArgumentsComputer());
    }

    public final Map<j27, b02<Object>> d() {
        return (Map) ky0.w(this.allValueArguments, delegatedProperties[0]);
    }
}
