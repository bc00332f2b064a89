/*
 * Holds process-wide radius state in mutable static fields. The default radius, the formatted
 * timestamp and the lastUpdated date are each captured once, when the class is first initialized.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public final class RadiusSettings {
    public static boolean dirty;
    public static int defaultRadius = AppConfig.INSTANCE.getDefaultRadius();
    public static String formattedTimestamp = DateFormatter.format("yyyy-MM-dd'T'HH:mm:ss.SSSZ", new Date());
    public static Date lastUpdated = new Date();
    public static boolean loaded;
    public static String message;
    public static List<Integer> selectedRadii;
    public static Date syncDate;
}
