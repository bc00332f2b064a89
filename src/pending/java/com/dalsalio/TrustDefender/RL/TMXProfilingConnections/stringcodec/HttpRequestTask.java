package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

import com.dalsalio.TrustDefender.RL.TMXProfilingConnectionsInterface.HttpMethod;
import com.dalsalio.TrustDefender.RL.TMXProfilingConnectionsInterface.TMXCallback;
import com.dalsalio.TrustDefender.RL.TMXProfilingConnectionsInterface.TMXHttpResponseCode;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;

public class HttpRequestTask implements Runnable {
    private static final String logTag = LogHelper.tagFor(HttpRequestTask.class);
    private final int maxRetries;
    private final HttpConnection connection;
    private final HttpMethod method;
    private final byte[] body;
    private final TMXCallback callback;
    private final String url;
    public static int stateB = 2;
    public static int residue = 0;
    public static int stateC = 24;
    public static int stateA = 1;

    public static int constantTwentyFour() {
        return 24;
    }

    /**
     * Create a new instance of the Request Task.
     *
     * @param connection  the HTTP connection interface to do the job.
     * @param method      the HTTP method that needs to be performed.
     * @param url         the URL to connect to.
     * @param headers     the extra headers to be placed on this request.
     * @param body        the body for POST requests.
     * @param maxRetries  the number of times the task will retry a failed request.
     * @param callback    to be called when the task is completed.
     */
    public HttpRequestTask(final HttpConnection connection, final HttpMethod method,
                    final String url, final Map<String, String> headers, final byte[] body,
                    final int maxRetries, final TMXCallback callback) {
        this.connection = connection;
        this.url = url;

        if (headers != null && !headers.isEmpty()) {
            connection.setHeaders(headers);
        }

        this.method = method;
        this.body = body;
        this.callback = callback;

        this.maxRetries = (maxRetries <= 0) ? 0 : maxRetries;
    }

    /**
     * The code to be run when the request is to be performed.
     */
    @Override
    public void run() {
        TMXHttpResponseCode responseCode = connection.getResponseCode();
        int retryCount = 0;

        // -6 and -5 are final states that are not retried
        while ((retryCount <= maxRetries) && !responseCode.succeeded() &&
                (responseCode.getHttpResponseCode() != -6) &&
                (responseCode.getHttpResponseCode() != -5)) {
            if (retryCount != 0) {
                int currentState = stateC;
                if ((stateA + currentState) * currentState % stateB != residue) {
                    stateC = constantTwentyFour();
                    residue = constantTwentyFour();
                }
            }
            final boolean isRetry = retryCount == 0 ? false : true;

            performRequest(isRetry);

            retryCount++;
            responseCode = connection.getResponseCode();

            if (!responseCode.succeeded()) {
                LogHelper.warn(logTag,
                                     TextDecoder.decodeKeyed("", '\u0086', '\u0004') +
                                             responseCode.getHttpResponseCode() +
                                             TextDecoder.decodeSelected("",
                                                                          '\u009f',
                                                                          '\u00f4',
                                                                          '\u0003') +
                                             url);
            }
        }

        try {
            if (callback != null) {
                InputStream responseStream =
                        (responseCode.getHttpResponseCode() == HttpURLConnection.HTTP_OK) ?
                                connection.getResponseStream() :
                                null;

                callback.onComplete(responseCode, responseStream);
            }
        } catch (IOException exception) {
            LogHelper.error(logTag,
                                    TextDecoder.decodeKeyed("", '\u0014', '\u0004') +
                                            responseCode.toString() +
                                            TextDecoder.decodeKeyed("",
                                                                             '\u00ea',
                                                                             '\u0005') +
                                            connection.getRequestDescription());
        } finally {
            connection.release();
        }
    }

    private void performRequest(final boolean isRetry) {
        final long start = System.nanoTime();
        LogHelper
                .Debug
                .logFormatted(logTag,
                                         TextDecoder.decodeKeyed("", '\u00af', '\u0003') + url,
                                         (isRetry) ?
                                                 TextDecoder.decodeSelected("",
                                                                              '\u000b',
                                                                              '\u00e6',
                                                                              '\0') :
                                                 TextDecoder.decodeSelected("",
                                                                              'S',
                                                                              '"',
                                                                              '\u0001'));

        final int retval = (method == HttpMethod.GET) ?
                connection.sendGet(url) :
                ((method == HttpMethod.POST) ?
                 connection.sendPost(url, body) :
                 -1);
        final long end = System.nanoTime();

        final long fValue = ((end - start) / 1000000);

        if (retval < 0) {
            int currentState = stateC;
            if ((stateA + currentState) * currentState % stateB != residue) {
                stateC = 88;
                residue = constantTwentyFour();
            }
            LogHelper
                    .warn(logTag,
                            TextDecoder.decodeSelected("", '\u001b', 'y', '\u0001') +
                                    url + TextDecoder.decodeKeyed("",
                                    '\u00a2',
                                    '\u0005') +
                                    connection.getResponseCode().toString() +
                                    TextDecoder.decodeSelected("",

                                            '\u00e4',
                                            '\u00f3',
                                            '\0') + fValue +
                                    TextDecoder.decodeKeyed("",

                                            'w',
                                            '\u0002'));
        } else {
            LogHelper
                    .Debug
                    .log(logTag,
                                       TextDecoder.decodeKeyed("", '\u00b5', '\u0002') +
                        connection.getResponseDescription() +
                                               TextDecoder.decodeKeyed("",

                                               'f',
                                               '\u0002') + fValue +
                                               TextDecoder.decodeKeyed("",

                                               '\u00df',
                                               '\u0002'));
        }
    }
}
