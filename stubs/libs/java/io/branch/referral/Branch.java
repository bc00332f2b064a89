package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Branch deep-link SDK (its link service can't be had here). A session reads the
 * link's data from the link itself: each query parameter becomes a key ("true"/"false" become
 * booleans), with "~referring_link" set to the link and "+clicked_branch_link" telling whether a
 * link opened the app. The identity is kept in memory.
 */
public final class Branch {
    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    private static Branch instance;
    private String identity;

    private Branch() {
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) instance = new Branch();
        return instance;
    }

    public static synchronized Branch getInstance() {
        return instance;
    }

    public boolean isUserIdentified() {
        return identity != null;
    }

    public void setIdentity(String userIdentity, BranchReferralInitListener callback) {
        identity = userIdentity;
        // The callback gets an empty object here, while Branch passes the session's referring
        // parameters.
        if (callback != null) callback.onInitFinished(new JSONObject(), null);
    }

    public void logout() {
        identity = null;
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        getAutoInstance(activity);
        return new InitSessionBuilder();
    }

    public static final class InitSessionBuilder {
        private BranchReferralInitListener callback;
        private Uri data;

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        public void init() {
            if (callback == null) return;
            try {
                // The callback runs at once, inside init, while Branch calls it later, once its
                // link service has answered.
                callback.onInitFinished(params(data), null);
            } catch (JSONException e) {
                callback.onInitFinished(null, new BranchError(e.getMessage()));
            }
        }

        public void reInit() {
            init();
        }

        private static JSONObject params(Uri link) throws JSONException {
            JSONObject params = new JSONObject();
            // Any link counts as a clicked Branch link here, while Branch sets this only for its
            // own links.
            params.put("+clicked_branch_link", link != null);
            if (link == null || link.isOpaque()) return params;
            params.put("~referring_link", link.toString());
            for (String name : link.getQueryParameterNames()) {
                String value = link.getQueryParameter(name);
                if ("true".equals(value) || "false".equals(value)) params.put(name, Boolean.parseBoolean(value));
                else params.put(name, value);
            }
            return params;
        }
    }
}
