/*
 * Mutable holder for a single String value on ParcelableBase; value is null until assigned.
 */
package unnamed;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public final class ParcelableText extends ParcelableBase {

    public String value;

    public ParcelableText() {
        super(0);
    }
}
