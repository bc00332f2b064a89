/*
 * Persists the operator onboarding item and the operator profile as Moshi JSON in
 * SharedPreferences stores, along with a few scalar keys. The plain store holds the onboarding
 * item and the migration key. The encrypted store holds the operator JSON, its id, user id, email,
 * district, the cookie and the proxy district. Reads first use the shared Moshi, which has an RFC
 * 3339 date adapter. If that throws JsonDataException, they parse again with
 * StaleDateFormatAdapter and save the result back, so the next read takes the normal path. Callers
 * must assign sharedPreferences and encryptedSharedPreferences before calling any method, or the
 * edit and get calls throw NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import com.quavora.veryable.application.VryApplication;
import com.quavora.veryable.models.operator.Operator;
import com.quavora.veryable.models.operatoronboarding.OperatorOnboardingItem;
import com.quavora.veryable.network.StaleDateFormatAdapter;

import java.util.Date;

import kotlin.Pair;

public final class OperatorOnboardingRepo2 {
    public static SharedPreferences sharedPreferences;
    public static SecurePreferences encryptedSharedPreferences;
    public static SharedPreferences legacyPreferences;
    public static final OperatorOnboardingRepo2 INSTANCE;
    public static final Moshi moshi;

    static {
        // Every method is static, so this instance carries no state and only gives the class a
        // single access point.
        OperatorOnboardingRepo2 operatorOnboardingRepo = new OperatorOnboardingRepo2();
        INSTANCE = operatorOnboardingRepo;

        Moshi.Builder builder = new Moshi.Builder();
        // nullSafe lets null Date fields pass through as JSON null instead of reaching the RFC
        // 3339 adapter.
        builder.add(Date.class, new Rfc3339DateJsonAdapter().nullSafe());
        // Lets Moshi build adapters for Kotlin model classes by reflection.
        builder.add(new KotlinJsonAdapterFactory());
        moshi = builder.build();
    }

    public static void saveOperatorOnboardingItem(OperatorOnboardingItem operatorOnboardingItem) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // A null item writes nothing, so any previously stored JSON stays in place.
        if (operatorOnboardingItem != null) {
            String json = moshi.adapter(OperatorOnboardingItem.class, Util.NO_ANNOTATIONS, null).toJson(operatorOnboardingItem);
            editor.putString("operatorOnboardingItems", json);
        }

        editor.apply();
    }

    public static OperatorOnboardingItem getOperatorOnboardingItem() {
        String json = "";
        // A missing key yields an empty string, which does not parse. The failure falls to the
        // outer catch, and the method returns null.
        String string = sharedPreferences.getString("operatorOnboardingItems", "");
        if (string != null) {
            json = string;
        }

        OperatorOnboardingItem item = null;
        try {
            try {
                item = (OperatorOnboardingItem) moshi.adapter(OperatorOnboardingItem.class, Util.NO_ANNOTATIONS, null).fromJson(json);
                // A stored JSON null parses to null, and this check turns it into an exception so
                // the outer catch returns null.
                Intrinsics.checkNotNull(item);
            } catch (JsonDataException e) {
                // Retry with the adapter for the older stored date format and store the result again
                Moshi.Builder builder = new Moshi.Builder();
                builder.add(new StaleDateFormatAdapter());
                OperatorOnboardingItem AdapterbeanObj = (OperatorOnboardingItem) builder.build()
                        .adapter(OperatorOnboardingItem.class, Util.NO_ANNOTATIONS, null).fromJson(json);
                // The re-parsed item is saved before the null check. A null result therefore
                // writes nothing and then fails the check.
                saveOperatorOnboardingItem(AdapterbeanObj);
                Intrinsics.checkNotNull(AdapterbeanObj);
                item = AdapterbeanObj;
            }
        } catch (Exception e1) {
            // item is still null on every path that reaches here, because it is only set to a
            // non-null value after both checks pass.
            return item;
        }

        return item;
    }


    /**
     * Wipes every key in both stores, so afterwards getMigrationKey returns 0 and getOperator
     * falls into its failure broadcast.
     */
    public static void clearPreferences() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.clear().commit();
        editor.apply();
        SharedPreferences.Editor encryptedEditor = encryptedSharedPreferences.edit();
        encryptedEditor.clear();
        encryptedEditor.commit();
        encryptedEditor.apply();
    }

    public static void setCookie(String str) {
        // A null value throws here before anything is written.
        Intrinsics.checkNotNullParameter(str, "value");

        encryptedSharedPreferences.edit().putString("cookie", str).apply();
    }

    public static void setProxyDistrict(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        encryptedSharedPreferences.edit().putString("proxyDistrict", str).apply();
    }

    public static void setMigrationKey(int i) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // commit writes synchronously, so the key is on disk before this method returns.
        editor.putInt("MIGRATION_KEY", i).commit();
        editor.apply();
    }

    public static int getMigrationKey() {
        // Returns 0 when the key was never set or the stores were cleared.
        return sharedPreferences.getInt("MIGRATION_KEY", 0);
    }

    public static int getOperatorId() {
        // Returns 0 when no operator has been saved, because saveOperator is what writes this key.
        return encryptedSharedPreferences.getInt("operatorId", 0);
    }

    public static Operator getOperator() {
        // Both failure paths send this same USER_BLOCKED broadcast carrying SESSION_EXPIRED under
        // the key "blockType".
        final BlockType blockType = BlockType.SESSION_EXPIRED;
        final VaultBroadcastAction vaultBroadcastAction = VaultBroadcastAction.USER_BLOCKED;
        final LocalBroadcastHelper helper = LocalBroadcastHelper.INSTANCE;

        String json;
        // An absent operator gives an empty string, which does not parse, so one of the catch
        // branches sends the broadcast.
        String string = encryptedSharedPreferences.getString("operator", "");
        if (string == null)
            json = "";
        else
            json = string;

        Operator operatorObj = null;
        try {
            operatorObj = (Operator) moshi.adapter(Operator.class, Util.NO_ANNOTATIONS, null).fromJson(json);
            Intrinsics.checkNotNull(operatorObj);

        } catch (JsonDataException e) {
            try {
                // Retry with the adapter for the older stored date format and store the result again
                Moshi.Builder builder = new Moshi.Builder();
                builder.add(new StaleDateFormatAdapter());
                Operator AdapterbeanObj = (Operator) builder.build()
                        .adapter(Operator.class, Util.NO_ANNOTATIONS, null).fromJson(json);
                Intrinsics.checkNotNull(AdapterbeanObj);

                // Rewrites the operator in the current date format so later reads succeed on the
                // first parse.
                saveOperator(AdapterbeanObj);
                Intrinsics.checkNotNull(AdapterbeanObj);
                operatorObj = AdapterbeanObj;

            } catch (Exception e1) {
                Context appCtx = VryApplication.Companion.getApplicationContext();
                Pair pair = new Pair("blockType", blockType);

                helper.sendBroadcast(appCtx, vaultBroadcastAction, BundleKt.bundleOf(pair));
                // Callers receive an empty Operator rather than null after any failure.
                operatorObj = new Operator();
            }
        } catch (Exception e) {
            Context appCtx = VryApplication.Companion.getApplicationContext();
            Pair pair = new Pair("blockType", blockType);

            helper.sendBroadcast(appCtx, vaultBroadcastAction, BundleKt.bundleOf(pair));
            operatorObj = new Operator();
        }

        return operatorObj;
    }

    public static void saveOperator(final Operator operatorObj) {
        Intrinsics.checkNotNullParameter(operatorObj, "value");
        String json = moshi.adapter(Operator.class, Util.NO_ANNOTATIONS, null).toJson(operatorObj);
        // The operator JSON is staged on this editor and only applied at the end, after the
        // separate id, user id, email and district writes.
        final SharedPreferences.Editor editor = encryptedSharedPreferences.edit().putString("operator", json);

        final int id = operatorObj.getId();
        encryptedSharedPreferences.edit().putInt("operatorId", id).apply();

        final int userId = operatorObj.getUserId();
        encryptedSharedPreferences.edit().putInt("userId", userId).apply();

        final String email = operatorObj.getEmail();
        // A null email or district throws here. By then the id and user id have already been
        // applied, but the operator JSON has not.
        Intrinsics.checkNotNullParameter(email, "value");
        encryptedSharedPreferences.edit().putString("email", email).apply();

        final String district = operatorObj.getDistrict();
        Intrinsics.checkNotNullParameter(district, "value");
        encryptedSharedPreferences.edit().putString("district", district).apply();

        editor.apply();
    }
}
