/*
 * Two presence states, written and read as "active" and "idle" through their JsonName.
 */
package unnamed;

public enum PresenceState {
    @JsonName(name = "active")
    ACTIVE,
    @JsonName(name = "idle")
    IDLE
}
