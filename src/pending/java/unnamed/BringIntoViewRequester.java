/*
 * Contract for asking that a rectangle be brought into view, taking a Kotlin continuation and
 * returning an Object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BringIntoViewRequester {
    Object bringIntoView(Rect rect, Continuation<? super Unit> continuation);
}
