/*
 * When invoked as a no-argument Kotlin function, hides the text_circle badge inside the held menu
 * item's action view and returns Unit.
 */
package com.quavora.veryable.features.base;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import unnamed.ViewVisibilityKt;

public final class ClearBadgeCallback extends Lambda implements Function0 {
    public final MenuItem menuItem;

    public ClearBadgeCallback(MenuItem item) {
        super(0);
        this.menuItem = item;
    }

    @Override
    public final Object invoke() {
        View actionView = this.menuItem.getActionView();
        // A menu item with no action view, or an action view lacking text_circle, is left
        // unchanged and nothing is thrown.
        if (actionView != null) {
            TextView textView = (TextView) actionView.findViewById(com.quavora.veryable.R.id.text_circle);
            if (textView != null) {
                ViewVisibilityKt.gone(textView);
            }
        }
        return Unit.INSTANCE;
    }
}
