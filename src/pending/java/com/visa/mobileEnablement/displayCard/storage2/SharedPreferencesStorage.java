/*
 * Stores settings in a private SharedPreferences file, with plain keys and values written in their
 * native types. Each typed getter returns null for an absent key. If the stored value has another
 * type, the getter falls back to reading it as a string and converting it. The put methods write
 * with apply().
 */
package com.visa.mobileEnablement.displayCard.storage2;

import android.content.Context;
import android.content.SharedPreferences;

import com.visa.mobileFoundation.storage.StorageInterface;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import unnamed.FloatUtils;
import unnamed.Intrinsics;
import unnamed.StringUtils;

public final class SharedPreferencesStorage implements StorageInterface {
    private final SharedPreferences preferences;

    public SharedPreferencesStorage(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(str, "");
        // Mode 0 is Context.MODE_PRIVATE. Instances opened with the same name read and write the
        // same preferences data.
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "");
        this.preferences = sharedPreferences;
    }

    @Override
    public void clear() {
        this.preferences.edit().clear().apply();
    }

    @Override
    public Map<String, ?> getAll() {
        // Returns every entry in the file, with values in their stored types.
        Map<String, ?> all = this.preferences.getAll();
        Intrinsics.checkNotNullExpressionValue(all, "");
        return all;
    }

    @Override
    public Set<String> getAllKeys() {
        return this.preferences.getAll().keySet();
    }

    @Override
    public Boolean getBoolean(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        try {
            // The contains check lets an absent key return null instead of the false default.
            if (this.preferences.contains(str)) {
                return Boolean.valueOf(this.preferences.getBoolean(str, false));
            }
            return null;
        } catch (ClassCastException unused) {
            // Value was stored under another type; fall back to parsing its string form
            String string = getString(str);
            if (string != null) {
                return Boolean.valueOf(Boolean.parseBoolean(string));
            }
            return null;
        }
    }

    @Override
    public Float getFloat(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        try {
            // A value stored as the string 1.5 throws here and is then parsed by FloatUtils in the
            // catch block.
            if (this.preferences.contains(str)) {
                return Float.valueOf(this.preferences.getFloat(str, 0.0f));
            }
            return null;
        } catch (ClassCastException unused) {
            String string = getString(str);
            if (string != null) {
                return FloatUtils.parseFloat(string);
            }
            return null;
        }
    }

    @Override
    public Integer getInt(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        try {
            // An int stored as text, such as 7, takes the catch path and is parsed by StringUtils.
            if (this.preferences.contains(str)) {
                return Integer.valueOf(this.preferences.getInt(str, 0));
            }
            return null;
        } catch (ClassCastException unused) {
            String string = getString(str);
            if (string != null) {
                return StringUtils.parseInt(string);
            }
            return null;
        }
    }

    @Override
    public Long getLong(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        try {
            if (this.preferences.contains(str)) {
                // A value written by put(String, int) is an Integer, so getLong throws
                // ClassCastException, and then getString throws too.
                return Long.valueOf(this.preferences.getLong(str, 0));
            }
            return null;
        } catch (ClassCastException unused) {
            String string = getString(str);
            if (string != null) {
                return StringUtils.parseLong(string);
            }
            return null;
        }
    }

    @Override
    public String getString(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        if (this.preferences.contains(str)) {
            // The empty default is only returned if the entry disappears between contains and
            // getString.
            return this.preferences.getString(str, "");
        }
        return null;
    }

    @Override
    public Set<String> getStringSet(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        if (this.preferences.contains(str)) {
            // Absent keys return null rather than an empty set.
            return this.preferences.getStringSet(str, new LinkedHashSet<>());
        }
        return null;
    }

    @Override
    public void put(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "");
        // Numbers keep their native type here, so getInt reads them without the string fallback.
        this.preferences.edit().putInt(str, i).apply();
    }

    @Override
    public void remove(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.preferences.edit().remove(str).apply();
    }

    @Override
    public void put(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "");
        this.preferences.edit().putBoolean(str, z).apply();
    }

    @Override
    public void put(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "");
        this.preferences.edit().putLong(str, j).apply();
    }

    @Override
    public void put(String str, float f) {
        Intrinsics.checkNotNullParameter(str, "");
        this.preferences.edit().putFloat(str, f).apply();
    }

    @Override
    public void put(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        // Strings are stored as is, and the numeric getters can parse them when the typed read
        // fails.
        this.preferences.edit().putString(str, str2).apply();
    }

    @Override
    public void put(String str, Set<String> set) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(set, "");
        // The caller's set is handed straight to putStringSet.
        this.preferences.edit().putStringSet(str, set).apply();
    }
}
