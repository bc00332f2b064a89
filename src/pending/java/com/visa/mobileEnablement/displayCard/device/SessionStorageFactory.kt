package com.visa.mobileEnablement.displayCard.device

import android.content.Context
import com.google.android.gms.instantapps.InstantApps
import com.visa.mobileFoundation.storage.StorageProvider

/**
 * Factory for creating the appropriate storage
 */
class SessionStorageFactory {

    companion object Factory {
        /**
         * Create storage; instant apps get one that is not backed by secure storage
         *
         * @param context Current context
         * @return storage to be used
         */
        fun create(context: Context): DeviceInfo {
            if (InstantApps.getPackageManagerCompat(context).isInstantApp) {
                return ConfigStrings()
            }

            return ConfigStore(StorageProvider.getSecureStorage(context))
        }
    }

}
