/*
 * Loader callbacks that create the sign-in wait loader over all API clients. When that loader
 * finishes, they set the activity's result from two values read off the activity and close it.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;

import com.google.android.gms.common.api.GoogleApiClient;

import unnamed.Loader;

final class zbw implements LoaderManager.LoaderCallbacks {
    final SignInHubActivity zba;

    public zbw(SignInHubActivity signInHubActivity, zbv signInHubAccessor) {
        this.zba = signInHubActivity;
    }

    @Override // androidx.loader.app.LoaderManager.LoaderCallbacks
    public final Loader onCreateLoader(int i, Bundle bundle) {
        SignInHubActivity signInHubActivity = this.zba;
        return new zbc(signInHubActivity, GoogleApiClient.getAllClients());
    }

    @Override // androidx.loader.app.LoaderManager.LoaderCallbacks
    public final void onLoadFinished(Loader loader, Object obj) {
        // The loader's result object is ignored; only the fact that loading finished matters here.
        this.zba.setResult(SignInHubActivity.zba(this.zba), SignInHubActivity.zbb(this.zba));
        this.zba.finish();
    }

    @Override // androidx.loader.app.LoaderManager.LoaderCallbacks
    public final void onLoaderReset(Loader loader) {
    }
}
