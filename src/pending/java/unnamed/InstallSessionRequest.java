/*
 * A request that does work only on success. It copies the session_id, identity_id and link fields
 * of the response JSON into preferences, resets the install params and identity entries to the
 * "bnc_no_value" marker, and commits. Start and failure are no-ops, and shouldRetry answers false.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstallSessionRequest extends BaseRequest {
   public InstallSessionRequest(int requestId, JSONObject post, Context context) {
      super(requestId, post, context);
   }

   public InstallSessionRequest(Context context, int requestId) {
      super(context, requestId);
   }

   @Override
   public final void onRequestFailed(int statusCode, String message) {
   }

   @Override
   public final void onRequestStart() {
   }

   @Override
   public final void onRequestSucceeded(RequestResponse response, RequestClient client) {
      RequestPreferences prefs = this.prefs;
      try {
         // getString throws JSONException when a key is absent. The puts already made stay as they
         // are, the rest are skipped, commit never runs, and the exception is only printed.
         prefs.putString("bnc_session_id", response.getJson().getString("session_id"));
         prefs.putString("bnc_identity_id", response.getJson().getString("identity_id"));
         prefs.putString("bnc_user_url", response.getJson().getString("link"));
         prefs.putString("bnc_install_params", "bnc_no_value");
         prefs.putValue("bnc_no_value");
         prefs.putString("bnc_identity", "bnc_no_value");
         // Commit comes after every put so that all the values are written in one commit.
         prefs.commit();
      } catch (JSONException e) {
         e.printStackTrace();
      } catch (Throwable e) {
         throw e;
      }
   }

   @Override
   public final boolean shouldRetry() {
      return false;
   }
}
