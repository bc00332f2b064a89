/*
 * Function0 that, when invoked, builds a type from the owner's type reference with an empty
 * argument list, the default type index, and an unlocked lazy value whose computation receives
 * this invoker.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ScopedInvoker implements Function0 {
    public final DescriptorBase owner;
    public final ItemName name;

    public ScopedInvoker(DescriptorBase owner, ItemName name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        DescriptorBase descriptor = this.owner;
        // Throws NullPointerException if the Companion is null, before DEFAULT is read.
        TypeIndex.Companion.getClass();
        TypeIndex index = TypeIndex.DEFAULT;
        TypeRef typeRef = descriptor.typeRef();
        List emptyList = Collections.emptyList();
        ScopeComputation computation = new ScopeComputation(this);
        LockStrategy noLocks = LockStrategy.NO_LOCKS;
        Checks.checkExpressionNotNull(noLocks, "NO_LOCKS");
        return TypeFactory.create(emptyList, new LazyValueBase(noLocks, computation), index, typeRef, false);
    }
}
