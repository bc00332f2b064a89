/*
 * Static lookups keyed by small integer codes, plus one-line implementations of several library
 * callback interfaces. Payout status codes 1 to 6 map to a label, text and fill color attributes
 * and a string resource, and codes 1 to 10 map to update operation names. Any other code reaches
 * throw null, which throws a NullPointerException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.text.Editable;
import android.view.View;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.internal.MultiViewUpdateListener;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.quavora.veryable.R;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import java.util.HashMap;
import java.util.List;

public final class PayoutStatusHelper implements SqliteStore.Function, ShapeAppearanceModel.CornerSizeUnaryOperator, MultiViewUpdateListener.a,
        TextInputLayout.LengthCounter, VersionComponent.VersionExtractor, MessageListView.h, MessageListView.q0 {
    public PayoutStatusHelper(int variant) {}

    /**
     * Uses the same code order as getStatusLabelRes, but gives hard-coded English text instead of
     * a resource.
     */
    public static String labelForStatus(int i) {
        if (i == 1) {
            return "Failed";
        }
        if (i == 2) {
            return "In Transit";
        }
        if (i == 3) {
            return "In Bank";
        }
        if (i == 4) {
            return "Loaded On Card";
        }
        if (i == 5) {
            return "Canceled";
        }
        if (i == 6) {
            return "N/A";
        }
        throw null;
    }

    /**
     * Codes 1 to 10 give operation names that start with a dollar sign; 0 or 11 throw.
     */
    public static String getUpdateOperation(int i) {
        switch (i) {
            case 1:
                return "$set";
            case 2:
                return "$setOnce";
            case 3:
                return "$add";
            case 4:
                return "$append";
            case 5:
                return "$clearAll";
            case 6:
                return "$prepend";
            case 7:
                return "$unset";
            case 8:
                return "$preInsert";
            case 9:
                return "$postInsert";
            case 10:
                return "$remove";
            default:
                throw null;
        }
    }

    /**
     * Groups the six codes into four colors: 3 and 4 both show as lime, and 5 and 6 both as grey.
     */
    public static int textColorForStatus(int i) {
        if (i == 1) {
            return R.attr.colorRedText;
        }
        if (i == 2) {
            return R.attr.colorYellowText;
        }
        if (i == 3 || i == 4) {
            return R.attr.colorLimeFill;
        }
        if (i == 5 || i == 6) {
            return R.attr.colorGreyV2;
        }
        throw null;
    }

    /**
     * Unlike textColorForStatus, only codes 1 and 5 get distinct colors; 2, 3, 4 and 6 share the
     * primary text color.
     */
    public static int getStatusTextColor(int i) {
        if (i == 1) {
            return R.attr.colorRedText;
        }
        if (i == 5) {
            return R.attr.colorGreyV2;
        }
        if (i == 2 || i == 3 || i == 4 || i == 6) {
            return R.attr.colorPrimaryText;
        }
        throw null;
    }

    /**
     * Uses the same grouping as textColorForStatus but picks the 25 variant of each fill
     * attribute.
     */
    public static int fillColorForStatus(int i) {
        if (i == 1) {
            return R.attr.colorRedFill25;
        }
        if (i == 2) {
            return R.attr.colorYellowFill25;
        }
        if (i == 3 || i == 4) {
            return R.attr.colorLimeFill25;
        }
        if (i == 5 || i == 6) {
            return R.attr.colorGreyV2Fill25;
        }
        throw null;
    }

    public static int getStatusLabelRes(int i) {
        if (i == 1) {
            return R.string.payout_label_status_failed;
        }
        if (i == 2) {
            return R.string.payout_label_status_transit;
        }
        if (i == 3) {
            return R.string.payout_label_status_bank;
        }
        if (i == 4) {
            return R.string.payout_label_status_card;
        }
        if (i == 5) {
            return R.string.payout_label_status_canceled;
        }
        if (i == 6) {
            return R.string.payout_label_status_na;
        }
        throw null;
    }

    // Returns the element that is offset positions before the end of the list.
    public static Object getFromEnd(List list, int offset) {
        // With a list of size 5, offset 1 gives index 4, the last element, and offset 2 gives
        // index 3; an offset of 0 or one larger than the size leaves the index out of range.
        return list.get(list.size() - offset);
    }

    public static void putEntry(int first, int second, EntryOwner owner, HashMap map, Integer key) {
        // An existing entry under the same key is replaced, as HashMap.put does.
        map.put(key, new IndexedEntry(first, second, owner));
    }

    @Override
    public CornerSize apply(CornerSize size) {
        return MaskableFrameLayout.a(size);
    }

    @Override
    public void b() {
        KProperty<Object>[] properties = MessageListView.O0;
        // Calling this always ends with an IllegalStateException.
        throw new IllegalStateException("endRegionReachedHandler must be set.");
    }

    @Override
    public int countLength(Editable editable) {
        return TextInputLayout.a(editable);
    }

    @Override
    public String extract(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Returns the empty string when the package manager reports no installer, otherwise hands
        // the name to the registrar helper.
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public boolean e(Message message) {
        KProperty<Object>[] properties = MessageListView.O0;
        Intrinsics.checkNotNullParameter(message, "it");
        // Checks that the message is not null, then answers false for every message.
        return false;
    }

    @Override
    public void f(ValueAnimator animator, View view) {
        MultiViewUpdateListener.d(animator, view);
    }

    @Override
    public Object apply(Object o) {
        // Advances the cursor one row and returns whether a row is there, boxed as a Boolean.
        return ((Cursor) o).moveToNext();
    }
}
