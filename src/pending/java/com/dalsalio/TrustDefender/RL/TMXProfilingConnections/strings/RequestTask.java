/*
 * Runs one HTTP GET or POST through a ProfilingConnection and retries while the connection's
 * status reports failure. It then hands the final status, plus the response stream for a 200
 * reply, to an optional callback. run drives the retry loop and calls performAttempt for each
 * send. Both methods read the status back from the connection, so the connection is the shared
 * state of the task.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

import com.dalsalio.TrustDefender.RL.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class RequestTask implements Runnable {
    public static int flowStateA;
    public static int flowStateB;
    public static int flowStateC;
    public static int flowStateD;
    private static final String LOG_TAG;
    private final ProfilingConnection connection;
    private final TMXProfilingConnectionsInterface.HttpMethod method;
    private final byte[] body;
    private final TMXProfilingConnectionsInterface.TMXCallback callback;
    private final int maxRetries;
    private final String url;

    /**
     * Headers are set on the connection here at construction, not in run, and a null or empty map
     * leaves the connection's headers alone. A negative maxRetries is clamped to 0, which still
     * allows one attempt.
     */
    public RequestTask(ProfilingConnection connection, TMXProfilingConnectionsInterface.HttpMethod method, String url, Map<String, String> headers, byte[] bodyData, int maxRetries, TMXProfilingConnectionsInterface.TMXCallback callback) {
        this.connection = connection;
        if (headers != null && !headers.isEmpty()) {
            connection.setHeaders(headers);
        }
        this.method = method;
        this.body = bodyData;
        this.callback = callback;
        this.url = url;
        this.maxRetries = maxRetries <= 0 ? 0 : maxRetries;
    }

    static {
        flowStateD = 78;
        flowStateA = 1;
        flowStateB = 2;
        // LOG_TAG is assigned in the catch of a deliberate division by zero
        try {
            int i = 4;
            while (true) {
                i /= 0;
            }
        } catch (Exception e) {
            flowStateD = 24;
            LOG_TAG = ErrorLog.getLogTag(RequestTask.class);
        }
    }

    /**
     * Sends one request and logs how it went with the elapsed time in milliseconds; the nanoTime
     * difference is divided by 1,000,000, so 2,500,000 ns logs as 2. isRetry only chooses which
     * label goes into the log.
     */
    private void performAttempt(boolean isRetry) {
        long start = System.nanoTime();
        String str = LOG_TAG;
        ErrorLog.Debug.logWithDetail(str, StringTable.decodeString("", (char) 234, (char) 5) + this.url, isRetry ? StringTable.decodeString("", (char) 175, (char) 3) : StringTable.decodeWithTables("", (char) 11, (char) 230, (char) 0));
        TMXProfilingConnectionsInterface.HttpMethod httpMethod = this.method;
        // Any method other than GET or POST sends nothing and yields -1, which the branch below
        // logs as a failure.
        int responseCode = httpMethod == TMXProfilingConnectionsInterface.HttpMethod.GET ? this.connection.sendGet(this.url) : httpMethod == TMXProfilingConnectionsInterface.HttpMethod.POST ? this.connection.sendPost(this.url, this.body) : -1;
        long duration = (System.nanoTime() - start) / 1000000L;
        // A negative code marks a failed send, and the warning carries the URL, the connection's
        // status and the duration. Otherwise the connection's summary is logged at debug level.
        if (responseCode < 0) {
            StringBuilder sb = new StringBuilder()
                    .append(StringTable.decodeWithTables("", 'S', '\"', (char) 1)).append(this.url)
                    .append(StringTable.decodeWithTables("", (char) 27, 'y', (char) 1))
                    .append(this.connection.getResponseCode().toString())
                    .append(StringTable.decodeString("", (char) 162, (char) 5)).append(duration);

            int currentFlowState = RequestTask.flowStateD;
            if ((flowStateA + currentFlowState) * currentFlowState % flowStateB != 0) {
                RequestTask.flowStateD = 88;
                flowStateC = getFlowStateE();
            }
            ErrorLog.warning(str, sb.append(StringTable.decodeWithTables("", (char) 228, (char) 243, (char) 0)).toString());
        } else {
            ErrorLog.Debug.log(str, StringTable.decodeString("", 'w', (char) 2) + this.connection.getResponseSummary() + StringTable.decodeString("", (char) 181, (char) 2) + duration + StringTable.decodeString("", 'f', (char) 2));
        }
    }

    public static int getFlowStateE() {
        return 21;
    }

    /**
     * The status is read before the first send, so if the connection already reports success or
     * code -6, no request is made. Otherwise it sends up to maxRetries+1 times: with maxRetries 2
     * and constant failures, attempts run at c = 0, 1 and 2, and then the loop ends.
     */
    @Override
    public void run() {
        TMXProfilingConnectionsInterface.TMXHttpResponseCode flowString = this.connection.getResponseCode();
        int c = 0;
        while (c <= this.maxRetries) {
            if (!flowString.succeeded() && flowString.getHttpResponseCode() != -6) {

                int currentFlowState = RequestTask.flowStateD;
                if ((flowStateA + currentFlowState) * currentFlowState % flowStateB != RequestTask.flowStateC) {
                    flowStateD = getFlowStateE();
                    flowStateC = getFlowStateE();
                }

                // Code -5 stops retrying at once and keeps that status for the callback.
                if (flowString.getHttpResponseCode() == -5) {
                    break;
                }
                int i = c + 1;
                performAttempt(c != 0);
                // The status is refreshed after each send, because both the loop test and the
                // callback use this value.
                flowString = this.connection.getResponseCode();
                if (!flowString.succeeded()) {
                    ErrorLog.warning(LOG_TAG, StringTable.decodeWithTables("", (char) 46, (char) 221, (char) 1) + flowString.getHttpResponseCode() + StringTable.decodeString("", (char) 134, (char) 4) + this.url);
                }
                c = i;
            } else {
                break;
            }
        }
        try {
            TMXProfilingConnectionsInterface.TMXCallback tMXCallback = this.callback;
            if (tMXCallback != null) {
                // Only a 200 status passes the response stream; any other status, including other
                // 2xx codes, gives the callback null.
                InputStream stream = flowString.getHttpResponseCode() == 200 ? this.connection.getInputStream() : null;
                tMXCallback.onComplete(flowString, stream);
            }
        } catch (IOException e) {
            ErrorLog.error(LOG_TAG, StringTable.decodeWithTables("", (char) 159, (char) 244, (char) 3) + flowString.toString() + StringTable.decodeString("", (char) 20, (char) 4) + this.connection.getErrorDescription());
        } finally {
            // This runs on every exit from the try, including when there is no callback, so the
            // connection is released at the end of each run.
            this.connection.release();
        }
    }
}
