/*
 * BaseParcelable subtype with no fields; lint's parcel-creator check is suppressed for it.
 */
package unnamed;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public final class ParcelableEmpty extends BaseParcelable {
}
