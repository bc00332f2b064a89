/*
 * Names a Kotlin one-argument function type without adding any members.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface TypedFunction1<P, R> extends Function1<P, R> {
}
