/*
 * Sends HTTPS requests, with or without a request body, optionally pinning the server's leaf
 * certificate or its public key by hash, and reports each outcome as one integer code. get and
 * post call openConnection, which tries each proxy for the URL in turn, connects, and checks pins
 * through validateChain, checkPublicKeyPin and checkCertificatePin. The first connection that
 * passes is returned open, and its HTTP status then replaces the pin result. responseCodeHolder is
 * shared by every step: it is reset to -2 per request, then holds the pin result, the HTTP status
 * or a negative code from handleException. A request must succeed before getInputStream, getHost
 * and getUrlString return anything; disconnect releases that connection.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.dalsalio.TrustDefender.RL.TMXProfilingConnectionsInterface.TMXHttpResponseCode;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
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
public class ProfilingHttpConnection {
 
    public static final int MAX_CHUNK = 64;
    // Counters only touched by opaque-predicate checks; they do not affect the connection logic.
    public static int guardStep = 2;
    public static int guardCounter = 1;
    public static int guardMarkerA = 90;
    public static int guardMarkerB;

    private static final boolean useSocketFactory;
    /**
     * Used as both the connect timeout and the read timeout of every connection attempt.
     */
    private final int timeoutMillis;
    /**
     * Merged by setRequestHeaders and copied onto each new connection, so headers persist across
     * requests until overwritten by the same key.
     */
    private final Map<String, String> requestHeaders;
    private final TMXSocketFactory sslSocketFactory;
    private final TMXHttpResponseCode responseCodeHolder;
    /**
     * Hashes of whole encoded certificates; with pinnedPublicKeys, a null here and there turns
     * pinning off entirely.
     */
    private byte[][] pinnedCertificates;
    private URL lastUrl;
    /**
     * The connection kept from the last successful request; getInputStream reads from it and
     * disconnect clears it.
     */
    private HttpsURLConnection currentConnection;
    private byte[][] pinnedPublicKeys;

    private static final String TAG;

    
    public String getUrlString() {
        int guardMarkerA = ProfilingHttpConnection.guardMarkerA;
        if ((guardCounter + guardMarkerA) * guardMarkerA % guardStep != guardMarkerB) {
            ProfilingHttpConnection.guardMarkerA = 89;
            guardMarkerB = 40;
        }

        return lastUrl == null ? null : lastUrl.toString();
    }

    
    /**
     * Returns null when no request has succeeded or after disconnect; otherwise the stream of the
     * kept connection.
     */
    public InputStream getInputStream() throws IOException {
        InputStream inputStream = null;
        if(currentConnection != null) {
            int guardMarkerA = ProfilingHttpConnection.guardMarkerA;
            if ((guardCounter + guardMarkerA) * guardMarkerA % guardStep != 0) {
                ProfilingHttpConnection.guardMarkerA = 34;
                guardMarkerB = 62;
            }

            inputStream = currentConnection.getInputStream();
        }
        
        return inputStream;
    }

    
    public static int constZero() {
        return 0;
    }

    
    /**
     * Both pin arrays are stored as given, not copied, and the result code starts at -2, the value
     * still reported if no request has run.
     */
    public ProfilingHttpConnection(byte pinnedCertificates[][], byte pinnedPublicKeys[][], int timeoutMillis)
    {
        requestHeaders = new HashMap<>();
        responseCodeHolder = new TMXHttpResponseCode(-2);
        this.pinnedCertificates = pinnedCertificates;
        this.pinnedPublicKeys = pinnedPublicKeys;
        this.timeoutMillis = timeoutMillis;
        lastUrl = null;
        currentConnection = null;
        sslSocketFactory = useSocketFactory ? new TMXSocketFactory() : null;
    }

    /**
     * Returns 200 when pinning is off or a pin matches, -6 for a missing chain or no match, and -8
     * when the certificate can't be encoded. Only the first certificate of the chain is checked.
     * The public-key pin is tried first, and the certificate pin only if that did not give 200.
     * Example: with only pinnedCertificates set, rv stays -6 after the first test and
     * checkCertificatePin decides.
     */
    private int validateChain(boolean verified, List<Certificate> serverCerts)
    {
        if(pinnedCertificates == null && pinnedPublicKeys == null)
            return 200;
        if(!verified)
        {
            TMXLog.logMessage(TAG, StringDecoder.decode("", '\346', '\0'));
            return -6;
        }
        
        if(serverCerts == null || serverCerts.isEmpty())
        {
            TMXLog.logMessage(TAG, StringDecoder.decodeShifted("", 'a', '\240', '\0'));
            return -6;
        }
        
        int guardMarkerA = ProfilingHttpConnection.guardMarkerA;
        if ((guardCounter + guardMarkerA) * guardMarkerA % guardStep != guardMarkerB) {
            ProfilingHttpConnection.guardMarkerA = 70;
            guardMarkerB = 48;
        }
        

        Certificate cert = serverCerts.get(0);
        int rv = -6;
        if(pinnedPublicKeys != null)
            rv = checkPublicKeyPin(cert);
        if(rv != 200 && pinnedCertificates != null)
            rv = checkCertificatePin(cert);
        return rv;
    }

    /**
     * Hashes the encoded public key with TMXUtil.hash and compares it against every public-key
     * pin. On no match, the hash is logged in hex (or a fixed text if hashing gave null) and -6 is
     * returned.
     */
    private int checkPublicKeyPin(Certificate cert)
    {
        byte publicKeyHash[] = TMXUtil.hash(cert.getPublicKey().getEncoded());
        
        if(publicKeyHash !=  null){
            int guardMarkerA = ProfilingHttpConnection.guardMarkerA;
            if ((constOne() + guardMarkerA) * guardMarkerA % guardStep != 0) {
             ProfilingHttpConnection.guardMarkerA = constEightyTwo();
             guardMarkerB = 5;
            }

        if(matchesAny(pinnedPublicKeys, publicKeyHash))
            return 200;
        }
        
        TMXLog.logMessage(TAG, (new StringBuilder()).append(StringDecoder.decode("", '0', '\001')).
                     append(publicKeyHash != null? TMXUtil.toHex(publicKeyHash): StringDecoder.decodeShifted("", '\362', '\262', '\001')).
                     toString());
        return -6;
    }

    /**
     * Same test over the whole encoded certificate; an encoding failure returns -8 at once, with
     * no pin comparison.
     */
    private int checkCertificatePin(Certificate cert)
    {
        byte certHash[] = null;
        try
        {
            certHash = TMXUtil.hash(cert.getEncoded());
        }
        catch(CertificateEncodingException cee)
        {
            TMXLog.logFormatted(TAG, StringDecoder.decode("", '\260', '\002'), cee.toString());
            return -8;
        }
        
        if(certHash !=  null && matchesAny(pinnedCertificates, certHash))
            return 200;
        
        int guardMarkerA = ProfilingHttpConnection.guardMarkerA;
        if ((guardCounter + guardMarkerA) * guardMarkerA % guardStep != guardMarkerB) {
            ProfilingHttpConnection.guardMarkerA = constEightyTwo();
            guardMarkerB = constEightyTwo();
        }
        
        TMXLog.logMessage(TAG, (new StringBuilder()).append(StringDecoder.decode("", '\257', '\005')).
                     append(certHash != null? TMXUtil.toHex(certHash): StringDecoder.decode("", '\370', '\003')).
                     toString());
        return -6;
    }

    /**
     * Byte-wise comparison with Arrays.equals; a null hash or a null or empty pin list never
     * matches.
     */
    private static boolean matchesAny(byte pins[][], byte hash[])
    {
        if(hash == null || pins == null || pins.length == 0)
            return false;
        
        int guardMarkerA = ProfilingHttpConnection.guardMarkerA;
        if ((guardCounter + guardMarkerA) * guardMarkerA % guardStep != guardMarkerB) {
            ProfilingHttpConnection.guardMarkerA = 97;
            guardMarkerB = 6;
        }
        

        for(byte pin[] : pins)
        {
            if(Arrays.equals(hash, pin))
                return true;
        }

        return false;
    }

    /**
     * Returns an open connection whose pin check gave 200, or null with the reason left in
     * responseCodeHolder.
     */
    private HttpsURLConnection openConnection(String url, byte postBody[], boolean usePost)
    {
        URL targetUrl;
        List<Proxy> proxies;
        // Each request starts from the initial value, so a failure never reports an earlier request's code.
        responseCodeHolder.setHttpResponseCode(-2);
        try
        {
            String fullUrl;
            // A non-empty url lacking the expected prefix gets a fixed prefix prepended; an empty
            // url is used unchanged and fails in new URL with -1.
            if(TMXUtil.isNotEmpty(url) && !url.startsWith(StringDecoder.decode("", '\321', '\002')))
                fullUrl = (new StringBuilder()).append(StringDecoder.decodeShifted("", 'W', '%', '\0')).append(url).toString();
            else
                fullUrl = url;
            targetUrl = new URL(fullUrl);
            ProxySelector proxySelector = ProxySelector.getDefault();
            // Without a default proxy selector, a single direct attempt is made.
            if(proxySelector == null)
            {
                TMXLog.Detail.logInfo(TAG, StringDecoder.decode("", 'Y', '\002'));
                proxies = new ArrayList<>(1);
                proxies.add(Proxy.NO_PROXY);
            } else
            {
                proxies = proxySelector.select(new URI(fullUrl));
            }
        }
        catch(MalformedURLException murle)
        {
            TMXLog.logError(TAG, StringDecoder.decode("", 'e', '\002'), murle);
            responseCodeHolder.setHttpResponseCode(-1);
            return null;
        }
        catch(URISyntaxException use)
        {
            TMXLog.logError(TAG, StringDecoder.decode("", 'e', '\002'), use);
            responseCodeHolder.setHttpResponseCode(-1);
            return null;
        }
        catch(SecurityException se)
        {
            TMXLog.logError(TAG, StringDecoder.decode("", ';', '\0'), se);
            responseCodeHolder.setHttpResponseCode(-1);
            return null;
        }
        Exception exception = null;
        // Each proxy is tried in the selector's order. An empty list skips the loop and returns
        // null with the code still -2.
        for(Proxy proxy : proxies)
        {
            // Only set once connect() has succeeded; failures before that leave nothing to close.
            HttpsURLConnection connected = null;
            try
            {
                try
                {
                    URLConnection urlConn = URLConnectionInstrumentation.openConnectionWithProxy(targetUrl.openConnection(proxy));
                    // Connections that aren't HTTPS are skipped without recording an exception, so
                    // if every proxy gives one, the code stays -2.
                    if(!(urlConn instanceof HttpsURLConnection))
                    {
                        TMXLog.Detail.logWarning(TAG, (new StringBuilder()).append(StringDecoder.decodeShifted("", '\302', '\250', '\002')).append(urlConn.getClass().getName()).append(StringDecoder.decodeShifted("", '\255', '\200', '\001')).toString());
                        continue;
                    }
                    if(sslSocketFactory != null)
                        ((HttpsURLConnection)urlConn).setSSLSocketFactory(sslSocketFactory);
                    HttpsURLConnection httpConn = (HttpsURLConnection)urlConn;
                    httpConn.setConnectTimeout(timeoutMillis);
                    httpConn.setReadTimeout(timeoutMillis);
                    httpConn.setInstanceFollowRedirects(true);
                    httpConn.setUseCaches(false);
                    httpConn.setDoInput(true);
                    for(Map.Entry<String, String> prop : requestHeaders.entrySet())
                        httpConn.setRequestProperty(prop.getKey(), prop.getValue());
                    
                    // The request method comes from one of two encoded strings. Output is enabled
                    // only in the body-sending branch.
                    if(!usePost) {
                        httpConn.setRequestMethod(StringDecoder.decodeShifted("", '\305', 'g', '\001'));
                        httpConn.setDoOutput(false);
                    } else {
                        httpConn.setRequestMethod(StringDecoder.decode("", '\361', '\0'));
                        httpConn.setDoOutput(true);
                        if(postBody != null)
                        {
                            // getOutputStream opens the connection itself, so the body is written
                            // before the explicit connect() below.
                            OutputStream os = httpConn.getOutputStream();
                            os.write(postBody);
                            os.flush();
                            os.close();

                            int guardMarkerC = constEightyTwo();
                            if ((guardCounter + guardMarkerC) * guardMarkerC % guardStep != 0) {
                                ProfilingHttpConnection.guardMarkerA = constEightyTwo();
                                guardMarkerB = constEightyTwo();
                            }
                        }
                    }
                    
                    httpConn.connect();
                    connected = httpConn;
                    // Certificates are read only after connect(), because they come from the
                    // finished handshake.
                    List<Certificate> certChain = Arrays.asList(httpConn.getServerCertificates());

                    int guardMarkerA = ProfilingHttpConnection.guardMarkerA;
                    if ((guardCounter + guardMarkerA) * guardMarkerA % guardStep != guardMarkerB) {
                        ProfilingHttpConnection.guardMarkerA = constEightyTwo();
                        guardMarkerB = constEightyTwo();
                    }

                    int rc = validateChain(certChain != null, certChain);
                    responseCodeHolder.setHttpResponseCode(rc);
                    // On 200 the connection is returned still open; the caller owns it. Any other
                    // pin result falls through to the disconnect below and the next proxy.
                    if(responseCodeHolder.getHttpResponseCode() == 200)
                        return httpConn;
                }
                catch(SSLPeerUnverifiedException sslpe)
                {
                    // Caught before IOException, which it extends; otherwise this case would be
                    // treated as a retryable I/O failure. No further proxy is tried here.
                    TMXLog.logError(TAG, StringDecoder.decode("", '\253', '\003'), sslpe);
                    handleException(sslpe);
                    if(connected != null)
                        connected.disconnect();
                    return null;
                }
                catch(IOException ioe)
                {
                    // Only the first failure is kept for the final report, and later proxies are
                    // still tried.
                    if(exception == null)
                        exception = ioe;
                    if(connected == null)
                        continue;
                }
                catch(SecurityException se)
                {
                    TMXLog.Detail.logWarning(TAG, (new StringBuilder()).append(StringDecoder.decode("", '\244', '\0')).append(proxy.toString()).toString());
                    if(exception == null)
                        exception = se;
                    if(connected == null)
                        continue;
                }
                catch(IllegalArgumentException iae)
                {
                    TMXLog.Detail.logWarning(TAG, (new StringBuilder()).append(StringDecoder.decodeShifted("", '\254', '\027', '\0')).append(proxy != null? (new StringBuilder()).append(StringDecoder.decodeShifted("", '\242', '\305', '\003')).append(proxy.toString()).toString(): StringDecoder.decodeShifted("", '\245', '\006', '\0')).toString());
                    if(exception == null)
                        exception = iae;
                    if(connected == null)
                        continue;
                }
            }
            catch(Throwable t)
            {
                // Any other throwable closes a connection that had already connected and is
                // rethrown unchanged.
                if(connected != null)
                    connected.disconnect();
                throw t;
            }
            // Reached only after a completed connect(), so connected is set here. This closes
            // failed pin attempts and connections that failed afterwards.
            connected.disconnect();
        }
        // Maps the first failure to a code. Example: proxy 1 fails its pin check (-6), then proxy
        // 2 throws a plain IOException; handleException keeps -6 because it only writes -1 over
        // -2.
        if(exception != null)
        {
            TMXLog.logError(TAG, (new StringBuilder()).append(StringDecoder.decodeShifted("", '\325', '\273', '\003')).append(url).toString(), exception);
            handleException(exception);
        }
        return null;
    }

    /**
     * Sends postBody and returns the HTTP status, or a negative code when no connection passed or
     * reading the status failed.
     */
    public int post(String url, byte postBody[])
    {
        HttpsURLConnection conn = openConnection(url, postBody, true);
        if(conn == null)
        {
            // Opaque filler: always ends by returning the stored response code.
            try {
                while (true) {
                    // A negative array size throws NegativeArraySizeException on the first pass,
                    // so the loop never repeats; throw null likewise raises NullPointerException.
                    int[] probe = new int[-1];
                }
            } catch (Exception e) {
                guardMarkerA = 18;
                try {
                    throw null;
                } catch (Exception e1) {
                    guardMarkerA = constEightyTwo();
                    try {
                        while (true) {
                            int[] probe = new int[-1];
                        }
                    } catch (Exception e2) {
                        guardMarkerA = constEightyTwo();
                        return responseCodeHolder.getHttpResponseCode();
                    }
                }
            }
        } 
        else
        {
            // Kept only for a connection that passed the pin check, so getHost, getUrlString and
            // getInputStream refer to it.
            lastUrl = conn.getURL();
            currentConnection = conn;
            int responseCode = -1;
            try
            {
                // Replaces the 200 written by the pin check with the server's actual status.
                responseCode = conn.getResponseCode();
                responseCodeHolder.setHttpResponseCode(responseCode);
            }
            catch(IOException ioe)
            {
                TMXLog.logError(TAG, StringDecoder.decodeShifted("", '!', '\256', '\002'), ioe);
                // reading the response failed: don't leave the pin check's 200 in place
                responseCodeHolder.setHttpResponseCode(-1);
                handleException(ioe);
                return responseCodeHolder.getHttpResponseCode();
            }
            return responseCode; 
        }
    }

    /**
     * Same flow as post without a body, but on failure it logs the URL before returning the stored
     * code.
     */
    public int get(String url)
    {
        HttpsURLConnection conn = openConnection(url, null, false);
        if(conn != null)
        {
            lastUrl = conn.getURL();
            currentConnection = conn;
            int responseCode = -1;
            try
            {
                responseCode = conn.getResponseCode();
                responseCodeHolder.setHttpResponseCode(responseCode);
            }
            catch(IOException ioe)
            {
                TMXLog.logError(TAG, (new StringBuilder()).append(StringDecoder.decodeShifted("", '\245', '\215', '\001')).append(url).append(StringDecoder.decodeShifted("", '{', '\316', '\002')).toString(), ioe);
                // reading the response failed: don't leave the pin check's 200 in place
                responseCodeHolder.setHttpResponseCode(-1);
                handleException(ioe);
                return responseCodeHolder.getHttpResponseCode();
            }
            
            int guardMarkerA = ProfilingHttpConnection.guardMarkerA;
            if ((guardCounter + guardMarkerA) * guardMarkerA % guardStep != guardMarkerB) {
             ProfilingHttpConnection.guardMarkerA = 37;
             guardMarkerB = constEightyTwo();
            }
            
            return responseCode;
        } 
        else
        {
            TMXLog.logMessage(TAG, (new StringBuilder()).append(StringDecoder.decodeShifted("", '\033', 'I', '\002')).append(url).toString());
            // The stored code was set by openConnection or handleException during this request,
            // since openConnection reset it first.
            return responseCodeHolder.getHttpResponseCode();
        }
    }

    
    public void setRequestHeaders(Map<String, String> headers)
    {
        int guardMarkerA = ProfilingHttpConnection.guardMarkerA;
        if ((guardCounter + guardMarkerA) * guardMarkerA % guardStep != 0) {
         ProfilingHttpConnection.guardMarkerA = 46;
         guardMarkerB = constEightyTwo();
        }
        
        // Null headers make HashMap.putAll throw a NullPointerException. New values take effect on
        // the next request, not on a connection already open.
        requestHeaders.putAll(headers);
    }

    
    /**
     * Null until a request has succeeded, then the host of the kept connection's URL.
     */
    public String getHost()
    {
        int guardMarkerC = constEightyTwo();
        int guardMarkerS = constOne() + guardMarkerC;
        
        if (constEightyTwo() * guardMarkerS % guardStep != constZero()) {
           guardMarkerA = 96;
           guardMarkerB = constEightyTwo();
        }
        
        if(lastUrl == null)
            return null;
        else
            return lastUrl.getHost();
    }

    public void disconnect()
    {
        if(currentConnection != null)
        {
            currentConnection.disconnect();
            
            int guardMarkerA = ProfilingHttpConnection.guardMarkerA;
            if ((guardCounter + guardMarkerA) * guardMarkerA % guardStep != guardMarkerB) {
             ProfilingHttpConnection.guardMarkerA = 76;
             guardMarkerB = constEightyTwo();
            }
            
            // Cleared so that getInputStream returns null afterwards and a second disconnect does
            // nothing.
            currentConnection = null;
        }
    }

    /**
     * Walks the cause chain starting at the cause of throwable, so throwable itself is never
     * tested.
     */
    private static boolean hasCause(Throwable throwable, Class<?> type)
    {
        Throwable cause = throwable.getCause();

        int guardMarkerA = ProfilingHttpConnection.guardMarkerA;
        if ((constOne() + guardMarkerA) * guardMarkerA % guardStep != 0) {
            ProfilingHttpConnection.guardMarkerA = constEightyTwo();
            guardMarkerB = constEightyTwo();
        }

        for(; cause != null; cause = cause.getCause())
            if(type.isInstance(cause))
                return true;
        
        return false;
    }

    /**
     * Cause types take precedence over the exception's own type. An SSLPeerUnverifiedException
     * whose cause is a CertificateException gets -7 to -10, not -5. Certificate subtypes are
     * searched below that cause: not yet valid -10, expired -9, encoding -8, otherwise -7. The
     * remaining codes are -12 to -15 for path builder, path validator, store and CRL causes, and
     * -5, -3 and -4 for the exception's own type. The last branch only replaces -2, so an earlier
     * pin failure is kept.
     */
    private void handleException(Exception ex)
    {
        if(ex.getCause() instanceof CertificateException)
            if(hasCause(ex.getCause(), CertificateNotYetValidException.class))
                responseCodeHolder.setHttpResponseCode(-10);
            else
            if(hasCause(ex.getCause(), CertificateExpiredException.class))
                responseCodeHolder.setHttpResponseCode(-9);
            else
            if(hasCause(ex.getCause(), CertificateEncodingException.class))
                responseCodeHolder.setHttpResponseCode(-8);
            else
                responseCodeHolder.setHttpResponseCode(-7);
        else
        if(ex.getCause() instanceof CertPathBuilderException)
            responseCodeHolder.setHttpResponseCode(-12);
        else
        if(ex.getCause() instanceof CertPathValidatorException)
            responseCodeHolder.setHttpResponseCode(-13);
        else
        if(ex.getCause() instanceof CertStoreException)
            responseCodeHolder.setHttpResponseCode(-14);
        else
        if(ex.getCause() instanceof CRLException){
            responseCodeHolder.setHttpResponseCode(-15);

            int guardMarkerA = ProfilingHttpConnection.guardMarkerA;
            if ((constOne() + guardMarkerA) * guardMarkerA % guardStep != 0) {
                ProfilingHttpConnection.guardMarkerA = 58;
                guardMarkerB = constEightyTwo();
            }
        }else
        if(ex instanceof SSLPeerUnverifiedException)
            responseCodeHolder.setHttpResponseCode(-5);
        else
        if(ex instanceof UnknownHostException)
            responseCodeHolder.setHttpResponseCode(-3);
        else
        if(ex instanceof SocketTimeoutException)
            responseCodeHolder.setHttpResponseCode(-4);
        else if(responseCodeHolder.getHttpResponseCode() == -2){
            responseCodeHolder.setHttpResponseCode(-1);
        }
    }

    
    /**
     * The same live object is returned each time, so its value changes with every later request.
     */
    public TMXHttpResponseCode getResponseCodeHolder()
    {
        return responseCodeHolder;
    }
    
    public static int constOne() {
        return 1;
    }

    
    public static int constTwo() {
        return 2;
    }    

    
    public static int constEightyTwo()
    {
        return 82;
    }
    
    static 
    {
        // TAG is assigned here because the static final field has no initializer.
        TAG = TMXLog.createTag(ProfilingHttpConnection.class);

        int guardMarkerA = ProfilingHttpConnection.guardMarkerA;
        if ((guardCounter + guardMarkerA) * guardMarkerA % constTwo() != 0) {
            ProfilingHttpConnection.guardMarkerA = constEightyTwo();
            guardMarkerB = 58;
        }
        
        // Fixed for every instance; with false, each connection keeps the default socket factory
        // of HttpsURLConnection.
        useSocketFactory = false;
    }
}
