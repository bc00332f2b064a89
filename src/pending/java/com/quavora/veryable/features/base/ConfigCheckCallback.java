/*
 * Chooses between a full vault authentication and a vault version check, based on how recently
 * ConfigRepo was last updated.
 */
package com.quavora.veryable.features.base;

import com.quavora.veryable.models.config.Config;
import com.quavora.veryable.repositories.config.ConfigRepo;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.LambdaBase;

public final class ConfigCheckCallback extends LambdaBase implements Function1 {
    public final MainActivity activity;
    public final String source;

    public ConfigCheckCallback(MainActivity mainActivity, String str) {
        super(1);
        this.activity = mainActivity;
        this.source = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Config config = (Config) obj;
        ConfigRepo configRepo = ConfigRepo.INSTANCE;
        Date date = null;
        Date lastUpdatedAt = configRepo.getLastUpdatedAt();
        // Elapsed milliseconds divided by 60000 give minutes as a float. An update 600000 ms ago
        // is 10.0 minutes and passes; 1200000 ms is 20.0 minutes and fails.
        if (lastUpdatedAt != null) {
            // Only treat the config as fresh if it was updated less than 15 minutes ago
            if (!(((new Date().getTime() - lastUpdatedAt.getTime()) / 60000.0f) < 15.0f)) {
                lastUpdatedAt = null;
            }
            date = lastUpdatedAt;
        }
        // A missing or stale timestamp launches vault auth with the source, while a fresh one only
        // runs checkVaultVersion.
        if (date == null) {
            this.activity.launchVaultAuth(this.source);
        } else {
            MainActivity.checkVaultVersion(this.activity, this.source);
        }
        return Unit.INSTANCE;
    }
}
