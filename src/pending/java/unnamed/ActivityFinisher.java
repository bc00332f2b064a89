/*
 * Function1 that casts its argument to FragmentActivity, finishes that activity and returns Unit.
 * The shared INSTANCE is built with arity 1.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Finishes the given activity.
 */
public final class ActivityFinisher extends LambdaBase implements Function1 {
    public static final ActivityFinisher INSTANCE = new ActivityFinisher(1);

    @Override
    public final Object invoke(Object p1) {
        // A non-FragmentActivity argument fails here with ClassCastException before finish is
        // reached.
        final Activity activity = (FragmentActivity) p1;
        g65.f(activity, "it");
        activity.finish();
        return Unit.INSTANCE;
    }

    public ActivityFinisher(int arity) {
        super(arity);
    }
}
