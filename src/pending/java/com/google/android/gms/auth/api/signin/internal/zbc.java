/*
 * Loader that asks every registered API client to try signing in on a background thread, then
 * blocks until each client that started a sign-in has called back or the wait times out. Each
 * successful maybeSignIn call adds one to the count of permits to wait for, and onComplete
 * releases one permit per finished client. onStartLoading clears leftover permits before forcing a
 * new load, so completions from an earlier run cannot satisfy the next wait.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import unnamed.AsyncTaskLoader;

public final class zbc extends AsyncTaskLoader implements SignInConnectionListener {
    private final Set zbb;
    private final Semaphore zba;

    public zbc(Context context, Set set) {
        super(context);
        this.zba = new Semaphore(0);
        this.zbb = set;
    }

    @Override // unnamed.AsyncTaskLoader
    public final Object loadInBackground() {
        int i = 0;
        for (GoogleApiClient googleApiClient : (Set<GoogleApiClient>) this.zbb) {
            if (googleApiClient.maybeSignIn(this)) {
                i++;
            }
        }
        // Wait up to 5 seconds for every client that started a sign-in to report completion.
        try {
            // If fewer than i permits arrive in time, tryAcquire returns false, but the loader
            // still returns null, so callers see no difference between a timeout and success.
            this.zba.tryAcquire(i, 5L, TimeUnit.SECONDS);
            return null;
        } catch (InterruptedException e) {
            // Restores the interrupt flag so code further up this thread still sees the
            // interruption.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    @Override
    public final void onStartLoading() {
        this.zba.drainPermits();
        forceLoad();
    }

    @Override // com.google.android.gms.common.api.internal.SignInConnectionListener
    public final void onComplete() {
        this.zba.release();
    }
}
