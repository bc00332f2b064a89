package com.dalsalio.TrustDefender.collectors;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.BaseBundle;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Locale;

/**
 * Helpers that gather Wi-Fi and connectivity details. Each String[] they return has five slots: 0
 * BSSID, 1 SSID, 2 RSSI, 3 connection type name, 4 VPN flag ("true" or null).
 */
public class NetworkInfoUtils {
    private static final String LOG_TAG = Logger2.tagFor(NetworkInfoUtils.class);
    private NetworkInfoUtils() {
    }

    /**
     * Only asks for a scan and does not wait for results; getOtherWifiBssids reads whatever
     * getScanResults holds. Failures are logged and never thrown to the caller.
     */
    public static void triggerWifiScan(Context context) {
        final DeviceEnvironment.PermissionChecker permissionChecker = new DeviceEnvironment().new PermissionChecker(context);
        if (DeviceEnvironment.SdkChecks.isWifiScanSupported() && permissionChecker.hasPermission("android.permission.CHANGE_WIFI_STATE", context.getPackageName())) {
            try {
                final WifiManager wifiManager = NetworkInfoUtils.getWifiManager(context);
                if (wifiManager != null) {
                    wifiManager.startScan();
                }
            } catch (SecurityException se) {
                // This catch has to stay ahead of the generic one because SecurityException is an
                // Exception, so a permission denial is reported on its own.
                ErrorReporter.reportPermissionDenied("android.permission.CHANGE_WIFI_STATE", LOG_TAG);
            } catch (Exception ex) {
                Logger2.error(LOG_TAG, ex.toString());
            }
        }
    }

    /**
     * get the network names and signal strengths for other visible networks available on a WiFi connection
     *
     * @param context   Context of the application
     * @param currentAP Bssid of the currently connected wireless network
     * @return String summary of other visible wireless networks
     */
    private static String getOtherWifiBssids(Context context, String currentAP) {
        // Returns null without the SDK support or ACCESS_WIFI_STATE permission, and on any
        // failure. Returns an empty string when no other access point qualifies. A null currentAP
        // excludes nothing.
        final DeviceEnvironment.PermissionChecker permissionChecker = new DeviceEnvironment().new PermissionChecker(context);
        if (DeviceEnvironment.SdkChecks.isWifiStateSupported() && permissionChecker.hasPermission("android.permission.ACCESS_WIFI_STATE", context.getPackageName())) {
            try {
                WifiManager wifiManager = NetworkInfoUtils.getWifiManager(context);
                if (wifiManager == null) {
                    return null;
                }

                List<ScanResult> results = wifiManager.getScanResults();
                // This is only a capacity hint; for example, 10 scan results reserve 300 chars.
                StringBuilder apResults = new StringBuilder(results.size()*30); // an approximation of the average length of the string
                boolean firstAp = true;
                for (ScanResult result : results) {
                    String bssid = normalizeBssid(result.BSSID);
                    // The match is a case-sensitive equals, so currentAP only excludes the
                    // connected AP when it is in the same upper-case form that normalizeBssid
                    // returns.
                    if ((bssid == null) || bssid.equals(currentAP)) {
                        continue;
                    }

                    // The ":" goes between entries and never before the first. Colons are removed
                    // from each BSSID so they cannot clash with it, e.g.
                    // "AABBCCDDEEFF;-60:112233445566;-72".
                    if (firstAp) {
                        firstAp = false;
                    } else {
                        apResults.append(":");
                    }
                    apResults.append(bssid.replace(":",""));
                    apResults.append(";");
                    apResults.append(result.level);
                }

                return apResults.toString();
            } catch (SecurityException se) {
                ErrorReporter.reportPermissionDenied("android.permission.ACCESS_WIFI_STATE", LOG_TAG);
            } catch (Exception ex) {
                Logger2.error(LOG_TAG, ex.toString());
            }
        }
        return null;
    }

