/*
 * Stores HTTP header names mapped to lists of label sources and flattens them on demand into a
 * name-to-string map. getHeaders builds that map once under double-checked locking and then
 * returns the same unmodifiable map. Equality, hash code and text all come from the unflattened
 * source map. The nested builder's static block prepares default headers with a User-Agent taken
 * from the http.agent system property.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements HeaderProvider {
    public volatile Map<String, String> cachedHeaders;
    public final Map<String, List<Labelled>> headers;

    public LazyHeaders(Map<String, List<Labelled>> map) {
        // The unmodifiable wrapper is a view, so callers cannot change the map through this
        // object, but later changes to the passed map still show through here.
        this.headers = Collections.unmodifiableMap(map);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Because the field is volatile, this unlocked check sees either null or a fully built
        // map. The second check inside the lock stops two threads that both saw null from building
        // it twice.
        if (this.cachedHeaders == null) {
            synchronized (this) {
                if (this.cachedHeaders == null) {
                    this.cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return this.cachedHeaders;
    }

    /**
     * Joins each header's non-empty labels with commas and leaves out any header whose joined text
     * is empty. For labels "gzip", "", "br" the result is "gzip,br"; an empty list or all-empty
     * labels drop the header.
     */
    public final HashMap buildHeaders() {
        HashMap hashMap = new HashMap();
        for (Map.Entry<String, List<Labelled>> entry : this.headers.entrySet()) {
            List<Labelled> value = entry.getValue();
            StringBuilder sb = new StringBuilder();
            int size = value.size();
            for (int i = 0; i < size; i++) {
                String label = value.get(i).getLabel();
                if (!TextUtils.isEmpty(label)) {
                    sb.append(label);
                    if (i != value.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String joined = sb.toString();
            if (!TextUtils.isEmpty(joined)) {
                hashMap.put(entry.getKey(), joined);
            }
        }
        return hashMap;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof LazyHeaders) {
            return this.headers.equals(((LazyHeaders) obj).headers);
        }
        return false;
    }

    public final int hashCode() {
        return this.headers.hashCode();
    }

    public final String toString() {
        return "LazyHeaders{headers=" + this.headers + '}';
    }

    public static final class HeadersBuilder {
        public static final Map<String, List<Labelled>> DEFAULT_HEADERS;
        public Map<String, List<Labelled>> headers;

        static {
            String sanitizeUserAgent;
            String property = System.getProperty("http.agent");
            if (TextUtils.isEmpty(property)) {
                sanitizeUserAgent = null;
            } else {
                int length = property.length();
                StringBuilder sb = new StringBuilder(property.length());
                for (int i = 0; i < length; i++) {
                    char charAt = property.charAt(i);
                    if ((charAt <= 31 && charAt != '\t') || charAt >= 127) {
                        sb.append('?');
                    } else {
                        sb.append(charAt);
                    }
                }
                sanitizeUserAgent = sb.toString();
            }
            HashMap hashMap = new HashMap(2);
            // An unset or empty http.agent leaves the defaults with no User-Agent entry at all.
            if (!TextUtils.isEmpty(sanitizeUserAgent)) {
                hashMap.put("User-Agent", Collections.singletonList(new StringHeader(sanitizeUserAgent)));
            }
            // Computed once when the class loads and not modifiable afterwards.
            DEFAULT_HEADERS = Collections.unmodifiableMap(hashMap);
        }
    }

    /**
     * Label source returning a fixed string; equality and hash code follow that string, so two
     * instances with equal text compare equal.
     */
    public static final class StringHeader implements Labelled {
        public final String value;

        public StringHeader(String value) {
            this.value = value;
        }

        @Override
        public final String getLabel() {
            return this.value;
        }

        public final boolean equals(Object obj) {
            if (obj instanceof StringHeader) {
                return this.value.equals(((StringHeader) obj).value);
            }
            return false;
        }

        public final int hashCode() {
            return this.value.hashCode();
        }

        public final String toString() {
            return StringBuilders2.appendPair(new StringBuilder("StringHeaderFactory{value='"), this.value, "'}");
        }
    }
}
