/*
 * Holds a snapshot of device, app, session and user details read from a session JSON object, plus
 * the public and private user attribute maps passed in. The constructor reads each field once with
 * the JSON opt accessors, and the getters then return the stored values unchanged.
 */
package abbi.io.abbisdk.info;

import java.util.Map;

import org.json.JSONObject;

public class WMUserData {

    // The unique identifier for the device.
    public String mDeviceId;
    // Returns the device operating system.
    public String mSystemName;
    // Returns the operating system version.
    public String mDeviceVersion;
    // Returns the device model information
    public String mDeviceModel;
    // Returns current orientation of the device.
    public String mDeviceOrientation;
    // Returns the locale
    public String mLocale;
    // Returns the current version of SDK
    public String mSdkVer;
    // Unique session identifier.
    public String mSessionId;
    // Unique application session identifier.
    public String mAppSessionId;
    // Indicating if the user is new or not.
    public String mIsNewUser;
    // Indicating if the user can receive push notifications.
    public String mIsPushEnabled;
    /**
     * Read with optLong, so it is 0 when "user_creation_ts" is absent or not numeric.
     */
    public long mUserCreationTimestamp;
    /**
     * Read with optDouble, which yields NaN rather than 0 when "session_duration" is absent, so
     * code comparing this value must allow for NaN.
     */
    public double mSessionDuration;
    /**
     * The constructor stores the caller's map by reference, so later changes to that map show
     * through getUserAttributesMap.
     */
    public Map<String, Object> mUserAttributesMap;
    public Map<String, Object> mPrivateUserAttributes;
    public String mNetwork;
    public String mTimezone;
    public String mInstallationId;
    public String mAppName;
    public String mAppVersion;

    /**
     * sessionInfo must be non-null. Each optString call returns an empty string rather than null
     * for a missing key, so a session JSON without "network" leaves mNetwork empty, not null.
     */
    public WMUserData(JSONObject sessionInfo, Map<String, Object> privateUserAttributes, Map<String, Object> userAttributes) {
        mDeviceId = sessionInfo.optString("uid");
        mSystemName = sessionInfo.optString("system_name");
        mDeviceVersion = sessionInfo.optString("osid");
        mDeviceModel = sessionInfo.optString("did");
        mAppVersion = sessionInfo.optString("appvid");
        mAppName = sessionInfo.optString("appn");
        mDeviceOrientation = sessionInfo.optString("dorien");
        mLocale = sessionInfo.optString("locale");
        mSdkVer = sessionInfo.optString("sdk_ver");
        mSessionId = sessionInfo.optString("session_id");
        mAppSessionId = sessionInfo.optString("app_session_id");
        mIsNewUser = sessionInfo.optString("is_new_user");
        mIsPushEnabled = sessionInfo.optString("is_push_enabled");
        mUserCreationTimestamp = sessionInfo.optLong("user_creation_ts");
        mSessionDuration = sessionInfo.optDouble("session_duration");
        mNetwork = sessionInfo.optString("network");
        mTimezone = sessionInfo.optString("timezone");
        mInstallationId = sessionInfo.optString("installation_id");
        // Neither attribute map is checked here, so either may be null.
        mUserAttributesMap = userAttributes;
        mPrivateUserAttributes = privateUserAttributes;
    }

    public String getAppName() {
        return mAppName;
    }

    public String getAppSessionId() {
        return mAppSessionId;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceModel() {
        return mDeviceModel;
    }

    public String getDeviceOrientation() {
        return mDeviceOrientation;
    }

    public String getDeviceVersion() {
        return mDeviceVersion;
    }

    public String getInstallationId() {
        return mInstallationId;
    }

    public String getIsNewUser() {
        return mIsNewUser;
    }

    public String getIsPushEnabled() {
        return mIsPushEnabled;
    }

    public String getLocale() {
        return mLocale;
    }

    public String getNetwork() {
        return mNetwork;
    }

    public Map<String, Object> getPrivateUserAttributes() {
        return mPrivateUserAttributes;
    }

    public String getSdkVer() {
        return mSdkVer;
    }

    public double getSessionDuration() {
        return mSessionDuration;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public String getSystemName() {
        return mSystemName;
    }

    public String getTimezone() {
        return mTimezone;
    }

    public Map<String, Object> getUserAttributesMap() {
        return mUserAttributesMap;
    }

    public long getUserCreationTimestamp() {
        return mUserCreationTimestamp;
    }

}
