/*
 * Holds an immutable record of one capture: id, time, name, screenshot, layout tree and a bitmap.
 * It also stores a count of selector-bearing layout nodes, computed once at construction. Equality
 * and hashing cover the six stored inputs but not the derived count, and toString lists the same
 * six fields.
 */
package unnamed;

import android.graphics.Bitmap;

import com.seldevel.ViewElement;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class Capture {

    public final Screenshot screenshot;

    public final UUID captureId;
    public final Date timestamp;
    public final String displayName;
    public final ViewElement layout;
    public final Bitmap bitmapToUpload;

    public final int selectorCount;

    public Capture(UUID id, Date timestamp, String displayName, Screenshot screenshot, ViewElement layout, Bitmap bitmapToUpload) {
        super();

        Intrinsics.checkNotNullParameter(id, "id");
        this.captureId = id;
        this.timestamp = timestamp;
        this.displayName = displayName;
        this.screenshot = screenshot;
        this.layout = layout;
        this.bitmapToUpload = bitmapToUpload;
        // The count is computed eagerly from the layout tree, and countSelectors dereferences
        // layout, so layout must be non-null.
        this.selectorCount = countSelectors(layout);
    }

    /**
     * Recursively counts the nodes whose selector is non-null, including element itself, and
     * treats a null child list as a leaf. For example, a root with a selector and two children,
     * only one of which has a selector, gives 2.
     */
    public static int countSelectors(ViewElement element) {
        int selector = element.getSelector() != null ? 1 : 0;
        int children = 0;

        List<ViewElement> elements = element.getChildren();
        if (elements != null) {
            for (ViewElement inner: elements) {
                children += countSelectors(inner);
            }
        }

        return selector + children;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true; otherwise each of the six fields must match
        // under a null-tolerant comparison.
        if (this != other) {
            if (other instanceof Capture) {
                Capture capture = (Capture)other;
                if (!Intrinsics.areEqual(this.captureId, capture.captureId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.timestamp, capture.timestamp)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.displayName, capture.displayName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.screenshot, capture.screenshot)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.layout, capture.layout)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.bitmapToUpload, capture.bitmapToUpload)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as hash = (previous + fieldHash) * 31, and the last field is
        // added without the final multiply. timestamp and displayName go through helpers that take
        // the running hash and the multiplier.
        int hash = this.captureId.hashCode() * 31;
        hash = MessagingHelpers.combineDateHash(this.timestamp, hash, 31);
        hash = HashHelper.combineHash(this.displayName, hash, 31);
        hash = (this.screenshot.hashCode() + hash) * 31;
        hash = (this.layout.hashCode() + hash) * 31;
        return this.bitmapToUpload.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Capture(id=" + this.captureId + ", timestamp=" + this.timestamp + ", displayName=" + this.displayName + ", screenshot=" + this.screenshot + ", layout=" + this.layout + ", bitmapToUpload=" + this.bitmapToUpload + ")";
    }
}
