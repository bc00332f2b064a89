/*
 * Value object describing one outgoing request: method, path, custom headers and data, format,
 * field-name mapping policy, timeout and two ignore flags. Equality, hashing and the text form
 * each cover every field, so two requests with the same settings compare equal.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class VgsRequest {

    public final RequestAuth method;

    public final String path;

    public final Map<String, String> customHeaders;

    public final Map<String, Object> customData;

    public final boolean fieldsIgnore;

    public final boolean fileIgnore;

    public final RequestOptions format;

    public final int fieldNameMappingPolicy;

    public final long requestTimeoutInterval;

    /**
     * The maps are stored as passed, not copied here, so later changes by the caller show up in
     * equals and hashCode.
     */
    public VgsRequest(RequestAuth method, String path, HashMap customHeaders, HashMap customData, RequestOptions format, int fieldNameMappingPolicy, long requestTimeoutInterval) {
        this.method = method;
        this.path = path;
        this.customHeaders = customHeaders;
        this.customData = customData;
        // This constructor sets both ignore flags to false.
        this.fieldsIgnore = false;
        this.fileIgnore = false;
        this.format = format;
        this.fieldNameMappingPolicy = fieldNameMappingPolicy;
        this.requestTimeoutInterval = requestTimeoutInterval;
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        }
        if (!(any instanceof VgsRequest)) {
            return false;
        }
        VgsRequest vgsRequest = (VgsRequest) any;
        // method and format are compared with !=, by reference; path and both maps go through
        // areEqual.
        if (this.method != vgsRequest.method) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, vgsRequest.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customHeaders, vgsRequest.customHeaders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customData, vgsRequest.customData)) {
            return false;
        }
        if (this.fieldsIgnore != vgsRequest.fieldsIgnore) {
            return false;
        }
        if (this.fileIgnore != vgsRequest.fileIgnore) {
            return false;
        }
        if (this.format != vgsRequest.format) {
            return false;
        }
        if (this.fieldNameMappingPolicy != vgsRequest.fieldNameMappingPolicy) {
            return false;
        }
        if (this.requestTimeoutInterval != vgsRequest.requestTimeoutInterval) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31 between steps, consistent
        // with equals; a null method makes this throw.
        int result = StringBuilderUtils.hashStep(this.customData, StringBuilderUtils.hashStep(this.customHeaders, HashHelper.hashStep(this.path, this.method.hashCode() * 31, 31), 31), 31);
        result = (result + (this.fieldsIgnore ? 1 : 0)) * 31;
        result = (result + (this.fileIgnore ? 1 : 0)) * 31;
        return Long.hashCode(this.requestTimeoutInterval) + ((Strings.hashOf(this.fieldNameMappingPolicy) + ((this.format.hashCode() + result) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The policy int is shown by its name from FieldNameMappingPolicies.nameOf rather than as
        // a number.
        return "VGSRequest(method=" + this.method + ", path=" + this.path + ", customHeader=" + this.customHeaders + ", customData=" + this.customData + ", fieldsIgnore=" + this.fieldsIgnore + ", fileIgnore=" + this.fileIgnore + ", format=" + this.format + ", fieldNameMappingPolicy=" + FieldNameMappingPolicies.nameOf(this.fieldNameMappingPolicy) + ", requestTimeoutInterval=" + this.requestTimeoutInterval + ")";
    }
}