    /**
     * translate Connectivity Manager type identifiers to readable and consistent names
     *
     * @param type Connectivity Manager type identifier
     * @return readable and consistent name
     */
    private static String getConnectionTypeName(int type) {
        // -99 is the sentinel getConnectivityBroadcastInfo uses when the broadcast carries no
        // network type.
        if (type == -99) {
            return null;
        }

        final WifiInfo.TransportType transportType;
        switch (type) {
            case ConnectivityManager.TYPE_WIFI:
                transportType = WifiInfo.TransportType.WIFI;
                break;

            case ConnectivityManager.TYPE_MOBILE:
                transportType = WifiInfo.TransportType.CELLULAR;
                break;

            case ConnectivityManager.TYPE_BLUETOOTH:
                transportType = WifiInfo.TransportType.BLUETOOTH;
                break;

            case ConnectivityManager.TYPE_ETHERNET:
                transportType = WifiInfo.TransportType.ETHERNET;
                break;

            case ConnectivityManager.TYPE_MOBILE_DUN:
                transportType = WifiInfo.TransportType.MOBILE_DUN;
                break;

            default:
                // A type is only treated as VPN on SDK levels at or above the configured minimum;
                // below that it falls through to the reflection lookup.
                if ((DeviceEnvironment.BuildVersions.Current.sdkInt >= DeviceEnvironment.BuildVersions.Minimum.minSdk)
                        && NetworkTypeChecks.isVpnType(type)) {
                    transportType = WifiInfo.TransportType.VPN;
                    break;
                }

                /* fall back to looking up the constant name by value */
                final Class<?> clazz = ReflectionUtils.loadClass(ReflectionUtils.ClassName.CONNECTIVITY_MANAGER);
                // This fallback returns the first static int field named TYPE_* whose value equals
                // type, e.g. TYPE_MOBILE_MMS gives "mobile mms". Other constants sharing the value
                // are skipped, and a field that fails to read is ignored so the scan continues.
                Field[] fields = ReflectionUtils.getDeclaredFields(clazz);
                if (fields == null) {
                    return null;
                }
                for (Field field : fields) {
                    if (field.getType() != int.class) {
                        continue;
                    }
                    if (!Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    try {
                        if (field.getInt(null) == type) {
                            String name = field.getName();
                            if (StringUtils.isNotEmpty(name) && name.startsWith("TYPE_")) {
                                return formatTypeName(name);
                            }
                        }
                    } catch (Throwable t) {
                        // suppress
                    }
                }
                return null;
        }
        // Types listed in the switch map to fixed TransportType names and never go through
        // reflection.
        return transportType.getValue();
    }

    /**
     * a conforming BSSID is a 6-byte (12 hex digits and 5 colons) number in big-endian format
     * returns normalized BSSID or null if the BSSID was invalid
     *
     * @param input wireless access point identifier
     * @return normalized BSSID string
     */
    public static String normalizeBssid(String input) {
        // Needs at least 17 chars, the length of "AA:BB:CC:DD:EE:FF"; longer input is accepted
        // unchanged. The two fixed values are rejected exactly as written. Locale.US keeps the
        // upper-casing independent of the device locale.
        if ((input != null) && (input.length() >= 17) && !("00:00:00:00:00:00".equals(input)) && !("02:00:00:00:00:00".equals(input))) {
            input = input.toUpperCase(Locale.US);
            return input;
        }
        return null;
    }

    /**
     * get limited information about the current wifi connection from the
     * WIFI_NETWORK_STATE_CHANGED_ACTION Intent.
     *
     * @param context Context of the application
     * @return String array containing BSSID, SSID, RSSI, and connection type OR null
     */
    public static String[] getWifiBroadcastInfo(Context context) {
        // registerReceiver with a null receiver only returns the last sticky broadcast and
        // registers nothing; the result is null if none has been sent.
        if (!DeviceEnvironment.SdkChecks.isBroadcastSupported()) {
            return null;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        Intent intent = context.registerReceiver(null, filter);
        if (intent == null) {
            return null;
        }

        // Slot 4 is never set here, and slot 2 only comes from the WifiInfo extra.
        final String[] wifiInfo = new String[5];

        // When the WifiInfo extra is present it wins. The array is returned even if BSSID and SSID
        // are invalid, because RSSI and type are still filled.
        android.net.wifi.WifiInfo wifiInfoObj = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);
        if (wifiInfoObj != null) {
            String bssid = normalizeBssid(wifiInfoObj.getBSSID());
            String ssid = normalizeSsid(wifiInfoObj.getSSID());
            int rssi = wifiInfoObj.getRssi();

            if (bssid != null) {
                wifiInfo[0] = bssid;
            }
            if (ssid != null) {
                wifiInfo[1] = ssid;
            }
            wifiInfo[2] = String.valueOf(rssi);
            wifiInfo[3] = WifiInfo.TransportType.WIFI.getValue();
            return wifiInfo;
        }

        final BaseBundle extras = intent.getExtras();
        NetworkInfo networkInfo = (NetworkInfo) extras.get(WifiManager.EXTRA_NETWORK_INFO);
        if (networkInfo == null) {
            return null;
        }

        // When the state is not CONNECTED, an all-null array is returned, not null.
        if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
            String ssid = normalizeSsid(networkInfo.getExtraInfo());
            String bssid = normalizeBssid((String) extras.get(WifiManager.EXTRA_BSSID));

            if (bssid != null) {
                wifiInfo[0] = bssid;
            }
            if (ssid != null) {
                wifiInfo[1] = ssid;
            }
            wifiInfo[3] = WifiInfo.TransportType.WIFI.getValue();
        }
        return wifiInfo;
    }

