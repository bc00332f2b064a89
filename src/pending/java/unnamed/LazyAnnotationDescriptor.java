/*
 * Describes an annotation whose value arguments are built lazily through the context's storage
 * manager and cached there. getAllValueArguments reads that lazy value, and on the first read
 * AllValueArgumentsProvider inspects the source annotation. A Java annotation whose entry name is
 * found in AnnotationTargets.map yields a one-entry map from VALUE to an EnumConstantValue naming
 * that target; anything else yields an empty map.
 */
package unnamed;

import java.util.EnumSet;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class LazyAnnotationDescriptor extends AnnotationDescriptorBase {
    public static final KProperty<Object>[] delegatedProperties;
    public final NotNullLazyValue allValueArguments;

    public LazyAnnotationDescriptor(AnnotationDescriptorImpl annotation, LazyContext c) {
        super(c, annotation, ((BuiltInNames.FqNames) null).annotationName);
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        Intrinsics.checkNotNullParameter(c, "c");
        // Only the provider is created here; no argument is computed until the value is first
        // read.
        this.allValueArguments = c.getStorageManager().createLazyValue(new AllValueArgumentsProvider());
    }


    final class AllValueArgumentsProvider extends Lambda implements Function0 {
        public AllValueArgumentsProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            Map<String, EnumSet<AnnotationTargetKind>> allowedTargets = AnnotationTargets.allowedTargets;
            AnnotationArgument argument = LazyAnnotationDescriptor.this.source;
            boolean isJavaAnnotation = argument instanceof JavaAnnotationImpl;
            Map map = null;
            JavaAnnotationImpl javaAnnotation;
            if (isJavaAnnotation) {
                javaAnnotation = (JavaAnnotationImpl) argument;
            } else {
                javaAnnotation = null;
            }
            EnumEntry targetType;
            EnumConstantValue enumValue;
            // The source must be a JavaAnnotationImpl and its entry name must be found in the map;
            // an unknown entry name leaves enumValue null.
            if (javaAnnotation != null && (targetType = AnnotationTargets.map.get(javaAnnotation.getEntryName().asString())) != null) {
                enumValue = new EnumConstantValue(ClassId.topLevel(((BuiltInNames.FqNames) null).enumClassName), Name.identifier(targetType.name()));
            } else {
                enumValue = null;
            }
            if (enumValue != null) {
                Name valueName = AnnotationValueNames.VALUE;
                map = MapsJvmKt.mapOf(new Pair<>(valueName, enumValue));
            }
            // Never returns null, so callers always get a map.
            return map == null ? MapsKt.emptyMap() : map;
        }
    }


    @Override
    public final Map<Name, ValueWrapper<?>> getAllValueArguments() {
        // The KProperty is the one built in the static block for allValueArguments.
        KProperty<Object> property = delegatedProperties[0];
        return (Map) StorageKt.getValue(this.allValueArguments, property);
    }

    static {
        ReflectionFactory reflection = Reflection.factory;
        // Creates the property reference that getAllValueArguments passes along when it reads the
        // lazy value.
        delegatedProperties = new KProperty[]{reflection.property1(new PropertyReference1Impl(reflection.getOrCreateKotlinClass(LazyAnnotationDescriptor.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }
}
