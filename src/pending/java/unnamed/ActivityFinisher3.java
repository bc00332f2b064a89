package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared stateless one-argument function that finishes the FragmentActivity it receives and
 * returns Unit. INSTANCE is the single instance, and any non-FragmentActivity argument fails the
 * cast with ClassCastException.
 */
public final class ActivityFinisher3 extends Lambda implements Function1 {
    public static final ActivityFinisher3 INSTANCE = new ActivityFinisher3(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Activity activity = (FragmentActivity) obj;
        Intrinsics.f(activity, "atv");
        activity.finish();
        return Unit.INSTANCE;
    }

    public ActivityFinisher3(int arity) {
        super(arity);
    }
}
