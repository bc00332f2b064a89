/*
 * Holds a remote configuration: an np8 meta value, an optional project number and an optional
 * nonce. Parser.parse builds the meta value from the JSON object's meta.trackingOptions and
 * meta.sdkConfiguration, and reads googleCloudProjectNumber and nonce from the top level.
 * Equality, hashing and toString cover all three fields.
 */
package unnamed;

import org.json.JSONObject;

public final class RadarConfig {
    public final np8 meta;
    public final Long googlePlayProjectNumber;
    public final String nonce;

    public RadarConfig(np8 radarMeta, Long googlePlayProjectNumber, String nonce) {
        this.meta = radarMeta;
        this.googlePlayProjectNumber = googlePlayProjectNumber;
        this.nonce = nonce;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadarConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, ((RadarConfig) other).meta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googlePlayProjectNumber, ((RadarConfig) other).googlePlayProjectNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.nonce, ((RadarConfig) other).nonce);
    }

    @Override
    public final int hashCode() {
        int result = this.meta.hashCode();
        // meta is hashed directly, while each nullable field adds 0 when it is null.
        return (((result * 31) + (this.googlePlayProjectNumber == null ? 0 : this.googlePlayProjectNumber.hashCode())) * 31) + (this.nonce != null ? this.nonce.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return CharSuffix.append(new StringBuilder("RadarConfig(meta=").append(this.meta).append(", googlePlayProjectNumber=").append(this.googlePlayProjectNumber)
                .append(", nonce="), this.nonce, ')');
    }

    public static final class Parser {
        public static RadarConfig parse(JSONObject $this) {
            String noNonce = null;
            JSONObject metaJson;
            // A null input leaves metaJson, and later projectNumber and nonce, null.
            if ($this != null) {
                metaJson = $this.optJSONObject("meta");
            } else {
                metaJson = null;
            }
            JSONObject metaTracking;
            if (metaJson != null) {
                metaTracking = metaJson.optJSONObject("trackingOptions");
            } else {
                metaTracking = null;
            }
            // A missing sub-object comes back as null from optJSONObject, which does not throw.
            JSONObject metaSdk = metaJson != null ? metaJson.optJSONObject("sdkConfiguration") : null;
            dq8 trackingOptionsRemote;
            // trackingOptions is converted only when present, whereas sdkConfiguration is passed
            // on even when null.
            if (metaTracking != null) {
                dq8 defaults = dq8.u;
                trackingOptionsRemote = ((dq8.a) null).a(metaTracking);
            } else {
                trackingOptionsRemote = null;
            }
            up8 sdkConfiguration = ((up8.a) null).a(metaSdk);
            np8 meta = new np8(trackingOptionsRemote, sdkConfiguration);
            // optLong yields 0 for a missing key, so a non-null input always gives a non-null
            // number.
            Long projectNumber = $this != null ? Long.valueOf($this.optLong("googleCloudProjectNumber")) : null;
            // optString never returns null, so nonce is null only when the input object is null.
            String nonce = $this != null ? $this.optString("nonce") : noNonce;
            return new RadarConfig(meta, projectNumber, nonce);
        }
    }
}
