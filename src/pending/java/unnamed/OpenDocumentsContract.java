/*
 * An activity result contract that asks the system document picker for any openable file, with
 * multiple selection allowed, and turns the result into a list of Uris. It takes a single Uri from
 * the intent's data when present, otherwise all the items of its ClipData. It returns an empty
 * list when nothing is usable.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class OpenDocumentsContract extends ActivityResultContract {

    @Override
    public final Intent createIntent(Context context, Object input) {
        Unit unit = (Unit) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unit, "input");
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.setType("*/*");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        ClipData clipData = null;
        Uri data = intent != null ? intent.getData() : null;
        // Any result code other than -1 (Activity.RESULT_OK) discards the returned data.
        if (resultCode != -1) {
            data = null;
        }
        List list;
        if (data != null) {
            // A single picked document arrives as the intent data and becomes a one-element list.
            list = UtilityHelpers.singletonListOf(data);
        } else {
            if (intent != null) {
                ClipData intentClipData = intent.getClipData();
                if (intentClipData != null && resultCode == -1) {
                    clipData = intentClipData;
                }
            }
            // Several picked documents arrive as ClipData items, and each item's Uri is added in
            // item order.
            if (clipData != null) {
                ArrayList uris = new ArrayList<>();
                list = uris;
                int itemCount = clipData.getItemCount();
                for (int index = 0; index < itemCount; index++) {
                    uris.add(clipData.getItemAt(index).getUri());
                }
            } else {
                // A cancelled pick, or an intent with neither data nor clip data, yields the empty
                // list.
                list = EmptyList.INSTANCE;
            }
        }
        return list;
    }
}
