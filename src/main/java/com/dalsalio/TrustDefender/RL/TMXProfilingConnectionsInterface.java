/*
 * Defines the pluggable transport the profiler posts through: a method enum, a completion callback
 * and a mutable response-code holder. The holder's negative values signal transport failures,
 * which TMXStatusCode.fromHttpResponseCode maps to statuses.
 */
package com.dalsalio.TrustDefender.RL;

import java.io.InputStream;
import java.util.Map;

/**
 * The connections the profiler sends its data over.
 */
public interface TMXProfilingConnectionsInterface {
    enum HttpMethod {
        GET,
        POST
    }

    interface TMXCallback {
        /**
         * With the default connections, response is non-null only on a 200.
         */
        void onComplete(TMXHttpResponseCode responseCode, InputStream response);
    }

    /**
     * An HTTP status, or one of the negative codes the connections set: -2 not yet sent, -1 failed,
     * -3 unknown host, -4 timed out, -5 and below: the host could not be verified.
     */
    final class TMXHttpResponseCode {
        private int httpResponseCode;

        public TMXHttpResponseCode(int httpResponseCode) {
            this.httpResponseCode = httpResponseCode;
        }

        public int getHttpResponseCode() {
            return httpResponseCode;
        }

        public void setHttpResponseCode(int httpResponseCode) {
            this.httpResponseCode = httpResponseCode;
        }

        public boolean succeeded() {
            // Only exactly 200 counts as success; 201 or 204 do not.
            return httpResponseCode == 200;
        }

        @Override
        public String toString() {
            // Gives the bare number, which the default connections put into their warning lines.
            return String.valueOf(httpResponseCode);
        }
    }

    /**
     * The outcome comes back through the callback; the default implementation returns before the
     * request is even sent.
     */
    void httpRequest(HttpMethod method, String url, Map<String, String> headers, byte[] body, TMXCallback callback);
}
