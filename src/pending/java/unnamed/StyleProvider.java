/*
 * Interface extending BaseProvider with one accessor that returns an AnnotationWrapper style.
 */
package unnamed;

public interface StyleProvider extends BaseProvider
{
    AnnotationWrapper getStyle();
}
