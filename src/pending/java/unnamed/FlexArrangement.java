/*
 * Sizes small, medium and large items sharing an available length and costs the result by the
 * priority-weighted gap between large size and its target. The constructor fits the small size,
 * solves for a large size that puts medium midway, rebalances medium and large, then sets the
 * cost; findBest keeps the cheapest over count combinations.
 */
package unnamed;

public final class FlexArrangement {
    public final float cost;
    public final int largeCount;
    public float largeSize;
    public final int mediumCount;
    public float mediumSize;
    public final int priority;
    public final int smallCount;
    public float smallSize;

    @Override
    public final String toString() {
        StringBuilder adj = new StringBuilder("Arrangement [priority=");
        adj.append(this.priority);
        adj.append(", smallCount=");
        adj.append(this.smallCount);
        adj.append(", smallSize=");
        adj.append(this.smallSize);
        adj.append(", mediumCount=");
        adj.append(this.mediumCount);
        adj.append(", mediumSize=");
        adj.append(this.mediumSize);
        adj.append(", largeCount=");
        adj.append(this.largeCount);
        adj.append(", largeSize=");
        adj.append(this.largeSize);
        adj.append(", cost=");
        return OperatorResultCallback.appendAndToString(adj, this.cost, "]");
    }

    public FlexArrangement(int i, float f, float f2, float f3, int i2, float f4, int i3, float f5, int i4, float f6) {
        this.priority = i;
        float l = JoseUtils.clamp(f, f2, f3);
        this.smallSize = l;
        this.smallCount = i2;
        this.mediumSize = f4;
        this.mediumCount = i3;
        this.largeSize = f5;
        this.largeCount = i4;
        float f7 = i4;
        float f8 = i3;
        float f9 = i2;
        // f10 is what remains after every item takes its starting size; smalls share it per item
        // but stay within f2 and f3, the bounds the min and max steps enforce.
        float f10 = f6 - (l * f9 + (f4 * f8 + f5 * f7));
        if (i2 > 0 && f10 > 0.0f) {
            this.smallSize = Math.min(f10 / f9, f3 - l) + l;
        } else if (i2 > 0 && f10 < 0.0f) {
            this.smallSize = Math.max(f10 / f9, f2 - l) + l;
        }
        float f11 = i2 > 0 ? this.smallSize : 0.0f;
        float f12 = f8 / 2.0f;
        // Solving s*ns + nm*(s + L)/2 + nl*L = f6 for L makes each medium the average of small and
        // large and fills the length exactly.
        float f13 = (f6 - (f9 + f12) * (i2 > 0 ? f11 : 0.0f)) / (f12 + f7);
        this.largeSize = f13;
        float f14 = this.mediumSize = (f11 + f13) / 2.0f;
        if (i3 > 0 && f13 != f5) {
            float f15 = (f5 - f13) * f7;
            // The move is capped at 10% of total medium length, and medium and large change by
            // opposite totals, so overall length is unchanged.
            float min = Math.min(Math.abs(f15), f14 * 0.1f * f8);
            if (f15 > 0.0f) {
                this.mediumSize -= min / f8;
                this.largeSize = min / f7 + this.largeSize;
            } else {
                this.mediumSize = min / f8 + this.mediumSize;
                this.largeSize -= min / f7;
            }
        }
        float f16;
        // With all three kinds, sizes must ascend small, medium, large; with large and small but
        // no medium, large must exceed small; otherwise cost is Float.MAX_VALUE.
        if (i4 > 0 && i2 > 0 && i3 > 0) {
            float f17 = this.mediumSize;
            if (this.largeSize > f17 && f17 > this.smallSize) {
                f16 = i * Math.abs(f5 - this.largeSize);
            } else {
                f16 = Float.MAX_VALUE;
            }
        } else if (i4 <= 0 || i2 <= 0 || this.largeSize > this.smallSize) {
            // Example: priority 1, small 10 in [5, 20], one small, no mediums, large target 50,
            // one large, length 100: small grows to 20, large to 80, cost 30.
            f16 = i * Math.abs(f5 - this.largeSize);
        } else {
            f16 = Float.MAX_VALUE;
        }
        this.cost = f16;
    }

    public static FlexArrangement findBest(float f, float f2, float f3, float f4, int[] iArr, float f5, int[] iArr2, float f6, int[] iArr3) {
        FlexArrangement flexArrangement = null;
        int i = 1;
        // Priority rises from 1 in loop order, so earlier combinations cost less for equal drift;
        // strict < keeps the first tie, zero cost returns at once, and an empty count array yields
        // null.
        for (int i2 : iArr3) {
            for (int i3 : iArr2) {
                for (int i4 : iArr) {
                    FlexArrangement flexArrangement2 = new FlexArrangement(i, f2, f3, f4, i4, f5, i3, f6, i2, f);
                    if (flexArrangement == null || flexArrangement2.cost < flexArrangement.cost) {
                        if (flexArrangement2.cost == 0.0f) {
                            return flexArrangement2;
                        }
                        flexArrangement = flexArrangement2;
                    }
                    i++;
                }
            }
        }
        return flexArrangement;
    }
}
