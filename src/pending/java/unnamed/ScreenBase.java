/*
 * Abstract subtype of BaseComposable that declares no members of its own.
 */
package unnamed;

public abstract class ScreenBase extends BaseComposable {}
