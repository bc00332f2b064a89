/*
 * Turns one promotion's JSON description into a model object and writes it back to JSON. The
 * static factory reads the "cls" string and builds a WalkthroughPromotion, LauncherPromotion or
 * WalkthroughStep; other classes yield null. The JSON constructor fills every field with optXxx
 * defaults, turns a cap of -1 into Integer.MAX_VALUE, and stores the trigger type and key in the
 * shared PromotionEventsData. Capping checks pair a lifetime count from the PromotionCapManager
 * singleton with the in-session mDisplayCount, which callers raise through increaseDisplayCount.
 * Several walkthrough helpers cast this to WalkthroughPromotion, so they only work on instances of
 * that subclass.
 */
package abbi.io.abbisdk.model;

import abbi.io.abbisdk.AnimationSettings;
import abbi.io.abbisdk.Logger;
import abbi.io.abbisdk.LauncherPromotion;
import abbi.io.abbisdk.PromotionEnums;
import abbi.io.abbisdk.PromotionCapManager;
import abbi.io.abbisdk.PromotionEventsData;
import abbi.io.abbisdk.PromotionAction;
import abbi.io.abbisdk.WalkthroughStep;
import abbi.io.abbisdk.WalkthroughPromotion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base type of the promotion models that promotionWithData returns; its fields are public, so
 * callers may write them directly as well as through the setters.
 */
public class WMPromotionObject {

    public String mUiType;
    public PromotionEnums.Trigger mTrigger;
    public PromotionEnums.Cls mCls;
    public String mUrl;
    public String mName;
    public long mPromotionId;
    public int mPriority;
    /**
     * Lifetime display cap, compared with the count kept by PromotionCapManager; a JSON value of
     * -1 is stored as Integer.MAX_VALUE.
     */
    public int mCap;
    /**
     * Stays 1 unless frequency.inSession has type "impressions", in which case its interval
     * replaces it.
     */
    public int mInSessionCap = 1;
    public boolean mIsActive;
    public List<PromotionAction> mActions = new ArrayList<>();

    /**
     * A Boolean rather than a boolean, so null can mean the JSON had no accessibility object, as
     * distinct from an explicit false.
     */
    public Boolean mIsRequestAccessibilityFocus;
    public String mDirection = "ltr";

    public long mLastCtaId;
    public String mLastCta;
    public boolean mWasImpressionSent;

    public String mRevisionId = "-1";
    public String mCampaignRevisionId = "";
    public long mPromotionRevisionId;
    /**
     * In-session display counter; only increaseDisplayCount raises it, and
     * didReachInSessionCappingLimit compares it with mInSessionCap.
     */
    public int mDisplayCount;
    public ArrayList<Long> mLabels = new ArrayList<>();
    /**
     * The constructor replaces this empty object with null when the JSON has no "frequency"
     * object.
     */
    public JSONObject mFrequencyObject = new JSONObject();
    /**
     * Must be initialised here, because field initialisers run before the constructor body, and
     * parseTrigger writes to this object during construction.
     */
    public PromotionEventsData mPromotionEventsData = new PromotionEventsData();

    public String getCampaignRevisionId() {
        return mCampaignRevisionId;
    }

    /**
     * Matches exact, case-sensitive strings and returns null for anything unknown, including the
     * empty string optString gives for a missing key. Two JSON names differ from their constants:
     * "PROMOTION_BUILDER" maps to PROMOTION and "WM_DATA" maps to DATA.
     */
    public static PromotionEnums.Cls parseCls(String s) {
        PromotionEnums.Cls cls = null;
        if (s.equals("LAUNCHER")) {
            cls = PromotionEnums.Cls.LAUNCHER;
        } else if (s.equals("PROMOTION_BUILDER")) {
            cls = PromotionEnums.Cls.PROMOTION;
        } else if (s.equals("SWT")) {
            cls = PromotionEnums.Cls.SWT;
        } else if (s.equals("SWT_SPLIT")) {
            cls = PromotionEnums.Cls.SPLIT;
        } else if (s.equals("SURVEY")) {
            cls = PromotionEnums.Cls.SURVEY;
        } else if (s.equals("SWT_CONNECTED")) {
            cls = PromotionEnums.Cls.CONNECTED;
        } else if (s.equals("SWT_PENDING")) {
            cls = PromotionEnums.Cls.PENDING;
        } else if (s.equals("WALKTHROUGH")) {
            cls = PromotionEnums.Cls.WALKTHROUGH;
        } else if (s.equals("WM_DATA")) {
            cls = PromotionEnums.Cls.DATA;
        } else if (s.equals("SWT_ACTION")) {
            cls = PromotionEnums.Cls.SWT_ACTION;
        } else if (s.equals("WAIT_FOR")) {
            cls = PromotionEnums.Cls.WAIT_FOR;
        } else if (s.equals("NATIVE_SURVEY")) {
            cls = PromotionEnums.Cls.NATIVE_SURVEY;
        }
        return cls;
    }


