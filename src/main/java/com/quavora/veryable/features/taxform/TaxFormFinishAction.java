/*
 * When invoked as a no-argument Kotlin function, finishes the held TaxFormActivity and returns
 * Unit.
 */
package com.quavora.veryable.features.taxform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaxFormFinishAction extends Lambda implements Function0 {
    public final TaxFormActivity activity;

    public TaxFormFinishAction(TaxFormActivity taxFormActivity) {
        super(0);
        this.activity = taxFormActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
