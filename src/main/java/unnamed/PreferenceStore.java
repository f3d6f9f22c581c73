/*
 * Wraps one private SharedPreferences file named PREFS_NAME, with typed getters and setters. Each
 * getter returns a fixed default for a missing key, and each setter writes through apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class PreferenceStore {
    public static final String PREFS_NAME = "PasswordManager";
    public SharedPreferences preferences;

    public PreferenceStore(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // Returns null when the key has never been written.
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        // apply() commits to memory at once and writes to disk in the background, so a read right
        // after a put already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A key that has never been written reads as false.
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        // A key that has never been written reads as 0, so a stored 0 cannot be told apart from a
        // missing key.
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
