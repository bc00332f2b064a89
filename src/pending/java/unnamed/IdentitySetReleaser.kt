/*
 * Passes each element of an IdentityArraySet to composition.record. It reads only the first size
 * slots of the set's values array, because the array can be longer than the set.
 */
package unnamed

import androidx.compose.runtime.collection.IdentityArraySet

class IdentitySetReleaser(
    val composition: ReleaseOwner,
    val set: IdentityArraySet<Any>
) : () -> Unit {
    override fun invoke() {
        val values = set.values
        for (i in 0 until set.size) {
            composition.record(values[i] as Any)
        }
    }
}
