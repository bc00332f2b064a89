/*
 * Bundles campaign call-to-action details and IDs with a WMUserData built from the same session
 * JSON and attribute maps. The constructor also copies each user attribute whose key starts with
 * "survey" into a separate campaign-data map.
 */
package abbi.io.abbisdk.info;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WMCampaignInfo {

    public String mCampaignCta;

    public String mCampaignCtaId;

    // Internal Campaign ID
    public String mCampaignId;
    public WMUserData mUserData;
    // Attributes of the user whose keys start with "survey"
    public Map<String, Object> mCampaignData;

    public WMCampaignInfo(JSONObject sessionInfo, String campaignCta, String campaignCtaId, String campaignId, Map<String, Object> privateUserAttributes, Map<String, Object> userAttributes) {
        mCampaignCta = campaignCta;
        mCampaignId = campaignId;
        mCampaignCtaId = campaignCtaId;
        mUserData = new WMUserData(sessionInfo, privateUserAttributes, userAttributes);

        // userAttributes must be non-null because it is iterated here. mCampaignData is created
        // only on the first match, so it stays null when no key matches; e.g. keys "survey_q1" and
        // "plan" yield a map holding only "survey_q1".
        for (Map.Entry<String, Object> entry : userAttributes.entrySet()) {
            String key = entry.getKey();
            if (key != null && key.startsWith("survey")) {
                if (mCampaignData == null) {
                    mCampaignData = new HashMap<>();
                }
                mCampaignData.put(key, entry.getValue());
            }
        }
    }

    public String getCampaignCta() {
        return mCampaignCta;
    }

    public String getCampaignCtaId() {
        return mCampaignCtaId;
    }

    public Map<String, Object> getCampaignData() {
        return mCampaignData;
    }

    public String getCampaignId() {
        return mCampaignId;
    }

    public WMUserData getUserData() {
        return mUserData;
    }

}
