/*
 * Gathers Wi-Fi and network details from the Android context and copies them into a string report
 * map. collect parses a WifiInfo into a field that fillReport later reads, so fillReport writes
 * nothing until a collect call has run with a non-null context. The last parsed result stays in
 * place across later reports until another collect replaces it.
 */
package com.dalsalio.TrustDefender.collectors;

import java.util.Map;

public class NetworkCollector extends Collector {
    private WifiInfo wifiInfo;

    public NetworkCollector(final long collectInterval) {
        super(collectInterval);
    }

    @Override
    public CollectorType getCollectorType() {
        return CollectorType.COLLECTOR_TYPE_NETWORK;
    }

    @Override
    public void collect(final CollectionContext collectionContext, final Map<String, String> remoteConfig) throws InterruptedException {
        // Without a context nothing is parsed, and any wifiInfo from an earlier call is kept
        // unchanged.
        if (collectionContext.getContext() == null) {
            return;
        }
        wifiInfo = DataParser.parseWifiInfo(collectionContext.getContext());
    }

    @Override
    public void fillReport(final Map<String, String> report) {
        // Every key maps to an empty string when its value is null, so all ten keys are present
        // once wifiInfo exists.
        if (report != null && wifiInfo != null) {
            report.put(ReportKey.NETWORK_INFO_BSSID.getKey(), wifiInfo.getBssid() == null ? "" : wifiInfo.getBssid());
            // The SSID is reported both hashed and raw, and the hash is taken over the SSID's
            // bytes in the platform default charset.
            report.put(ReportKey.NETWORK_INFO_SSID_HASH.getKey(), wifiInfo.getSsid() == null ? "" : StringUtils.hash(wifiInfo.getSsid().getBytes()));
            report.put(ReportKey.NETWORK_INFO_SSID.getKey(), wifiInfo.getSsid() == null ? "" : wifiInfo.getSsid());
            report.put(ReportKey.NETWORK_INFO_RSSI.getKey(), wifiInfo.getRssi() == null ? "" : wifiInfo.getRssi());
            report.put(ReportKey.NETWORK_INFO_TYPE.getKey(), wifiInfo.getType() == null ? "" : wifiInfo.getType());
            report.put(ReportKey.NETWORK_INFO_IPV4.getKey(), wifiInfo.getIpv4() == null ? "" : wifiInfo.getIpv4());
            report.put(ReportKey.NETWORK_INFO_IPV6.getKey(), wifiInfo.getIpv6() == null ? "" : wifiInfo.getIpv6());
            report.put(ReportKey.NETWORK_INFO_MAC.getKey(), wifiInfo.getMac() == null ? "" : wifiInfo.getMac());
            report.put(ReportKey.NETWORK_INFO_WFS.getKey(), wifiInfo.getWfs() == null ? "" : wifiInfo.getWfs());
            report.put(ReportKey.NETWORK_INFO_VPN.getKey(), wifiInfo.getVpn() != null ? wifiInfo.getVpn() : "");
        }
    }
}
