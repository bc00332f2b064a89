/*
 * Maps an HTTP status code and its JSON body to a response object. 200 yields a success and 408 a
 * timeout, and neither reads the body. 400 and 413 wrap the body. 429 builds a FilterSets from
 * optional throttling fields. Every other code gives a FailedResponse. strategyToString names
 * three integer codes.
 */
package unnamed;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResponseUtils {
    public static ApiResponse parseResponse(int statusCode, JSONObject response) {
        if (statusCode == 200) {
            return new SuccessResponse();
        }
        if (statusCode == 400) {
            Intrinsics.c(response);
            return new BadRequestResponse(response);
        } else if (statusCode == 413) {
            Intrinsics.c(response);
            return new PayloadTooLargeResponse(response);
        } else if (statusCode == 429) {
            Intrinsics.c(response);
            FilterSets filterSets = new FilterSets();
            CodecUtilKt.getStringOrEmpty(response, "error");
            // JSONObject.getInt throws JSONException when this key is missing or not numeric, so a
            // 429 body must carry it even though the value is discarded.
            response.getInt("eps_threshold");
            // Each optional field is read only when has() finds it. An absent key leaves that
            // FilterSets field as the constructor set it.
            if (response.has("exceeded_daily_quota_users")) {
                Set<String> keySet = response.getJSONObject("exceeded_daily_quota_users").keySet();
                Intrinsics.e(keySet, "response.getJSONObject(\"…ly_quota_users\").keySet()");
                filterSets.allowedNames = keySet;
            }
            if (response.has("exceeded_daily_quota_devices")) {
                Set<String> keySet2 = response.getJSONObject("exceeded_daily_quota_devices").keySet();
                Intrinsics.e(keySet2, "response.getJSONObject(\"…_quota_devices\").keySet()");
                filterSets.deniedNames = keySet2;
            }
            if (response.has("throttled_events")) {
                JSONArray jsonArray = response.getJSONArray("throttled_events");
                Intrinsics.e(jsonArray, "response.getJSONArray(\"throttled_events\")");
                // The throttled_events array is turned into an int array and then a set, so
                // repeated codes collapse to one entry.
                filterSets.allowedCodes = IntArrays.toSet(CodecUtilKt.toIntArray(jsonArray));
            }
            if (response.has("throttled_users")) {
                Set<String> keySet3 = response.getJSONObject("throttled_users").keySet();
                Intrinsics.e(keySet3, "response.getJSONObject(\"throttled_users\").keySet()");
                filterSets.ignoredKeys = keySet3;
            }
            if (response.has("throttled_devices")) {
                Set<String> keySet4 = response.getJSONObject("throttled_devices").keySet();
                Intrinsics.e(keySet4, "response.getJSONObject(\"…ottled_devices\").keySet()");
                filterSets.allowedTypes = keySet4;
            }
            return filterSets;
        } else if (statusCode != 408) {
            Intrinsics.c(response);
            FailedResponse failedResponse = new FailedResponse();
            CodecUtilKt.getStringOrEmpty(response, "error");
            return failedResponse;
        } else {
            return new TimeoutResponse();
        }
    }

    public static final boolean strategyEquals(int value, int other) {
        return value == other;
    }

    public static final boolean valueEquals(int value, int other) {
        return value == other;
    }

    public static String strategyToString(int value) {
        // 0, 1 and 2 give "Blocking", "Optional" and "Async". Any other value, such as 5, gives
        // "Invalid(value=5)".
        return strategyEquals(value, 0) ? "Blocking" : strategyEquals(value, 1) ? "Optional" : strategyEquals(value, 2) ? "Async" : "Invalid(value=" + value + ")";
    }
}
