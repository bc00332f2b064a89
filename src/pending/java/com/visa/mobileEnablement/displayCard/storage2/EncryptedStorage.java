/*
 * Stores settings in a private SharedPreferences file where every key, and every value except
 * booleans, passes through an EncryptionAdapter. Strings, ints, longs and floats are written as
 * encrypted text and read back by decrypting and, for numbers, parsing. String sets encrypt each
 * element, and booleans keep a plain value under an encrypted key. Reads find entries only by
 * re-encrypting the requested key, so they depend on the adapter giving the same output for the
 * same input.
 */
package com.visa.mobileEnablement.displayCard.storage2;

import android.content.Context;
import android.content.SharedPreferences;

import com.visa.mobileEnablement.displayCard.encryption.KeyStoreEncryptionAdapter;
import com.visa.mobileFoundation.storage.EncryptionAdapter;
import com.visa.mobileFoundation.storage.StorageInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import unnamed.CollectionSizeUtils;
import unnamed.CollectionsKt;
import unnamed.EmptySet;
import unnamed.FloatUtils;
import unnamed.Intrinsics;
import unnamed.StringUtils;

public final class EncryptedStorage implements StorageInterface {
    /**
     * Encrypts keys and values on write and decrypts values on read.
     */
    private final EncryptionAdapter encryptionAdapter;
    /**
     * Backing store holding only encrypted keys.
     */
    private final SharedPreferences preferences;

    public EncryptedStorage(Context context, EncryptionAdapter adapter, String str) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(str, "");
        // A null adapter is replaced by a KeyStoreEncryptionAdapter built from the same context
        // and name that open the preferences file.
        if (adapter == null) {
            adapter = new KeyStoreEncryptionAdapter(context, str);
        }
        this.encryptionAdapter = adapter;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "");
        this.preferences = sharedPreferences;
    }

    /**
     * Returns null when the encrypted key is absent; otherwise it decrypts the stored text,
     * treating a null string as empty. It is shared by getString, getInt, getLong and getFloat.
     */
    private final String getDecryptedValue(String str) {
        String encrypt = this.encryptionAdapter.encrypt(str);
        if (!this.preferences.contains(encrypt)) {
            return null;
        }
        String string = this.preferences.getString(encrypt, "");
        if (string == null) {
            string = "";
        }
        return this.encryptionAdapter.decrypt(string);
    }

    /**
     * Both key and value are encrypted before writing. apply() commits to memory at once and to
     * disk in the background.
     */
    private final void putEncryptedValue(String str, String str2) {
        String encrypt = this.encryptionAdapter.encrypt(str);
        String encrypt2 = this.encryptionAdapter.encrypt(str2);
        this.preferences.edit().putString(encrypt, encrypt2).apply();
    }

    @Override
    public void clear() {
        this.preferences.edit().clear().apply();
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, ?> all = this.preferences.getAll();
        Intrinsics.checkNotNullExpressionValue(all, "");
        return all;
    }

    @Override
    public Set<String> getAllKeys() {
        // Keys come back in encrypted form, not as the names passed to put.
        return this.preferences.getAll().keySet();
    }

    @Override
    public Boolean getBoolean(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // Booleans are read with a plain getBoolean under the encrypted key, matching how
        // put(String, boolean) writes them.
        String encrypt = this.encryptionAdapter.encrypt(str);
        if (this.preferences.contains(encrypt)) {
            return Boolean.valueOf(this.preferences.getBoolean(encrypt, false));
        }
        return null;
    }

    @Override
    public Float getFloat(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        String decryptedValue = getDecryptedValue(str);
        if (decryptedValue != null) {
            // The decrypted text is parsed, so put(key, 2.5f) is read back from the string 2.5.
            return FloatUtils.parseFloat(decryptedValue);
        }
        return null;
    }

    @Override
    public Integer getInt(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        String decryptedValue = getDecryptedValue(str);
        if (decryptedValue != null) {
            return StringUtils.parseInt(decryptedValue);
        }
        return null;
    }

    @Override
    public Long getLong(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        String decryptedValue = getDecryptedValue(str);
        if (decryptedValue != null) {
            return StringUtils.parseLong(decryptedValue);
        }
        return null;
    }

    @Override
    public String getString(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return getDecryptedValue(str);
    }

    /**
     * Decrypts each stored element. The result goes through toSet, so elements that decrypt to the
     * same text collapse into one.
     */
    @Override
    public Set<String> getStringSet(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        String encrypt = this.encryptionAdapter.encrypt(str);
        if (!this.preferences.contains(encrypt)) {
            return null;
        }
        Set<String> stringSet = this.preferences.getStringSet(encrypt, EmptySet.INSTANCE);
        if (stringSet != null) {
            Iterable<String> iterable = stringSet;
            // The list is presized to the set's size when it is known, else to 10.
            Collection<String> arrayList = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(iterable, 10));
            for (String item : iterable) {
                EncryptionAdapter adapter = this.encryptionAdapter;
                Intrinsics.checkNotNullExpressionValue(item, "");
                arrayList.add(adapter.decrypt(item));
            }
            return CollectionsKt.toSet(arrayList);
        }
        return null;
    }

    /**
     * Numbers are stored as their decimal text; for example, 42 becomes 42 before encryption, and
     * getInt later parses it.
     */
    @Override
    public void put(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "");
        putEncryptedValue(str, String.valueOf(i));
    }

    @Override
    public void remove(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // The key is encrypted so that it names the same entry the put methods wrote.
        this.preferences.edit().remove(this.encryptionAdapter.encrypt(str)).apply();
    }

    @Override
    public void put(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "");
        // Only the key is encrypted; the boolean value is stored as is.
        this.preferences.edit().putBoolean(this.encryptionAdapter.encrypt(str), z).apply();
    }

    @Override
    public void put(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "");
        putEncryptedValue(str, String.valueOf(j));
    }

    @Override
    public void put(String str, float f) {
        Intrinsics.checkNotNullParameter(str, "");
        putEncryptedValue(str, String.valueOf(f));
    }

    @Override
    public void put(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        putEncryptedValue(str, str2);
    }

    @Override
    public void put(String str, Set<String> set) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(set, "");
        // Each element is encrypted separately, and getStringSet decrypts them one by one.
        String encrypt = this.encryptionAdapter.encrypt(str);
        Iterable<String> iterable = set;
        Collection<String> arrayList = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(iterable, 10));
        for (String item : iterable) {
            arrayList.add(this.encryptionAdapter.encrypt(item));
        }
        this.preferences.edit().putStringSet(encrypt, CollectionsKt.toSet(arrayList)).apply();
    }
}
