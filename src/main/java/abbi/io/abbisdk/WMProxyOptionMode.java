package abbi.io.abbisdk;

/**
 * Chooses which traffic goes through the proxy gateway; the int is the mode number reported by
 * getProxyOptionMode.
 */
public enum WMProxyOptionMode {

    WM_PROXY_OPTION_MODE_ALL(0), // Use a gateway not just for analytics

    WM_PROXY_OPTION_MODE_ANALYTICS(1); // Use a gateway just for analytics

    public final int mProxyOptionMode;

    WMProxyOptionMode(int proxyOptionMode) {
        this.mProxyOptionMode = proxyOptionMode;
    }

    public int getProxyOptionMode() {
        return mProxyOptionMode;
    }
}
