/*
 * Two participant kinds, each mapped to its JSON name through JsonName.
 */
package unnamed;

public enum ParticipantType {
    @JsonName(name = "personal")
    PERSONAL,
    @JsonName(name = "sdkGroup")
    GROUP
}
