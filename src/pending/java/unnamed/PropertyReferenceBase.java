/*
 * Base class for property references that take no receiver argument: invoke() returns get(),
 * computeReflected builds the reflected property through ReflectionFactory.property0, and
 * getGetter delegates to that reflected object.
 */
package unnamed;

public abstract class PropertyReferenceBase extends SyntheticPropertyReference implements KPropertyGetter {
    public PropertyReferenceBase() {
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return ReflectionFactory.factory.property0(this);
    }

    @Override
    public final Object invoke() {
        return get();
    }

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final KPropertyGetter.Getter getGetter() {
        // The cast requires that the reflected object implements KPropertyGetter.
        return ((KPropertyGetter) getReflected()).getGetter();
    }
}
