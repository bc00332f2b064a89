/*
 * Contract for a composition: set its two-argument content function, query its invalidation and
 * applied state, and dispose it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface Composition {
    void dispose();

    boolean hasInvalidations();

    boolean isApplied();

    void setContent(Function2<? super ComposerScope, ? super Integer, Unit> function2);
}
