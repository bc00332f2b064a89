/*
 * Splits byte arrays out of a JSON tree and puts them back. extractBinaries walks JSONObject and
 * JSONArray values recursively into new containers, replacing each byte[] with a placeholder
 * object whose num is that array's index in the shared buffers list. restoreBinaries walks the
 * tree in place and swaps each placeholder for buffers[num], so both walks must agree on buffer
 * order. Any JSONException during either walk is logged and makes the whole result null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBinaryUtils {
    /**
     * Shared by both walks for their failure messages.
     */
    public static final Logger LOGGER = Logger.getLogger(JsonBinaryUtils.class.getName());

    // Replaces each byte[] with a numbered placeholder object and collects the arrays in order
    public static Object extractBinaries(ArrayList<byte[]> buffers, Object data) {
        JSONObject result;
        if (data == null) {
            return null;
        }
        if (data instanceof byte[]) {
            result = new JSONObject();
            try {
                result.put("_placeholder", true);
                // num is read before the add, so indexes start at 0: the first array gets 0 and is
                // stored at buffers[0], and the second gets 1.
                result.put("num", buffers.size());
            } catch (JSONException e) {
                LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", (Throwable) e);
                return null;
            }
            buffers.add((byte[]) data);
        } else {
            if (data instanceof JSONArray) {
                JSONArray array = new JSONArray();
                JSONArray source = (JSONArray) data;
                int length = source.length();
                for (int i = 0; i < length; i++) {
                    try {
                        // Output containers are fresh, so the input tree is left unchanged and
                        // only buffers is appended to.
                        array.put(i, extractBinaries(buffers, source.get(i)));
                    } catch (JSONException e) {
                        LOGGER.log(Level.WARNING, "An error occured while putting packet data to JSONObject", (Throwable) e);
                        return null;
                    }
                }
                return array;
            }
            if (!(data instanceof JSONObject)) {
                // Strings, numbers, booleans and other leaf values are returned as they are.
                return data;
            }
            result = new JSONObject();
            JSONObject source = (JSONObject) data;
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    result.put(key, extractBinaries(buffers, source.get(key)));
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", (Throwable) e);
                    return null;
                }
            }
        }
        return result;
    }

    // Puts the collected arrays back in place of their placeholders
    public static Object restoreBinaries(Object data, byte[][] buffers) {
        // Unlike extraction, this overwrites the containers of the given tree element by element.
        if (data instanceof JSONArray) {
            JSONArray array = (JSONArray) data;
            int length = array.length();
            for (int i = 0; i < length; i++) {
                try {
                    array.put(i, restoreBinaries(array.get(i), buffers));
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while putting packet data to JSONObject", (Throwable) e);
                    return null;
                }
            }
        } else if (data instanceof JSONObject) {
            JSONObject object = (JSONObject) data;
            if (object.optBoolean("_placeholder")) {
                // A missing num defaults to -1 and fails the range check, as does num 3 with three
                // buffers; both cases give null.
                int optInt = object.optInt("num", -1);
                if (optInt < 0 || optInt >= buffers.length) {
                    return null;
                }
                return buffers[optInt];
            }
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    object.put(key, restoreBinaries(object.get(key), buffers));
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", (Throwable) e);
                    return null;
                }
            }
        }
        return data;
    }
}
