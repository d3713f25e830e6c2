/*
 * Wraps one private preferences file, wallet_prefs, with typed getters whose defaults stand in for
 * missing keys. Every instance opens the same file, so a value written through one is read through
 * any other.
 */
package com.solbeno.walletapp.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and flags. A missing key reads false, 0 or "".
 */
public class SharePrefs {
    private final SharedPreferences prefs;

    public SharePrefs(Context context) {
        // The application context is used so that an instance does not hold on to a short-lived
        // activity.
        prefs = context.getApplicationContext().getSharedPreferences("wallet_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Every instance reads and writes the same preferences file.
     */
    public static SharePrefs getInstance(Context context) {
        return new SharePrefs(context);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but later reads of the same file see the new
        // value at once.
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
