/*
 * Finishes an activity on request: the shared INSTANCE is a one-argument function that casts its
 * argument to FragmentActivity, rejects null, calls finish() and returns Unit.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ActivityFinisher2 extends Lambda implements Function1 {
    public static final ActivityFinisher2 INSTANCE = new ActivityFinisher2(1);

    public ActivityFinisher2(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object activity) {
        // A null argument gets through this cast and is rejected by the check below; an argument
        // that is not a FragmentActivity fails here with ClassCastException.
        Activity atv = (FragmentActivity) activity;
        Intrinsics.checkNotNullParameter(atv, "atv");
        atv.finish();
        return Unit.INSTANCE;
    }
}