    /**
     * <p>
     * collect information about the current wifi connection or the current network type
     * </p>
     * <p>
     * BSSID: the MAC address of the current wireless access point
     * </p>
     * <p>
     * SSID: human readable name of wireless network
     * </p>
     * <p>
     * RSSI: unitless signal strength number focused on signal to noise ratio.
     * </p>
     * <p>
     * Connection Type: readable and consistent name of the connection type
     * </p>
     * <p>
     * VPN: whether or not the connection is a VPN
     * </p>
     *
     * @param context Context of the application
     * @return String array containing BSSID, SSID, RSSI, the type of connection, or null
     */
    public static String[] getConnectivityBroadcastInfo(Context context) {
        // Reads the sticky CONNECTIVITY_ACTION broadcast the same way getWifiBroadcastInfo does.
        if (!DeviceEnvironment.SdkChecks.isConnectivitySupported()) {
            return null;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        Intent intent = context.registerReceiver(null, filter);
        if (intent == null) {
            return null;
        }

        final String[] connectivityInfo = new String[5];

        /* get the network type from the broadcast, if present */
        int networkType = intent.getIntExtra(ConnectivityManager.EXTRA_NETWORK_TYPE, -99);

        BaseBundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }

        NetworkInfo networkInfo = (NetworkInfo) extras.get(ConnectivityManager.EXTRA_NETWORK_INFO);
        // A NetworkInfo that is present but not connected ends the lookup. If it is absent, only
        // the broadcast's own type is used, and a missing type then gives null below.
        if (networkInfo != null) {
            if (networkInfo.getState() != NetworkInfo.State.CONNECTED) {
                return null;
            }
            if (networkType == -99) {
                // no network type in the broadcast, ask the network info instead
                try {
                    networkType = networkInfo.getType();
                } catch (SecurityException se) {
                    ErrorReporter.reportException(se, LOG_TAG);
                    return null;
                } catch (Exception ex) {
                    Logger2.error(LOG_TAG, ex.toString());
                    return null;
                }
            }
        }

        String connectionType = getConnectionTypeName(networkType);
        // Slot 3 is assigned before the null check, but the array is discarded anyway when the
        // name is null.
        connectivityInfo[3] = connectionType;
        if (connectionType == null) {
            return null;
        }

        // Only Wi-Fi fills BSSID and SSID, and only VPN sets slot 4. RSSI is never filled from
        // this broadcast.
        if (connectivityInfo[3].equals(WifiInfo.TransportType.WIFI.getValue())) {
            String ssid = null;
            if (networkInfo != null) {
                ssid = normalizeSsid(networkInfo.getExtraInfo());
            }

            String bssid = normalizeBssid((String) extras.get(WifiManager.EXTRA_BSSID));

            if (bssid != null) {
                connectivityInfo[0] = bssid;
            }
            if (ssid != null) {
                connectivityInfo[1] = ssid;
            }
        } else if (connectivityInfo[3].equals(WifiInfo.TransportType.VPN.getValue())) {
            connectivityInfo[4] = "true";
        }
        return connectivityInfo;
    }

