/*
 * Two mutable flags, both false until a caller sets them.
 */
package unnamed;

public final class ToggleState {
    public boolean enabled;
    public boolean pending;
}
