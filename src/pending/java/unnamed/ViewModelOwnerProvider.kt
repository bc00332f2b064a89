/*
 * Returns the provider's fragment cast to ViewModelStoreOwner, asking the provider again on each
 * call.
 */
package unnamed

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(provider: FragmentProvider) : Function0<ViewModelStoreOwner> {
    private val provider: Function0<Any?> = provider

    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
