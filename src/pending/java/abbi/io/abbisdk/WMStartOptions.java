/*
 * Collects the settings a caller supplies before starting the SDK: app credentials, a host
 * Application or Activity, an optional user ID, session timeout, feature toggles, gateway and
 * self-hosted endpoints, event filters and listeners. Context objects and listeners are held
 * through weak references, so their getters return null once those objects have been garbage
 * collected. The automation, power-mode and timeout options use boxed types left null until their
 * setter runs, which lets a reader tell "not set" apart from false or zero.
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WMStartOptions {

    public String mAppKey;

    public String mAppSecret;

    // Your unique identifier of the user
    public String mUserId;

    // Time interval to decide whether a session is the same or new one.
    public Long mSessionTimeout;

    // Indicating if automation is enabled.
    public Boolean mIsAutomationEnabled;

    public WMProxyOptionMode mProxyGatewayMode;

    public String mProxyGatewayURL;

    public String mSelfHostedURL;

    /**
     * Which of mActivity and mApp gets set depends on the constructor that ran; the other stays
     * null and its getter returns null.
     */
    public WeakReference<Activity> mActivity;

    public boolean mAcceptSelfSignedCertificate;

    public WeakReference<Application> mApp;

    public List<String> mEventFilters;

    public Boolean mIsPowerModeEnabled;

    /**
     * Held weakly, so the caller must keep its own strong reference to the listener, or
     * getCampaignInfoListener returns null after collection.
     */
    public WeakReference<ABBI.WMCampaignInfoListener> mCampaignInfoListener;

    public WeakReference<WMListeners.WMAnalyticsListener> mAnalyticsListener;

    /**
     * Null unless setApplicationType is called; neither constructor assigns it.
     */
    public ABBIFlags mApplicationType;

    public String mLanguage;

    /**
     * Defaults the gateway mode to WM_PROXY_OPTION_MODE_ALL and leaves self-signed certificate
     * acceptance off; the three boxed options are set to null explicitly to mark them as unset.
     */
    public WMStartOptions(String appKey, String appSecret, Application app) {
        mProxyGatewayMode = WMProxyOptionMode.WM_PROXY_OPTION_MODE_ALL;
        mAcceptSelfSignedCertificate = false;
        mAppKey = appKey;
        mAppSecret = appSecret;
        mApp = new WeakReference<>(app);
        mIsAutomationEnabled = null;
        mIsPowerModeEnabled = null;
        mSessionTimeout = null;
    }

    /**
     * Same defaults as the Application constructor, but keeps the Activity and leaves mApp null.
     */
    public WMStartOptions(String appKey, String appSecret, Activity activity) {
        mProxyGatewayMode = WMProxyOptionMode.WM_PROXY_OPTION_MODE_ALL;
        mAcceptSelfSignedCertificate = false;
        mAppKey = appKey;
        mAppSecret = appSecret;
        mActivity = new WeakReference<>(activity);
        mIsAutomationEnabled = null;
        mIsPowerModeEnabled = null;
        mSessionTimeout = null;
    }

    public Activity getActivity() {
        return mActivity != null ? mActivity.get() : null;
    }

    public WMListeners.WMAnalyticsListener getAnalyticsListener() {
        return mAnalyticsListener != null ? mAnalyticsListener.get() : null;
    }

    public Application getApp() {
        return mApp != null ? mApp.get() : null;
    }

    public String getAppKey() {
        return mAppKey;
    }

    public String getAppSecret() {
        return mAppSecret;
    }

    public ABBIFlags getApplicationType() {
        return mApplicationType;
    }

    public Boolean getAutomationEnabled() {
        return mIsAutomationEnabled;
    }

    public ABBI.WMCampaignInfoListener getCampaignInfoListener() {
        return mCampaignInfoListener != null ? mCampaignInfoListener.get() : null;
    }

    public List<String> getEventFilters() {
        return mEventFilters;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public WMProxyOptionMode getProxyGatewayMode() {
        return mProxyGatewayMode;
    }

    public String getProxyGatewayURL() {
        return mProxyGatewayURL;
    }

    public String getSelfHostedURL() {
        return mSelfHostedURL;
    }

    public Long getSessionTimeout() {
        return mSessionTimeout;
    }

    public String getUserId() {
        return mUserId;
    }

    public Boolean isPowerModeEnabled() {
        return mIsPowerModeEnabled;
    }

    public void setAcceptSelfSignedCertificate(boolean acceptSelfSignedCertificate) {
        mAcceptSelfSignedCertificate = acceptSelfSignedCertificate;
    }

    /**
     * Even a null listener is wrapped in a WeakReference, and getAnalyticsListener then returns
     * null just as when none was set.
     */
    public void setAnalyticsListener(WMListeners.WMAnalyticsListener analyticsListener) {
        mAnalyticsListener = new WeakReference<>(analyticsListener);
    }

    public void setApplicationType(ABBIFlags applicationType) {
        mApplicationType = applicationType;
    }

    /**
     * Autoboxing turns the primitive into a non-null Boolean, so once this is called the option no
     * longer reads as unset.
     */
    public void setAutomationEnabled(boolean automationEnabled) {
        mIsAutomationEnabled = automationEnabled;
    }

    public void setCampaignInfoListener(ABBI.WMCampaignInfoListener campaignInfoListener) {
        mCampaignInfoListener = new WeakReference<>(campaignInfoListener);
    }

    /**
     * Copies the list, so later edits by the caller do not change these options; a null argument
     * throws NullPointerException from the ArrayList constructor.
     */
    public void setEventFilters(List<String> eventFilters) {
        mEventFilters = new ArrayList<>(eventFilters);
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    public void setPowerModeEnabled(boolean isPowerModeEnabled) {
        mIsPowerModeEnabled = isPowerModeEnabled;
    }

    public void setProxyGatewayMode(WMProxyOptionMode proxyGatewayMode) {
        mProxyGatewayMode = proxyGatewayMode;
    }

    public void setProxyGatewayURL(String proxyGatewayURL) {
        mProxyGatewayURL = proxyGatewayURL;
    }

    public void setSelfHostedURL(String selfHostedURL) {
        mSelfHostedURL = selfHostedURL;
    }

    public void setSessionTimeout(long sessionTimeout) {
        mSessionTimeout = sessionTimeout;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public boolean shouldAcceptSelfSignedCertificate() {
        return mAcceptSelfSignedCertificate;
    }
}
