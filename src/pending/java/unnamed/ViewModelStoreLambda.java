/*
 * A zero-argument function that, on each call, gets the owner from ownerProvider and returns its
 * ViewModelStore. The provider's value must be a ViewModelStoreOwner, or the cast throws.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreLambda extends LambdaBase implements Function0 {
    public final yp5 ownerProvider;

    public ViewModelStoreLambda(yp5 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerProvider.getValue()).getViewModelStore();
    }
}
