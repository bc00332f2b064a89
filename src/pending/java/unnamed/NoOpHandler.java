/*
 * Declares no members of its own, so it behaves only as EventHandler's inherited members define.
 */
package unnamed;

public final class NoOpHandler implements EventHandler {}
