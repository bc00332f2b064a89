/*
 * Declares a capability that reports whether it is enabled.
 */
package unnamed;

public interface EnablementCheck extends Capability {
    boolean isEnabled();
}