    // -1 is a trigger-API promotion, 1 a static one; anything else has no trigger
    private PromotionEnums.Trigger parseTrigger(int i) {
        PromotionEnums.Trigger trigger = null;

        // optInt returns 0 for a missing "trigger", so a missing value yields a null trigger and
        // leaves the events data's trigger type unchanged.
        switch (i) {
            case -1:
                trigger = PromotionEnums.Trigger.TRIGGER_API;
                mPromotionEventsData.setTriggerType(PromotionEventsData.Type.TRIGGER_API);
                break;
            case 1:
                trigger = PromotionEnums.Trigger.STATIC;
                mPromotionEventsData.setTriggerType(PromotionEventsData.Type.STATIC);
                break;
        }

        return trigger;
    }

    public WMPromotionObject() {
    }

    /**
     * Picks a concrete type from "cls". For example, {"cls":"SWT"} builds a WalkthroughPromotion
     * and {"cls":"SURVEY"} builds a WalkthroughStep. SPLIT, CONNECTED, PENDING, DATA, SWT_ACTION,
     * WAIT_FOR and unknown names all return null. A missing "version" is passed on as 0.
     */
    public static WMPromotionObject promotionWithData(JSONObject promotionJSON) {
        int version = promotionJSON.optInt("version");
        WMPromotionObject promotion = null;
        PromotionEnums.Cls cls = parseCls(promotionJSON.optString("cls"));
        if (cls != null) {
            switch (cls) {
                case WALKTHROUGH:
                case SWT:
                    promotion = new WalkthroughPromotion(promotionJSON, version);
                    break;

                case LAUNCHER:
                    promotion = new LauncherPromotion(promotionJSON, version, 0L);
                    break;

                case NATIVE_SURVEY:
                case SURVEY:
                case PROMOTION:
                    promotion = new WalkthroughStep(promotionJSON, version, 0L);
                    break;

            }
        }

        return promotion;
    }

