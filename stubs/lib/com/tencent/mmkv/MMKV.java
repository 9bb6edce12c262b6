// Stand-in for Tencent MMKV (com.tencent:mmkv), whose native store cannot load on a host JVM:
// the same key-value API, kept in SharedPreferences of the app context.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Set;

public class MMKV {
    private static Context appContext;
    private final SharedPreferences prefs;

    private MMKV(String id) {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        prefs = appContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The real MMKV keeps its files under the returned directory. This stub creates nothing
        // there and keeps every value in the SharedPreferences file named mmkv_ plus the ID.
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return new MMKV("mmkv.default");
    }

    public static MMKV mmkvWithID(String mmapID) {
        return new MMKV(mmapID);
    }

    public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return prefs.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }
    public boolean encode(String key, float value) { return prefs.edit().putFloat(key, value).commit(); }
    public boolean encode(String key, double value) {
        // SharedPreferences has no double type, so this stub keeps the value as its raw long bits,
        // and decodeDouble turns those bits back into the double.
        return prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }
    public boolean encode(String key, String value) {
        return value == null ? removeKey(key) : prefs.edit().putString(key, value).commit();
    }
    public boolean encode(String key, Set<String> value) {
        return value == null ? removeKey(key) : prefs.edit().putStringSet(key, value).commit();
    }
    public boolean encode(String key, byte[] value) {
        return value == null ? removeKey(key)
                : prefs.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).commit();
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) {
        try { return prefs.getBoolean(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }
    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int defaultValue) {
        try { return prefs.getInt(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }
    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) {
        try { return prefs.getLong(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }
    public float decodeFloat(String key) { return decodeFloat(key, 0f); }
    public float decodeFloat(String key, float defaultValue) {
        try { return prefs.getFloat(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }
    public double decodeDouble(String key) { return decodeDouble(key, 0d); }
    public double decodeDouble(String key, double defaultValue) {
        if (!prefs.contains(key)) return defaultValue;
        try { return Double.longBitsToDouble(prefs.getLong(key, 0L)); } catch (ClassCastException e) { return defaultValue; }
    }
    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) {
        try { return prefs.getString(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }
    public Set<String> decodeStringSet(String key) { return decodeStringSet(key, null); }
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        try { return prefs.getStringSet(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }
    public byte[] decodeBytes(String key) { return decodeBytes(key, null); }
    public byte[] decodeBytes(String key, byte[] defaultValue) {
        String s = decodeString(key, null);
        return s == null ? defaultValue : Base64.decode(s, Base64.NO_WRAP);
    }

    public boolean containsKey(String key) { return prefs.contains(key); }
    public String[] allKeys() { return prefs.getAll().keySet().toArray(new String[0]); }
    public void removeValueForKey(String key) { removeKey(key); }
    public void clearAll() { prefs.edit().clear().commit(); }

    private boolean removeKey(String key) { return prefs.edit().remove(key).commit(); }
}