    /**
     * For example, " TYPE_MOBILE_HIPRI " becomes "mobile hipri". Null or blank input gives null,
     * but "TYPE" alone gives an empty string. replaceFirst takes a regex, which is plain here
     * since "type" has no metacharacters.
     */
    public static String formatTypeName(String name) {
        if (StringUtils.isEmpty(name)) {
            return null;
        }
        String returnVal = name.trim();
        if (StringUtils.isEmpty(returnVal)) {
            return null;
        }
        returnVal = returnVal.toLowerCase(Locale.US);
        if (returnVal.startsWith("type")) {
            returnVal = returnVal.replaceFirst("type", "");
        }
        returnVal = returnVal.replace("_"," ").trim();
        return returnVal;
    }

    /**
     * process an SSID into normal form
     * android BroadcastReceivers will give SSIDs with quotes around them or an empty or invalid SSID as "&lt;unknown ssid&gt;"
     *
     * @param ssid wireless network name
     * @return normalized ssid
     */
    public static String normalizeSsid(String ssid) {
        // strip leading or trailing wraparound quotes
        // also don't bother considering returning a blank SSID at this point
        if ((ssid == null) || ssid.contains("unknown ssid") || (ssid.length() < 1)) {
            // The "unknown ssid" check is case-sensitive and matches anywhere in the name.
            return null;
        }
        // At most one leading and one trailing quote are removed: "\"Home\"" becomes Home, and a
        // lone "\"" becomes empty and then null.
        if (ssid.charAt(0) == '\"') {
            ssid = ssid.substring(1);
        }
        // The length check is needed because removing the leading quote may already have emptied
        // the string.
        if ((ssid.length() >= 1) && (ssid.charAt(ssid.length() - 1) == '\"')) {
            ssid = ssid.substring(0, ssid.length() - 1);
        }
        return ssid.isEmpty() ? null : ssid;
    }

    /**
     * return information about the currently connected network. This method tries to return as much
     * information as possible, despite either the android version or the given permission set.
     *
     * @param context Context of the application
     * @return the currently connected network's BSSID (if present), SSID (if present),
     * and RSSI (if present). The corresponding field in the WifiInfo object will be
     * null if unavailable.
     * @throws InterruptedException Thrown when this thread is interrupted
     */
    public static WifiInfo collectNetworkInfo(Context context) throws InterruptedException {
        // Sources are tried in priority order: cache, WifiManager, Wi-Fi broadcast, then
        // connectivity broadcast. Later ones are only consulted while tryFill reports the result
        // incomplete.
        final WifiInfo wifiInfo = new com.dalsalio.TrustDefender.collectors.WifiInfo();

        // try to fill network details first from our cached active network
        boolean complete = wifiInfo.tryFill(ActiveNetworkCache.getInstance().getActiveNetworkInfo());
        // This records whether the connectivity broadcast was already read, so the VPN retry below
        // does not read it twice.
        boolean connectivityBroadcastSent = false;
        // if network isn't already complete, check WifiInfo and BroadcastReceiver data
        if (!complete && !wifiInfo.tryFill(NetworkInfoUtils.getWifiConnectionInfo(context))) {
            // if network still isn't complete, check the wifi broadcast info
            if (!wifiInfo.tryFill(NetworkInfoUtils.getWifiBroadcastInfo(context))) {
                // make one more attempt at the connectivity info
                wifiInfo.tryFill(NetworkInfoUtils.getConnectivityBroadcastInfo(context));
                connectivityBroadcastSent = true;
            }

            // if the type is still unknown, fall back to the telephony data state
            if ((wifiInfo.getType() == null) && DeviceEnvironment.TelephonyChecks.isTelephonyAvailable()) {
                // Runs only on the incomplete path and only when the type is still null.
                // markChecked in the finally block runs whether the lookup succeeds, throws or
                // finds no TelephonyManager.
                try {
                    Object telephonyManagerObj = context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (telephonyManagerObj instanceof TelephonyManager) {
                        TelephonyManager telephonyManager = (TelephonyManager) telephonyManagerObj;
                        int connectionState = telephonyManager.getDataState();
                        // Connecting and suspended data states are also reported as cellular.
                        switch (connectionState) {
                            case TelephonyManager.DATA_CONNECTED:
                            case TelephonyManager.DATA_CONNECTING:
                            case TelephonyManager.DATA_SUSPENDED:
                                wifiInfo.setType(WifiInfo.TransportType.CELLULAR.getValue());
                                break;
                            case TelephonyManager.DATA_DISCONNECTED:
                                // NOOP: wifiInfo already has a null type field
                                break;
                            default:
                                break;
                        }
                    }
                } catch (SecurityException se) {
                    ErrorReporter.reportPermissionDenied("phone", LOG_TAG);
                } catch (Exception ex) {
                    Logger2.error(LOG_TAG, ex.toString());
                } finally {
                    wifiInfo.markChecked();
                }
            }
        }

        // An already-set VPN flag is never overwritten. SystemChecks is asked first, before any
        // broadcast re-read.
        if ((wifiInfo.getVpnFlag() == null) && SystemChecks.isVpnActive(context)) {
            wifiInfo.setVpnFlag("true");
        }

        // try connectivity broadcast receiver stuff one more time for Vpn Info.
        if (!connectivityBroadcastSent && (wifiInfo.getVpnFlag() == null)) {
            // This fills only gaps; the other visible BSSIDs are then collected excluding the
            // connected one.
            wifiInfo.tryFill(NetworkInfoUtils.getConnectivityBroadcastInfo(context));
        }

        // add the other visible access points
        wifiInfo.setOtherBssids(NetworkInfoUtils.getOtherWifiBssids(context, wifiInfo.getBssid()));

        Logger2.Verbose.debug(LOG_TAG,"Network Info (Final values)" +
                " BSSID: " + wifiInfo.getBssid() +
                " SSID: " + wifiInfo.getSsid() +
                " RSSI: " + wifiInfo.getRssi() +
                " Type: " + wifiInfo.getType());

        return wifiInfo;
    }