    public WMPromotionObject(JSONObject promoJson) {
        this();
        // 0 when "_id" is absent; the "promotionID" fallback further down then gets its chance.
        mPromotionId = promoJson.optLong("_id");
        mTrigger = parseTrigger(promoJson.optInt("trigger"));
        mUrl = promoJson.optString("url");
        // Priority and cap both default to 1 when their keys are missing.
        mPriority = promoJson.optInt("priority", 1);
        mCap = promoJson.optInt("cap", 1);
        // -1 means no cap
        if (mCap == -1) {
            mCap = Integer.MAX_VALUE;
        }
        // Any exception while reading the frequency settings is logged, and mInSessionCap keeps
        // the value it had. Example: an inSession of {"type":"impressions","interval":3} gives 3,
        // an interval of -1 gives Integer.MAX_VALUE, and any other type leaves 1.
        try {
            mFrequencyObject = promoJson.optJSONObject("frequency");
            if (mFrequencyObject != null) {
                JSONObject inSession = mFrequencyObject.optJSONObject("inSession");
                if (inSession != null) {
                    if (inSession.optString("type").equals("impressions")) {
                        mInSessionCap = inSession.optInt("interval", 1);
                        if (mInSessionCap == -1) {
                            mInSessionCap = Integer.MAX_VALUE;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(e + "");
        }
        mName = promoJson.optString("name");
        mIsActive = promoJson.optBoolean("enabled");

        mCls = parseCls(promoJson.optString("cls"));
        mPromotionEventsData.setKey(promoJson.optString("key", ""));
        mCampaignRevisionId = promoJson.optString("campaign_revision_id");
        // Defaults to 1, not 0, when "promotion_revision_id" is missing.
        mPromotionRevisionId = promoJson.optLong("promotion_revision_id", 1);

        mRevisionId = promoJson.optString("revision_id", "-1");
        mUiType = promoJson.optString("ui_type");

        // Each action is parsed on its own, so a malformed entry is logged and skipped while the
        // others are kept in their original order.
        mActions = new ArrayList<>();
        JSONArray action = promoJson.optJSONArray("actions");
        if (action != null) {
            for (int i = 0; i < action.length(); i++) {
                try {
                    JSONObject jsonObject = action.getJSONObject(i);
                    mActions.add(new PromotionAction(jsonObject));
                } catch (Exception e) {
                    Logger.log("Can't add action object from JSON - " + e);
                }
            }
        }

        if (mName == null) {
            mName = promoJson.optString("name");
        }
        if (mPromotionId == 0) {
            mPromotionId = promoJson.optLong("promotionID");
        }

        JSONObject accessibility = promoJson.optJSONObject("accessibility");
        // Reset explicitly so that a missing accessibility object leaves null. Inside a present
        // object, a missing key makes optBoolean return false.
        mIsRequestAccessibilityFocus = null;
        if (accessibility != null) {
            mIsRequestAccessibilityFocus = accessibility.optBoolean("requestAccessibilityFocus");
        }

        mDirection = promoJson.optString("direction", "ltr");
        // Runs last and appends to mLabels, which starts out empty for each new object.
        setLabels(promoJson);
    }

    /**
     * Reads "campaign_labels" as longs. An element that getLong cannot convert throws, which ends
     * the loop; labels read before it stay in the list and the error is logged.
     */
    private void setLabels(JSONObject promoJson) {
        try {
            JSONArray labelsArray = promoJson.optJSONArray("campaign_labels");
            if (labelsArray != null) {
                for (int i = 0; i < labelsArray.length(); i++) {
                    long label = labelsArray.getLong(i);
                    mLabels.add(label);
                }
            }
        } catch (Exception e) {
            Logger.log("Failed to handle with promotion label " + e);
        }
    }

    public boolean isActive() {
        return mIsActive;
    }

    /**
     * PROMOTION is the class parsed from the JSON name "PROMOTION_BUILDER".
     */
    public boolean isShoutout() {
        return mCls == PromotionEnums.Cls.PROMOTION;
    }

    public boolean isLauncher() {
        return mCls == PromotionEnums.Cls.LAUNCHER;
    }

    public boolean isSWT() {
        return mCls == PromotionEnums.Cls.SWT;
    }

    public boolean isNativeSurvey() {
        return mCls == PromotionEnums.Cls.NATIVE_SURVEY;
    }

    /**
     * Both WALKTHROUGH and SWT count, matching the factory, which builds a WalkthroughPromotion
     * for either.
     */
    public boolean isWalkthrough() {
        return mCls == PromotionEnums.Cls.WALKTHROUGH || mCls == PromotionEnums.Cls.SWT;
    }

    public void setImpressionSent() {
        mWasImpressionSent = true;
    }

    public boolean wasImpressionSent() {
        return mWasImpressionSent;
    }

    public String getName() {
        return mName;
    }

    public void setLastCta(String mLastCta) {
        this.mLastCta = mLastCta;
    }

    public String getLastCta() {
        return mLastCta;
    }

    public void setLastCtaId(long mLastCtaId) {
        this.mLastCtaId = mLastCtaId;
    }

    public long getLastCtaId() {
        return mLastCtaId;
    }

    public String getUrl() {
        return mUrl;
    }

    public long getPromotionId() {
        return mPromotionId;
    }

    public long getPromotionRevisionId() {
        return mPromotionRevisionId;
    }

    /**
     * Lifetime display count from the PromotionCapManager singleton, or 0 when getInstance returns
     * null.
     */
    public int getPromotionCount() {
        PromotionCapManager manager = PromotionCapManager.getInstance();
        int count = manager != null ? manager.countDisplays(Long.valueOf(mPromotionId)) : 0;
        return count;
    }

    /**
     * Reached when the stored count is at least the cap. For example, with the default cap of 1,
     * one recorded display makes this true. A cap of Integer.MAX_VALUE, set from -1, is never
     * reached, because an int count cannot exceed it.
     */
    public boolean didReachCappingLimit() {
        int promotionCount;
        PromotionCapManager manager = PromotionCapManager.getInstance();
        promotionCount = manager != null ? manager.countDisplays(Long.valueOf(mPromotionId)) : 0;
        return promotionCount >= mCap;
    }

    public PromotionEnums.Trigger getTrigger() {
        return mTrigger;
    }

    public void setPromotionId(long promotionId) {
        mPromotionId = promotionId;
    }

    public int getPriority() {
        return mPriority;
    }

    public int getCap() {
        return mCap;
    }

    public void increaseDisplayCount() {
        mDisplayCount++;
    }

    public int getDisplayCount() {
        return mDisplayCount;
    }

    public boolean didReachInSessionCappingLimit() {
        // The session limit is reached once mDisplayCount equals the interval: with an interval
        // of 3 it is reached at 3, and with the default 1 after one display. An unlimited cap of
        // Integer.MAX_VALUE stays unreached.
        return mDisplayCount >= mInSessionCap;
    }

    /**
     * The cast runs before isWalkthrough is checked. On an object that is not a
     * WalkthroughPromotion, the ClassCastException is caught and logged, and the method returns
     * false.
     */
    public boolean isCurrentStepWT() {

        try {
            WalkthroughStep currentStep = ((WalkthroughPromotion) this).getCurrentStep();
            return (isWalkthrough() && currentStep != null && currentStep.isWalkthroughType());

        } catch (Exception e) {
            Logger.log(e + "");
        }

        return false;
    }

    /**
     * Returns on the first auto step it finds. The cast assumes that every WALKTHROUGH or SWT
     * object is a WalkthroughPromotion, which promotionWithData ensures for the objects it builds.
     */
    public boolean isCampaignHasAutoSteps() {
        if (!isWalkthrough()) {
            return false;
        }
        for (WalkthroughStep currentStep : ((WalkthroughPromotion) this).getSteps()) {
            if (currentStep.isAutoStep()) {
                return true;
            }
        }
        return false;
    }

    public PromotionEnums.Cls getCls() {
        return mCls;
    }

    public void setCls(PromotionEnums.Cls cls) {
        this.mCls = cls;
    }

    /**
     * For walkthroughs, looks up settings from the current step and then from the campaign. A
     * standalone WalkthroughStep uses its own settings. Animation is on unless settings are found
     * with animation type -1; with no settings at all it also stays on.
     */
    public boolean shouldAnimate() {
        AnimationSettings settings;
        if (isWalkthrough()) {
            WalkthroughStep currentStep = ((WalkthroughPromotion) this).getCurrentStep();
            settings = currentStep != null ? currentStep.getAnimationSettings() : null;
            if (settings == null) {
                settings = ((WalkthroughPromotion) this).getCampaignAnimationSettings();
            }
        } else if (this instanceof WalkthroughStep) {
            settings = ((WalkthroughStep) this).getAnimationSettings();
        } else {
            settings = null;
        }

        return ((settings == null) || (settings != null && settings.getAnimationType() != -1));
    }

    public String getDirection() {
        return mDirection;
    }

    public Boolean getIsRequestAccessibilityFocus() {
        return mIsRequestAccessibilityFocus;
    }

    public List<PromotionAction> getActions() {
        return mActions;
    }

    public ArrayList<Long> getLabels() {
        return mLabels;
    }

    public PromotionEventsData getPromotionEventsData() {
        return mPromotionEventsData;
    }

    /**
     * Writes the constructor's keys back. A null cls or trigger is left out, and an exception is
     * logged, returning whatever was written before it. Labels, accessibility, the in-session cap
     * and campaign_revision_id are not written, so parsing this output gives those fields their
     * defaults.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            if (mCls != null) {
                json.put("cls", mCls.getJsonName());
            }
            if (mTrigger != null) {
                json.put("trigger", mTrigger.getJsonValue());
            }

            json.put("key", mPromotionEventsData.getKey());
            json.put("_id", mPromotionId);
            json.put("url", mUrl);
            json.put("priority", mPriority);
            // Writes the normalised cap, so an input of -1 comes back out as Integer.MAX_VALUE.
            json.put("cap", mCap);
            json.put("name", mName);
            json.put("enabled", mIsActive);

            json.put("promotion_revision_id", mPromotionRevisionId);
            json.put("direction", mDirection);
            json.put("revision_id", mRevisionId);
            // When mFrequencyObject is null, org.json's put removes the key instead of storing a
            // null.
            json.put("frequency", mFrequencyObject);
            if (mUiType != null) {
                json.put("ui_type", mUiType);
            }

            // Each action is serialised at the same index it holds in mActions.
            JSONArray jsonActions = new JSONArray();
            if (mActions != null) {
                for (int i = 0; i < mActions.size(); i++) {
                    jsonActions.put(i, mActions.get(i).toJsonObject());
                }
                json.put("actions", jsonActions);
            }

        } catch (Exception e) {
            Logger.log(e + "");
        }

        return json;
    }

    @Override
    public String toString() {
        return "WMPromotionObject {" +
                "mPromotionId=" + mPromotionId +
                ", mTrigger='" + mTrigger + '\'' +
                ", mUrl=" + mUrl + '\'' +
                ", mPriority=" + mPriority + '\'' +
                ", mCap=" + mCap + '\'' +
                ", mName=" + mName +
                '}';
    }

}
