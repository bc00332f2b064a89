package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.dalsalio.TrustDefender.RL.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.security.PublicKey;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

@Instrumented
public class HttpConnection {

    private static final String LOG_TAG = LogHelper.tagFor(HttpConnection.class);
    // when true, connections use a custom TLS socket factory
    private static final boolean useCustomFactory = false;

    private final Map<String, String> headers = new HashMap<>();
    private final TMXProfilingConnectionsInterface.TMXHttpResponseCode responseCode = new
            TMXProfilingConnectionsInterface.TMXHttpResponseCode(-2);

    private byte[][] pinnedCertHashes;
    private byte[][] pinnedPublicKeys;
    private final int timeoutMillis;

    private final TlsSocketFactory sslSocketFactory;

    private URL lastUrl;
    private HttpsURLConnection activeConnection;
    public static final int DEFAULT_LIMIT = 64;

    public HttpConnection(byte[][] pinnedHashes, byte[][] publicKeys, int timeout)
    {
        pinnedCertHashes = pinnedHashes;
        pinnedPublicKeys = publicKeys;
        timeoutMillis = timeout;
        lastUrl = null;
        activeConnection = null;
        sslSocketFactory = useCustomFactory ? new TlsSocketFactory() : null;
    }

    // try to open specified url through each available proxy
    // if pins are set and connection succeeds then pins must have matched
    private HttpsURLConnection openConnection(String urlStr, byte[] postData, boolean isPostRequest)
    {
        String address = urlStr;
        URL url;
        List<Proxy> proxyList;


        // each request starts from the initial value, so a failure never reports an earlier request's code
        responseCode.setHttpResponseCode(-2);
        try {
            if (HexDigestUtils.isNotEmpty(address) && !address.startsWith(TextDecoder.decodeRanged("", 'W', '%', '\0'))) {
                address = TextDecoder.decodeString("", 'Y', '\u0002') + address;
            }

            url = new URL(address);

            ProxySelector proxySelector = ProxySelector.getDefault();
            if (proxySelector != null) {
                proxyList = proxySelector.select(new URI(address));
            } else {
                LogHelper.Sink.warn(LOG_TAG, TextDecoder.decodeString("", 'e', '\u0002'));
                proxyList = new ArrayList<>(1);
                proxyList.add(Proxy.NO_PROXY);
            }
        } catch (MalformedURLException | URISyntaxException ex) {
            LogHelper.checkErrorLoggable(LOG_TAG, TextDecoder.decodeString("", ';', '\0'), ex);
            responseCode.setHttpResponseCode(-1);
            return null;
        } catch (SecurityException ex) {
            LogHelper.checkErrorLoggable(LOG_TAG, TextDecoder.decodeRanged("", '\u00c2', '\u00a8', '\u0002'), ex);
            responseCode.setHttpResponseCode(-1);
            return null;
        }

        HttpsURLConnection connection;
        Exception lastException = null;

        for (Proxy proxy : proxyList) {
            // set once connect() succeeded; disconnected unless handed to the caller
            HttpsURLConnection connected = null;
            try {
                URLConnection urlConnection = URLConnectionInstrumentation.openConnectionWithProxy(url.openConnection(proxy));
                if (!(urlConnection instanceof HttpsURLConnection)) {
                    LogHelper.Sink.error(LOG_TAG, TextDecoder.decodeRanged("", '\u00ad', '\u0080', '\u0001') + urlConnection.getClass().getName() + TextDecoder.decodeString("", '\u00f1', '\0'));
                    continue;
                }

                if (sslSocketFactory != null) {
                    ((HttpsURLConnection) urlConnection).setSSLSocketFactory(sslSocketFactory);
                }
                connection = (HttpsURLConnection) urlConnection;

                connection.setConnectTimeout(timeoutMillis);
                connection.setReadTimeout(timeoutMillis);
                connection.setInstanceFollowRedirects(true);
                connection.setUseCaches(false);
                connection.setDoInput(true);

                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }

                if (isPostRequest) {
                    connection.setRequestMethod(TextDecoder.decodeRanged("", '\u00c5', 'g', '\u0001'));
                    connection.setDoOutput(true);

                    if (postData != null) {
                        OutputStream conOs = connection.getOutputStream();
                        conOs.write(postData);
                        conOs.flush();
                        conOs.close();
                    }
                } else {
                    connection.setRequestMethod(TextDecoder.decodeString("", '\u00ab', '\u0003'));
                    connection.setDoOutput(false);
                }

                connection.connect();
                connected = connection;

                // verify certs
                List<Certificate> certs = Arrays.asList(connection.getServerCertificates());
                int errorCode = matchChain(certs != null, certs);

                responseCode.setHttpResponseCode(errorCode);
                if (errorCode != HttpURLConnection.HTTP_OK) {
                    // pins did not match, try the next proxy
                    continue;
                }

                connected = null;
                return connection;
            } catch (SSLPeerUnverifiedException ex) {
                LogHelper.checkErrorLoggable(LOG_TAG, TextDecoder.decodeString("", '\u00a4', '\0'), ex);
                mapErrorCode(ex);
                return null;
            } catch (IOException ex) {
                if (lastException == null) {
                    lastException = ex;
                }
            } catch (SecurityException ex) {
                LogHelper.Sink.error(LOG_TAG, TextDecoder.decodeRanged("", '\u00ac', '\u0017', '\0') + proxy.toString());
                if (lastException == null) {
                    lastException = ex;
                }
            } catch (IllegalArgumentException ex) {
                LogHelper.Sink.error(LOG_TAG, TextDecoder.decodeRanged("", '\u00a2', '\u00c5', '\u0003') + (proxy != null ? TextDecoder.decodeRanged("", '\u00a5', '\u0006', '\0') + proxy.toString() : TextDecoder.decodeRanged("", '\u00d5', '\u00bb', '\u0003')));
                if (lastException == null) {
                    lastException = ex;
                }
            } finally {
                if (connected != null) {
                    connected.disconnect();
                }
            }
        }

