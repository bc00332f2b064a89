/*
 * Holds one config object whose kind depends on the constructor used: an ActivationHandler, a
 * Moshi adapter for ModerationDetailsEntity, or validated public-key byte arrays.
 * onServiceConnected reads config as a ComposeActivationLauncher, and parseModerationDetails reads
 * it as a JsonAdapter. Each method therefore works only on an instance built by the constructor
 * that stored that kind.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IInterface;

import com.squareup.moshi.JsonAdapter;

import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationDetailsEntity;

import java.io.IOException;

public final class ActivationLauncher implements RemoteCallback.RemoteCallbackListener {
    @Override
    public final void onServiceConnected(IInterface iInterface, RemoteCallback remoteCallback) {
        ComposeActivationLauncher composeActivationLauncher = (ComposeActivationLauncher) this.config;
        Intent intent = new Intent();
        Context context = composeActivationLauncher.contextRef.get();
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            String str = composeActivationLauncher.packageName;
            // Nothing is launched if the package has no launch intent.
            Intent launchIntent = packageManager.getLaunchIntentForPackage(str);
            if (launchIntent != null && launchIntent.getComponent() != null) {
                String name = launchIntent.getComponent().getClassName();
                intent.setComponent(new ComponentName(str, name));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the
                // stored context is not an Activity.
                intent.setFlags(268435456);
                intent.putExtra("activate_sp_from_sdk", true);
                context.startActivity(intent);
            }
        }
        // The service holder is released whether or not the context was still alive and whether or
        // not a launch happened.
        composeActivationLauncher.serviceHolder.release();
    }

    public final Object config;

    public ActivationLauncher(ActivationHandler handler) {
        this.config = handler;
    }

    public ActivationLauncher() {
        super();
        this.config = com.squareup.moshi.s.a(MoshiHolder.moshi, dx8.a(ModerationDetailsEntity.class));
    }

    public ModerationDetailsEntity parseModerationDetails(String s) throws IOException {
        // A null string returns null without reaching the adapter. Malformed JSON surfaces as the
        // adapter's IOException.
        if (s == null) {
            return null;
        } else {
            return (ModerationDetailsEntity) ((JsonAdapter) config).fromJson(s);
        }
    }

    public ActivationLauncher(KeyParameters params, byte[][] publics) {
        super();
        if (params == null) {
            throw new NullPointerException("params == null");
        } else {
            // Null entries are rejected before any size check, so a null key gives
            // NullPointerException rather than IllegalArgumentException.
            for (int i = 0; i < publics.length; ++i) {
                if (publics[i] == null) {
                    throw new NullPointerException("publicKey byte array == null");
                }
            }
            // There must be exactly params.keyCount keys, each exactly params.keyLength bytes
            // long. For example, keyCount 3 and keyLength 32 require three 32-byte arrays.
            if (publics.length != params.keyCount) {
                throw new IllegalArgumentException("wrong publicKey size");
            } else {
                for (int i2 = 0; i2 < publics.length; ++i2) {
                    if (publics[i2].length != params.keyLength) {
                        throw new IllegalArgumentException("wrong publicKey format");
                    }
                }
                // config is assigned only after every check has passed.
                this.config = ByteArrays.deepCopy(publics);
            }
        }
    }
}