    /**
     * use the getConnectionInfo method of the WifiManager class to obtain information about the
     * current wifi connection
     *
     * @param context Context of the application
     * @return String array containing BSSID, SSID, RSSI, and connection type OR null
     */
    public static String[] getWifiConnectionInfo(Context context) {
        // Returns null unless both a valid BSSID and SSID are present, since either missing means
        // there is no real Wi-Fi connection. Slot 4 is always null here.
        if (!DeviceEnvironment.SdkChecks.isWifiConnectionSupported()) {
            return null;
        }

        final DeviceEnvironment.PermissionChecker permissionChecker = new DeviceEnvironment().new PermissionChecker(context);
        if (permissionChecker.hasPermission("android.permission.ACCESS_WIFI_STATE", context.getPackageName())) {
            try {
                WifiManager wifiManager = NetworkInfoUtils.getWifiManager(context);
                if (wifiManager == null) {
                    return null;
                }

                android.net.wifi.WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                String bssid = normalizeBssid(wifiInfo.getBSSID());
                if (bssid == null) {
                    return null; // no BSSID means we are not really connected via WiFi
                }
                String ssid = normalizeSsid(wifiInfo.getSSID());
                if (ssid == null) {
                    return null; // no SSID means we are not really connected via WiFi
                }
                int rssi = wifiInfo.getRssi();

                return new String[]{
                        bssid,
                        ssid,
                        String.valueOf(rssi),
                        WifiInfo.TransportType.WIFI.getValue(),
                        null
                };
            } catch (SecurityException se) {
                ErrorReporter.reportPermissionDenied("android.permission.ACCESS_WIFI_STATE", LOG_TAG);
            } catch (Exception ex) {
                Logger2.error(LOG_TAG, ex.toString());
            }
        }
        return null;
    }

    private static WifiManager getWifiManager(Context context) {
        // The application context is used so the WifiManager is not tied to an Activity context.
        // instanceof also rejects null.
        Object wifiObj = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!(wifiObj instanceof  WifiManager)) {
            return null;
        }
        return (WifiManager) wifiObj;
    }
}
