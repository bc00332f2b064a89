/*
 * Generic predicate deciding whether a value passes, given an opaque context.
 */
package unnamed;

public interface Filter2<R> {

    boolean apply(R value, FilterContext filterContext);

    interface FilterContext {
    }

}
