/*
 * Turns NameResolver.resolve into a one-argument function bound to a fixed resolver. It casts each
 * argument to ItemName and rejects null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OwnerForwardingFunction extends LambdaBase implements Function1 {
    public final NameResolver owner;

    public OwnerForwardingFunction(NameResolver nameResolver) {
        super(1);
        this.owner = nameResolver;
    }

    @Override
    public final Object invoke(Object o) {
        ItemName itemName2 = (ItemName) o;
        Intrinsics.checkNotNullParameter(itemName2, "");
        return NameResolver.resolve(this.owner, itemName2);
    }
}
