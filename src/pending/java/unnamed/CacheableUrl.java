/*
 * Wraps a URL as a cache key, given either as a string or as a URL object. The string constructor
 * leaves url null and the URL constructor leaves urlString null. Equality, hashing and digest
 * input all come from the string form that getStringUrl returns, and headers always start as
 * sp4.a_4. toUrl builds a percent-encoded URL on its first call and keeps both the encoded string
 * and the URL for later calls.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public final class CacheableUrl implements di5 {

    public final URL url;

    public final String urlString;

    public final sp4 headers;

    public String stringUrl = null;

    public URL safeUrl = null;

    /**
     * Holds the digest input once computed. It is volatile so other threads see the filled array,
     * and a race between threads only recomputes the same bytes.
     */
    public volatile byte[] cacheKeyBytes = null;


    @Override
    public void b(MessageDigest messageDigest) {
        if (cacheKeyBytes == null) {
            // Only the URL string enters the digest; headers do not.
            cacheKeyBytes = getStringUrl().getBytes(di5.a_4);
        }
        messageDigest.update(cacheKeyBytes);
    }

    public final String getStringUrl() {
        String finalUrl;
        if (urlString != null) {
            finalUrl = urlString;
        } else {
            URL url2 = url;
            ms1.y(url2, "Argument must not be null");
            finalUrl = url2.toString();
        }
        return finalUrl;
    }

    public final URL toUrl() throws MalformedURLException {
        if (safeUrl == null) {
            if (TextUtils.isEmpty(stringUrl)) {
                String unsafeStringUrl = urlString;
                if (TextUtils.isEmpty(unsafeStringUrl)) {
                    URL url2 = url;
                    ms1.y(url2, "Argument must not be null");
                    unsafeStringUrl = url2.toString();
                }
                // Characters listed in the second argument are left as they are, so existing '%'
                // escapes and URL punctuation survive, while a space, for example, becomes %20.
                stringUrl = Uri.encode(unsafeStringUrl, "@#&=*+-_.,:!?()/~'%;$");
            }
            // This can throw MalformedURLException. stringUrl stays cached in that case, so a
            // later call repeats only this step.
            safeUrl = new URL(stringUrl);
        }
        return safeUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CacheableUrl)) return false;
        return getStringUrl().equals(((CacheableUrl) other).getStringUrl()) && headers.equals(((CacheableUrl) other).headers);
    }

    public int hashCodeCache;

    @Override
    public int hashCode() {
        // Zero means the hash has not been computed yet, so a hash that works out to exactly 0 is
        // recomputed on every call.
        if (hashCodeCache == 0) {
            hashCodeCache = getStringUrl().hashCode();
            hashCodeCache = (hashCodeCache * 31) + headers.hashCode();
        }
        return hashCodeCache;
    }


    @Override
    public String toString() {
        return getStringUrl();
    }

    // Constructors
    public CacheableUrl(String urlString) {
        mq5 defaultHeaders = sp4.a_4;
        this.url = null;
        if (TextUtils.isEmpty(urlString)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.urlString = urlString;
        ms1.y(defaultHeaders, "Argument must not be null");
        this.headers = defaultHeaders;
    }

    public CacheableUrl(URL url) {
        mq5 defaultHeaders = sp4.a_4;
        ms1.y(url, "Argument must not be null");
        this.url = url;
        this.urlString = null;
        ms1.y(defaultHeaders, "Argument must not be null");
        this.headers = defaultHeaders;
    }
}
