/*
 * Holds one mutable public boolean flag that starts out false.
 */
package unnamed;

public final class FlagHolder {
    public boolean enabled = false;
}