        if (lastException != null) {
            LogHelper.checkErrorLoggable(LOG_TAG, TextDecoder.decodeString("", '\u00e6', '\0') + urlStr, lastException);
            mapErrorCode(lastException);
        }
        return null;
    }

    // match cert to provided pinned hash
    private int matchCertificate(Certificate cert) {
        byte[] certPin;

        try {
            certPin = HexDigestUtils.computeDigest(cert.getEncoded());
        } catch (CertificateEncodingException ex) {
            LogHelper.logErrorArgs(LOG_TAG, TextDecoder.decodeString("", '\u00af', '\u0005'), ex.toString());
            return -8;
        }

        if (certPin != null && containsPin(pinnedCertHashes, certPin)) {
            return HttpURLConnection.HTTP_OK; // 200
        } else {
            LogHelper.logError(LOG_TAG,
                    new StringBuilder()
                    .append(TextDecoder.decodeString("", '\u00f8', '\u0003'))
                    .append(certPin == null ? TextDecoder.decodeString("", '0', '\u0001') : HexDigestUtils.toHex(certPin))
                    .toString()
            );
        }
        return -6;
    }

    // match first cert in the chain to the provided pinned key
    private int matchPublicKey(Certificate cert)
    {
        int result;

        PublicKey publicKey = cert.getPublicKey();
        byte[] digest = HexDigestUtils.computeDigest(publicKey.getEncoded());

        if (digest != null && containsPin(pinnedPublicKeys, digest)) {
            result = HttpURLConnection.HTTP_OK; // 200
        } else {
            LogHelper.logError(LOG_TAG,
                    new StringBuilder()
                    .append(TextDecoder.decodeRanged("", '\u00f2', '\u00b2', '\u0001'))
                    .append(digest == null ? TextDecoder.decodeRanged("", '\b', '\u00bd', '\u0001') : HexDigestUtils.toHex(digest))
                    .toString()
            );
            result = -6;
        }
        return result;
    }

    private static boolean hasCauseOfType(Throwable exception, Class<?> causeExceptionType)
    {

        Throwable cause = exception.getCause();

        while (cause != null) {
            if (causeExceptionType.isInstance(cause)) {
                return true;
            }
            cause = cause.getCause();
        }

        return false;
    }

    private void mapErrorCode(Exception ex)
    {
        if (ex.getCause() instanceof CertificateException) {
            if (hasCauseOfType(ex.getCause(), CertificateNotYetValidException.class)) {
                responseCode.setHttpResponseCode(-10);
            } else if (hasCauseOfType(ex.getCause(), CertificateExpiredException.class)) {
                responseCode.setHttpResponseCode(-9);
            } else if (hasCauseOfType(ex.getCause(), CertificateEncodingException.class)) {
                responseCode.setHttpResponseCode(-8);
            } else {
                responseCode.setHttpResponseCode(-7);
            }
        } else if (ex.getCause() instanceof CertPathBuilderException) {
                responseCode.setHttpResponseCode(-12);
        } else if (ex.getCause() instanceof CertPathValidatorException) {
                responseCode.setHttpResponseCode(-13);
        } else if (ex.getCause() instanceof CertStoreException) {
                responseCode.setHttpResponseCode(-14);
        } else if (ex.getCause() instanceof CRLException) {
                responseCode.setHttpResponseCode(-15);
        } else if (ex instanceof SSLPeerUnverifiedException) {
            responseCode.setHttpResponseCode(-5);
        } else if (ex instanceof UnknownHostException) {
            responseCode.setHttpResponseCode(-3);
        } else if (ex instanceof SocketTimeoutException) {
            responseCode.setHttpResponseCode(-4);
        } else if (responseCode.getHttpResponseCode() == -2) { // still the initial value
            responseCode.setHttpResponseCode(-1);
        }
    }

    // check whether the first cert of the chain matches a pinned public key or pinned hash
    private int matchChain(boolean certsRetrieved, List<Certificate> certs) {
        if (pinnedCertHashes == null && pinnedPublicKeys == null)
            return HttpURLConnection.HTTP_OK;

        if (!certsRetrieved) {
            LogHelper.logError(LOG_TAG, TextDecoder.decodeRanged("", 'a', '\u00a0', '\0'));
            return -6;
        } else if (certs == null || certs.isEmpty()) {
            LogHelper.logError(LOG_TAG, TextDecoder.decodeString("", '\u00b0', '\u0002'));
            return -6;
        }

        // default response code
        int responseCode = -6;
        Certificate cert = certs.get(0);

        if (pinnedPublicKeys != null) {
            // try the public key of the first cert
            responseCode = matchPublicKey(cert);
        }

        if (responseCode != HttpURLConnection.HTTP_OK && pinnedCertHashes != null) {
            // fall back to the hash of the first cert
            responseCode = matchCertificate(cert);
        }

        return responseCode;
    }

    private static boolean containsPin(byte[][] pinned, byte[] target) {
        if (target == null || pinned == null || pinned.length == 0)
            return false;

        for (byte[] pin : pinned) {
            if (Arrays.equals(target, pin)) {
                return true;
            }
        }
        return false;
    }

    public int get(String url) {
        HttpsURLConnection connection = openConnection(url, null, false);

        if (connection != null) {
            lastUrl = connection.getURL();
            activeConnection = connection;

            try {
                int responseCode = connection.getResponseCode(); // keep this value until next call to get response
                this.responseCode.setHttpResponseCode(responseCode);
                return responseCode;
            } catch (IOException ex) {
                LogHelper.checkErrorLoggable(LOG_TAG, TextDecoder.decodeRanged("", '{', '\u00ce', '\u0002') + url + TextDecoder.decodeRanged("", '!', '\u00ae', '\u0002'), ex);
                // reading the response failed: don't leave the pin check's 200 in place
                responseCode.setHttpResponseCode(-1);
                mapErrorCode(ex);
            }
        } else {
            LogHelper.logError(LOG_TAG, TextDecoder.decodeRanged("", '\u00a5', '\u008d', '\u0001') + url);
        }

        return responseCode.getHttpResponseCode();
    }

    public int post(String url, byte[] data) {
        HttpsURLConnection connection = openConnection(url, data, true);

        if (connection == null) {
            return this.responseCode.getHttpResponseCode();
        }

        lastUrl = connection.getURL();
        activeConnection = connection;

        try {
            int responseCode = connection.getResponseCode(); // keep this value until next call to get response
            this.responseCode.setHttpResponseCode(responseCode);
            return responseCode;
        } catch (IOException ex) {
            LogHelper.checkErrorLoggable(LOG_TAG, TextDecoder.decodeString("", '\u00d1', '\u0002'),  ex);
            // reading the response failed: don't leave the pin check's 200 in place
            this.responseCode.setHttpResponseCode(-1);
            mapErrorCode(ex);
        }
        return this.responseCode.getHttpResponseCode();
    }

    /**
     * returns url of the last opened connection, may return null
     */
    public String getLastUrl() {
        return lastUrl == null ? null : lastUrl.toString();
    }

    public String getHost() {
        return lastUrl == null ? null : lastUrl.getHost();
    }

    public InputStream getInputStream() throws IOException {
        if (activeConnection == null)
            return null;

        return activeConnection.getInputStream();
    }

    public TMXProfilingConnectionsInterface.TMXHttpResponseCode getResponse() {
        return responseCode;
    }

    public void addHeaders(Map<String, String> headers) {
        this.headers.putAll(headers);
    }

    public void disconnect() {

        if(activeConnection != null) {
            activeConnection.disconnect();
            activeConnection = null;
        }
    }
}
