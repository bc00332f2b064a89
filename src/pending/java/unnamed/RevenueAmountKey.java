/*
 * Analytics event whose key is always the fixed string revenue_amount.
 */
package unnamed;

public final class RevenueAmountKey extends AnalyticsEvent2 {
    public final String REVENUE_AMOUNT_KEY = "revenue_amount";

    @Override
    public final String getKey() {
        return this.REVENUE_AMOUNT_KEY;
    }
}
