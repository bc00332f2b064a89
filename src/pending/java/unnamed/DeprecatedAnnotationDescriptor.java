/*
 * Describes a deprecated annotation read from a Java annotation source, passing the fully
 * qualified deprecated name to the base class. Its value arguments are not built at construction:
 * the storage manager wraps DeprecatedValueFactory.INSTANCE in a lazy value, and
 * getAllValueArguments reads it through StorageUtils.getValue with the static property reference.
 */
package unnamed;

import java.util.Map;

public final class DeprecatedAnnotationDescriptor extends AnnotationDescriptorBase
{
    public static final PropertyRef<Object>[] PROPERTIES;
    public final LazyValue valueArguments$delegate;

    static {
        final ReflectFactory factory = ReflectSupport.factory;
        final ClassRef orCreateKotlinClass = factory.getOrCreateKotlinClass(DeprecatedAnnotationDescriptor.class);
        // The single property reference is the key for the lazy lookup in getAllValueArguments.
        PROPERTIES = new PropertyRef[]{factory.property1(new PropertyRefImpl(orCreateKotlinClass, "allValueArguments",
                "getAllValueArguments()Ljava/util/Map;"))};
    }
    
    public DeprecatedAnnotationDescriptor(final JavaAnnotationSource annotation, final TypeResolutionContext typeResolutionContext) {
        super(typeResolutionContext, annotation, BuiltinNames.Fq.deprecated);
        // The check on the context runs only after super has already received it.
        NullChecks.checkParameter((Object)typeResolutionContext, "c");
        // Arguments are built once and lazily by the storage manager.
        this.valueArguments$delegate = typeResolutionContext.storageManager().createLazyValue(DeprecatedValueFactory.INSTANCE);
    }
    
    @Override
    public final Map<ItemName, ValueWrapper<?>> getAllValueArguments() {
        final PropertyRef<Object> reference = DeprecatedAnnotationDescriptor.PROPERTIES[0];
        // The result is cast unchecked to the argument map, so its real contents are whatever
        // DeprecatedValueFactory.INSTANCE produces.
        return (Map<ItemName, ValueWrapper<?>>)StorageUtils.getValue(this.valueArguments$delegate, (PropertyRef)reference);
    }
}
