/*
 * Names a one-argument Kotlin function from P to R, so a mapper works wherever Function1 is
 * accepted.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Mapper<P, R> extends Function1<P, R>
{
}
