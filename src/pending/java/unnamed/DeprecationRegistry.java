/*
 * Lazily created singleton that records the version in which string constants appeared. It reports
 * whether a value, or a Bundle's keys and values, is newer than currentSince. The constructor maps
 * each String field annotated with Since in seven classes from its value to version, field name
 * and checkValue flag. It also collects the names of String fields marked Checked in
 * ConnectionOptions. currentSince must be set before hasDeprecatedValue meets a known value,
 * because the comparison unboxes it.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

public final class DeprecationRegistry {
    public static DeprecationRegistry INSTANCE;
    public static final Class<?>[] ANNOTATED_CLASSES = new Class[]{PendingRequest.class, EventKeys.class, SessionKeys.class, ConnectionOptions.class, ParamKeys.class, ResultKeys.class, ActionKeys.class};
    public static final Class<?>[] CHECKED_CLASSES = new Class[]{ConnectionOptions.class};
    public final HashMap<String, ArrayList<String>> annotatedFieldNames;
    public Float currentSince;
    public final HashMap<String, SinceInfo> sinceByName;

    public static final class SinceInfo {
        public boolean checkValue;
        public String name;
        public float since;

        @Override
        public final String toString() {
            return this.name + " (since: " + this.since + ")";
        }
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized DeprecationRegistry getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DeprecationRegistry();
        }
        return INSTANCE;
    }

    public DeprecationRegistry() {
        this.sinceByName = new HashMap<>();
        this.annotatedFieldNames = new HashMap<>();
        for (Class<?> clazz : ANNOTATED_CLASSES) {
            HashMap<String, SinceInfo> containerMap = this.sinceByName;
            for (Field field : clazz.getDeclaredFields()) {
                Since since = field.getAnnotation(Since.class);
                if (since != null && field.getType() == String.class) {
                    try {
                        // Passing the class as receiver works for static fields, where the
                        // receiver is ignored. An inaccessible field throws
                        // IllegalAccessException, which is printed and the field skipped.
                        String value = (String) field.get(clazz);
                        String fieldName = field.getName();
                        SinceInfo sinceInfo = new SinceInfo();
                        // The annotation's version string is parsed as a float, so "5.2" becomes
                        // 5.2f. A non-numeric string throws NumberFormatException, which this
                        // catch does not handle.
                        sinceInfo.since = Float.parseFloat(since.since().version);
                        sinceInfo.checkValue = since.checkValue();
                        sinceInfo.name = fieldName;
                        // When two fields share a value, the first one scanned keeps the entry and
                        // later ones are dropped.
                        if (containerMap.containsKey(value)) {
                            sinceInfo.toString();
                        } else {
                            containerMap.put(value, sinceInfo);
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Only the first checked class is scanned, and its names are stored under its simple class
        // name.
        Class<?> checkedClass = CHECKED_CLASSES[0];
        Field[] fields = checkedClass.getDeclaredFields();
        ArrayList<String> checkedFieldNames = new ArrayList<>();
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                if (field.getAnnotation(Checked.class) != null) {
                    field.getName();
                    if (field.getType() == String.class) {
                        checkedFieldNames.add(field.getName());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty list adds nothing, so the map holds at most one key.
        if (!checkedFieldNames.isEmpty()) {
            this.annotatedFieldNames.put(checkedClass.getSimpleName(), checkedFieldNames);
        }
    }

    public final boolean hasDeprecatedValue(Object obj) {
        if (obj instanceof String) {
            String value = (String) obj;
            // Empty strings and unregistered values are never reported.
            if (!TextUtils.isEmpty(value) && this.sinceByName.containsKey(value)) {
                SinceInfo sinceInfo = this.sinceByName.get(value);
                // With currentSince 5.0, a value registered since 5.2 is reported because 5.2 >
                // 5.0, while one since 5.0 or earlier is not.
                if (sinceInfo.since > this.currentSince) {
                    sinceInfo.toString();
                    return true;
                }
            }
        } else if (obj instanceof Bundle) {
            Bundle bundle = (Bundle) obj;
            // Each key is tested first. Its value is tested only when checkValue is set, and the
            // first hit ends the scan.
            for (String key : bundle.keySet()) {
                SinceInfo sinceInfo = this.sinceByName.get(key);
                if (sinceInfo != null) {
                    if (hasDeprecatedValue(key)) {
                        sinceInfo.toString();
                        return true;
                    }
                    if (sinceInfo.checkValue) {
                        sinceInfo.toString();
                        // A missing or non-string value comes back as null, which the recursive
                        // call treats as not deprecated.
                        if (hasDeprecatedValue(bundle.getString(key, null))) {
                            bundle.getString(key, null);
                            sinceInfo.toString();
                            return true;
                        }
                    }
                }
            }
        } else if (obj != null) {
            // Any other non-null type is not inspected and gives false.
            obj.getClass().toString();
        }
        return false;
    }
}
