/*
 * Handles a JsonTask result by looking up the "url" string in the response JSON; onError and
 * onStart do nothing.
 */
package unnamed;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.json.JSONObject;

@Instrumented
public final class UrlJsonHandler extends JsonTask {
    public UrlJsonHandler(int i, JSONObject jSONObject, Context context) {
        super(i, jSONObject, context);
    }

    @Override // unnamed.JsonTask
    public final void handleResult(JsonResponse response, ResultEvent event) {
        try {
            response.getJson().getString("url");
        } catch (Exception e) {
            // A missing key or any other failure is caught here and only its stack trace is
            // printed, so nothing reaches the caller.
            e.printStackTrace();
        }
    }

    @Override // unnamed.JsonTask
    public final void onError(int i, String str) {
    }

    @Override // unnamed.JsonTask
    public final void onStart() {
    }
}
