/*
 * A contract exposing a screen's content name, its navigator handle and its layout root handle.
 */
package unnamed;

public interface ScreenHost extends TypedContract {
    QualifiedName getContent();

    NavigatorHandle getNavigator();

    LayoutRootHandle getLayoutRoot();
}
