/*
 * Holds five untyped slots plus a kind tag, and each constructor fills the slots differently. Kind
 * 0 uses a BrowserService and two other values, the view constructor uses a caller-given kind, a
 * view group and four views, and kind 4 uses resolver components, a type parameter resolver and a
 * lazy value. Readers must check the kind before casting a slot.
 */
package unnamed;

import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;

public final class TypeResolutionContext {
    public final int kind;

    public final Object container;
    public final Object typeParameterResolver;
    public final Object delegate;
    public final Object defaultQualifiers;
    public final Object lazyResolver;

    /**
     * Casts container to ResolverComponents, so it works only when container holds one, as the
     * kind-4 constructor sets it; any other container throws ClassCastException.
     */
    public final ResolverStorage getPrimaryResolver() {
        return ((ResolverComponents) container).storage;
    }

    public final FontFamilyFactory getSecondaryResolver() {
        return ((ResolverComponents) container).fontFamilyFactory;
    }

    // 0
    public TypeResolutionContext(BrowserService service, d92 session, ComponentName componentName) {
        this.kind = 0;

        this.container = new Object();
        this.typeParameterResolver = service;
        this.delegate = session;
        this.defaultQualifiers = componentName;

        this.lazyResolver = null;
    }

    public TypeResolutionContext(ViewGroup viewGroup, View view, View view2, View view3, View view4, int i) {
        this.kind = i;

        this.container = viewGroup;
        this.typeParameterResolver = view;
        this.delegate = view2;
        this.defaultQualifiers = view3;
        this.lazyResolver = view4;
    }

    // 4
    public TypeResolutionContext(ResolverComponents components, TypeParameterResolver typeParameterResolver, LazyValue defaultQualifiersDelegate) {
        this.kind = 4;

        NullChecks.requireParam(components, "components");
        NullChecks.requireParam(typeParameterResolver, "typeParameterResolver");
        NullChecks.requireParam(defaultQualifiersDelegate, "delegateForDefaultTypeQualifiers");

        this.container = components;
        this.typeParameterResolver = typeParameterResolver;
        this.delegate = defaultQualifiersDelegate;
        // The same lazy value fills both delegate and defaultQualifiers.
        this.defaultQualifiers = defaultQualifiersDelegate;
        // Created after the other four slots are set, because the TypeResolver is handed this
        // object.
        this.lazyResolver = new TypeResolver(this, typeParameterResolver);
    }
}
