/*
 * Loads font data through SystemInfo, which also writes the font count into a builder, and in
 * putResults reports that count and a hash of the data.
 */
package com.dalsalio.TrustDefender.collectors;

import java.util.Map;

public class FontCollector extends Collector {
    private static final String TAG = Logger2.getTag(FontCollector.class);
    private String fontCount;
    private String fontData;

    public FontCollector(long hardTimeout) {
        super(hardTimeout);
    }

    @Override
    public CollectorType getCollectorType() {
        return CollectorType.COLLECTOR_TYPE_FONT;
    }

    @Override
    public void collect(CollectionContext context, Map<String, String> output) throws InterruptedException {
        // Results are cached across calls, and a reload happens only while either field is null,
        // so a failed load (null data) is tried again on the next call.
        if (fontCount == null || fontData == null) {
            StringBuilder fontCountBuilder = new StringBuilder();
            fontData = SystemInfo.loadFontData(fontCountBuilder);
            // When loading fails, the builder's contents are ignored and the count keeps its
            // previous value.
            if (fontData != null) {
                fontCount = fontCountBuilder.toString();
            }
            Logger2.Output.log(TAG, "Got " + fontCount + " fonts gives: " + fontData);
        }
    }

    @Override
    public void putResults(Map<String, String> output) {
        if (output == null) {
            return;
        }
        output.put(ReportKey.DEVICE_FONT_COUNT.getKey(), fontCount);
        output.put(ReportKey.DEVICE_FONT_HASH.getKey(), StringUtils.hash(fontData));
    }
}
