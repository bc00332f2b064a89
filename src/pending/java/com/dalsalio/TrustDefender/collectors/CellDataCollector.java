/*
 * Reads cell information and a cell ID from the Android context in collect, keeps them in fields,
 * and writes them into the details map in putData, so collect should run first.
 */
package com.dalsalio.TrustDefender.collectors;

import android.content.Context;

import java.util.Map;

public class CellDataCollector extends Collector {

    private String cellInfo;
    private String cellId;

    // Constructor
    public CellDataCollector(long timeout) {
        super(timeout);
    }

    // Getter
    @Override
    public CollectorType getType() {
        return CollectorType.COLLECTOR_TYPE_SUBSCRIBER;
    }

    @Override
    public void collect(CollectionContext ctxt, Map<String, String> details)
            throws InterruptedException {
        Context ctx = ctxt.getContext();
        // With no context the fields keep their earlier values, which are null on a fresh
        // instance.
        if(ctx == null) {
            return;
        }
        cellInfo = DataParser.getCellInfo(ctx);
        cellId = DataParser.getCellId(ctx);
    }

    @Override
    public void putData(Map<String, String> details) {
        if(details == null) {
            return;
        }
        // A missing value is written as an empty string rather than omitted.
        details.put(ReportKey.SUBSCRIBER_CELL_INFO.getKey(),
                (cellInfo == null) ? "" : StringUtils.truncate(cellInfo, 2048));
        details.put(ReportKey.SUBSCRIBER_CELL_ID.getKey(), (cellId == null) ? "" : cellId);
    }

}
