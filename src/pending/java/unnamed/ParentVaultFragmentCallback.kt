/*
 * Reloads the main fragment of the owner's parent, which must be a BaseVaultParentFragment.
 */
package unnamed

class ParentVaultFragmentCallback(private val owner: OrderCardFragment) : () -> Unit {

    override fun invoke() {
        (owner.parentFragment as BaseVaultParentFragment<*>).mainFragment.reload()
    }
}
