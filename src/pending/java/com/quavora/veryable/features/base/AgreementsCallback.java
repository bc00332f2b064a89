/*
 * Reacts to the result of a missing-agreements lookup on the main screen. A non-null result
 * restores the vault button, refreshes the layout and navigates to PRE_VAULT, while null shows the
 * vault error.
 */
package com.quavora.veryable.features.base;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavora.veryable.models.onboarding.MissingAgreements;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.LambdaBase;
import unnamed.Intrinsics;
import unnamed.ViewAndMapUtilsKt;
import unnamed.MainScreen;

public final class AgreementsCallback extends LambdaBase implements Function1 {
    public final MainActivity activity;

    public AgreementsCallback(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MissingAgreements missingAgreements = (MissingAgreements) obj;
        if (missingAgreements != null) {
            MainScreen screen = MainActivity.currentScreen;
            View view = this.activity.getBinding().vaultLoader;
            Intrinsics.checkNotNullExpressionValue(view, "binding.vaultLoader");
            // Visibility 4 is View.INVISIBLE, so the loader stays in the layout but is not drawn.
            view.setVisibility(4);
            // The button is re-enabled here so it can be tapped again once the lookup has
            // returned.
            this.activity.getBinding().vaultButton.setEnabled(true);
            AppCompatImageView appCompatImageView = this.activity.getBinding().vaultIcon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.vaultIcon");
            ViewAndMapUtilsKt.visible(appCompatImageView);
            // The layout refresh is posted before PRE_VAULT navigation is requested.
            this.activity.postLayoutRefresh();
            this.activity.requestNavigation(MainScreen.PRE_VAULT, null);
        } else {
            MainActivity.showVaultError(this.activity);
        }
        return Unit.INSTANCE;
    }
}
