package unnamed;

import java.util.List;

/**
 * List of brand names of handsets and other devices.
 */
public final class DeviceBrandList {
    /**
     * Holds exactly one brand name, stored in lowercase.
     */
    public static final List<String> brands = UtilityHelpers.singletonListOf("xiaomi");

}
